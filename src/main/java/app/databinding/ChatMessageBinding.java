/*
 * Wraps an inflated chat message layout as a data-binding object with no bound expressions. The
 * public constructor maps the views into an array, and the private one hands them to the parent
 * and marks the binding dirty. The three overrides share one flag word: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.dateview.DateView;

public final class ChatMessageBinding extends PolicyBaseBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the text lands at 1 and the date at 2.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.chat_message_text, 1);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.chat_message_date, 2);
    }

    public ChatMessageBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private ChatMessageBinding(View view, DataBindingComponent component, Object[] views) {
        super(component, view, 0);
        // Starts with every bit set, and invalidateAll below narrows it to 1. Either way
        // hasPendingBindings reports true until the first executeBindings.
        this.dirtyFlags = -1L;
        DateView dateView = (DateView) views[2];
        TextView textView = (TextView) views[1];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
