/*
 * Binds a modal layout under a ScrollView root, mapping six slots from the five ids in the static
 * block; the superclass receives slot 5, the TintButtonHtmlText. The constructor then clears the
 * root tag, stores this binding on the root, and calls invalidateAll to queue the first pass,
 * which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class ModalBinding extends HtmlButtonBaseBinding2 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public ModalBinding(View _root, DataBindingComponent bindingComponent) {
        // Six slots cover the root plus indexes 1 to 5, so btnAction at index 5 fits in the last
        // slot.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private ModalBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(
                bindingComponent,
                _root,
                ((TintButtonHtmlText) bindings[5])
        );
        ((ScrollView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is read from or written to the views here; the pass only marks the binding
        // clean.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.imgClose, 1);
        viewIndexes.put(R.id.txvModalTitle, 2);
        viewIndexes.put(R.id.imgPostApply, 3);
        viewIndexes.put(R.id.txvModalText, 4);
        viewIndexes.put(R.id.btnAction, 5);
    }
}
