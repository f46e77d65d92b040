/*
 * Binds an inflated layout whose ConstraintLayout root holds an image view and an HTMLTextView.
 * The public constructor asks mapBindings for a three-slot array. Slot 0 is the root, and slots 1
 * and 2 come from the ids in the static block; those two are passed to the superclass. No
 * variables are bound, so a bind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class CheckDescriptionBinding extends HtmlDescriptionBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public CheckDescriptionBinding(View _root, DataBindingComponent bindingComponent) {
        // The size 3 must exceed the largest index in viewIndexes, here 2, or mapping has no slot
        // for the HTML text view.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private CheckDescriptionBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(
                bindingComponent,
                _root,
                ((AppCompatImageView) bindings[1]),
                ((HTMLTextView) bindings[2])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can find it again
        // from the view.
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
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.imgCheck, 1);
        viewIndexes.put(R.id.txv_description, 2);
    }
}
