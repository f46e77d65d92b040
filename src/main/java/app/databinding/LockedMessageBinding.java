/*
 * Binds a card layout with a title, a message, an action view and two images. mapBindings fills
 * six slots: the CardView root at 0 and the five registered ids at 1 to 5. The private constructor
 * passes slots 3, 5, 4, 2 and 1 to the superclass in that order. invalidateAll then marks the
 * binding dirty and schedules a pass, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class LockedMessageBinding extends HtmlPanelBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public LockedMessageBinding(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private LockedMessageBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // btnAction in slot 3 is cast to AppCompatTextView, so the layout must declare it as that
        // type or a subclass, or construction throws ClassCastException.
        super(
                bindingComponent,
                _root,
                ((AppCompatTextView) bindings[3]),
                ((AppCompatImageView) bindings[5]),
                ((AppCompatImageView) bindings[4]),
                ((HTMLTextView) bindings[2]),
                ((HTMLTextView) bindings[1])
        );
        ((CardView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Runs last, after super has stored the views and the root is tagged, so the first bind
        // pass sees a complete binding.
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
        viewIndexes.put(R.id.txvTitle, 1);
        viewIndexes.put(R.id.txvMessage, 2);
        viewIndexes.put(R.id.btnAction, 3);
        viewIndexes.put(R.id.imgLock, 4);
        viewIndexes.put(R.id.imgIcon, 5);
    }
}
