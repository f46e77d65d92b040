/*
 * Binds a snackbar-style layout onto ConfirmDialogBinding fields: a message text, an action
 * TintButton, an image and the ConstraintLayout in slot 0. An inner ConstraintLayout mapped from
 * R.id.container in slot 1 is cast in the constructor but not passed up. No variables are bound;
 * construction maps five slots, stores this binding on the view and calls invalidateAll, and
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class SnackbarBinding extends ConfirmDialogBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        viewsWithIds.put(R.id.msg, 2);
        viewsWithIds.put(R.id.action, 3);
        viewsWithIds.put(R.id.imageView8, 4);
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

    public SnackbarBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 for the root ConstraintLayout and slots 1 to 4 for container, msg,
        // action and imageView8.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private SnackbarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is action button, image, message, root, which is slots 3, 4, 2, 0.
        super(bindingComponent, view, (TintButton) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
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
