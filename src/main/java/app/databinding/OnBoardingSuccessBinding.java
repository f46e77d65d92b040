/*
 * Binds an onboarding success screen with a ViewPager, a CarouselIndicator, a not-now TextView and
 * a continue TintButton inside a ConstraintLayout root. mapBindings collects them into five slots
 * by idToIndex, and the private constructor passes all four to the superclass. With no variables,
 * invalidateAll only marks dirtyFlags and requests a rebind, and executeBindings only clears it,
 * all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.feature.onboarding.view.CarouselIndicator;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class OnBoardingSuccessBinding extends OnboardingCarouselBinding {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.on_boarding_pager_success, 1);
        idToIndex.put(R.id.carousel_indicator_on_boarding_success, 2);
        idToIndex.put(R.id.txv_not_now, 3);
        idToIndex.put(R.id.btn_continue, 4);
    }

    public long dirtyFlags;

    public OnBoardingSuccessBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private OnBoardingSuccessBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The superclass takes button (slot 4), indicator (2), pager (1) and text (3), an order
        // that differs from the slot order in idToIndex.
        super(bindingComponent, root, (TintButton) objs[4], (CarouselIndicator) objs[2],
                (ViewPager) objs[1], (TextView) objs[3]);
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1L;
        // hasPendingBindings stays true from here until the requested rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
