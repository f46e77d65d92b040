/*
 * Binds the review success layout to typed references in the superclass. The layout has a
 * LinearLayout root with a title, a message, a store container and three TintButtons. The
 * constructor maps seven slots, tags the root with this binding and schedules the first pass.
 * After that the dirty flag is the only state, raised by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class ReviewSuccessBinding extends ThreeButtonsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.reviewSuccessTitle, 1);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.reviewSuccessMessage, 2);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.goToStoreContainer, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.openPlayStore, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.askAgainLater, 5);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.continueButton, 6);
    }

    public ReviewSuccessBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus six ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private ReviewSuccessBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Three arguments are TintButtons (slots 5, 6 and 4) and type checking cannot tell them
        // apart, so their positions alone decide which superclass field gets which button.
        super(bindingComponent, root, (TintButton) bindings[5], (TintButton) bindings[6],
                (LinearLayout) bindings[3], (TintButton) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only a zero flag counts as settled, and executeBindings is the only method here that
            // writes 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
