/*
 * Binds a review screen with a RelativeLayout root, a toolbar, a header text, a rating bar, a text
 * input and a send button, in 6 slots. The toolbar, rating bar, input and button go to
 * ToolbarRatingBinding; the header text is only cast locally. The constructor tags the root with
 * this binding and requests a rebind, and dirtyFlags under the instance lock records whether that
 * rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.rating.RatingBar;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class ReviewBinding extends ToolbarRatingBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.review_app_toolbar, 1);
        VIEW_ID_MAP.put(R.id.reviewHeaderText, 2);
        VIEW_ID_MAP.put(R.id.reviewRating, 3);
        VIEW_ID_MAP.put(R.id.reviewText, 4);
        VIEW_ID_MAP.put(R.id.sendReview, 5);
    }

    public ReviewBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_MAP));
    }

    private ReviewBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Slots 1, 3, 4 and 5 go to the superclass; slot 2, the header text, is not passed.
        super(bindingComponent, view,
                (Toolbar) os[1],
                (RatingBar) os[3],
                (MelratraCustomInput) os[4],
                (TintButton) os[5]);

        final TextView reviewHeaderText = (TextView) os[2];
        final RelativeLayout reviewContainer = (RelativeLayout) os[0];
        reviewContainer.setTag(null);

        // Makes this binding retrievable from the root view.
        view.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
