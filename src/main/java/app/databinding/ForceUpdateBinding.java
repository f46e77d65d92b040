/*
 * Binds an update prompt held in a ScrollView onto ActionRowBinding2 fields. Those fields are a
 * title text, a message text, a TintButton, a TextView for asking again later and an inner
 * LinearLayout. No variables are bound, so executeBindings only resets dirtyFlags. The constructor
 * pair maps six slots, passes five views up, clears the root tag, stores this binding on the view
 * and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class ForceUpdateBinding extends ActionRowBinding2 {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.forceUpdate, 1);
        viewsWithIds.put(R.id.releaseTitle, 2);
        viewsWithIds.put(R.id.releaseMessage, 3);
        viewsWithIds.put(R.id.openPlayStore, 4);
        viewsWithIds.put(R.id.ask_again_later, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    public ForceUpdateBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: slot 0 for the ScrollView root and slots 1 to 5 for the ids in viewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private ForceUpdateBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments run in slot order 5, 1, 4, 3, 2. Each cast throws ClassCastException if the
        // layout puts a different view type under that id.
        super(bindingComponent, view, (TextView) bindings[5], (LinearLayout) bindings[1], (TintButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
