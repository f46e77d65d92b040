/*
 * Concrete binding for a review dialog. It maps a rating bar, two buttons and a do-not-ask
 * checkbox into RatingFormBinding and checks the title's type. There are no variables, so
 * mDirtyFlags only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.rating.RatingBar;

public final class ReviewDialogBinding extends RatingFormBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.reviewTitle, 1);
        sViewIds.put(R.id.reviewRating, 2);
        sViewIds.put(R.id.reviewAppRateUs, 3);
        sViewIds.put(R.id.reviewAppCancelRate, 4);
        sViewIds.put(R.id.doNotAskMeAgain, 5);
    }

    public ReviewDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root LinearLayout at 0 and five id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private ReviewDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments run in reverse slot order, 5 down to 2, as RatingFormBinding declares them.
        // Both buttons share a type, so swapping slots 3 and 4 would still compile.
        super(bindingComponent, root, (CheckBox) bindings[5], (Button) bindings[4], (Button) bindings[3],
                (RatingBar) bindings[2]);
        mDirtyFlags = -1;
        // Type check only; the title view has no field.
        TextView reviewTitle = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil return this binding for the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes data, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
