/*
 * Binds a card that has a clickable area, a message and a close button. mapBindings walks the
 * inflated tree and fills a four-slot array. Slot 0 is the root, and the ids in viewIds fill slots
 * 1 to 3, which go to the superclass. The card has no variables or expressions, so executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class CommunicationCardBinding extends ModalHeaderBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. These slot numbers must
     * match the indices the private constructor reads.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.communication_card_clickable_area, 1);
        viewIds.put(R.id.communication_card_message, 2);
        viewIds.put(R.id.communication_card_close, 3);
    }

    public long dirtyFlags;

    public CommunicationCardBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    private CommunicationCardBinding(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        super(
            _bindingComponent,
            _view,
            (LinearLayout) values[1],
            (ImageButton) values[3],
            (TextView) values[2]
        );
        dirtyFlags = -1L;
        ((LinearLayout) values[0]).setTag(null);
        _view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the only pending work is clearing the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
