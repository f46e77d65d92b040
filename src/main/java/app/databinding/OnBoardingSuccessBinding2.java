/*
 * Binds an onboarding success screen with a pager, a carousel indicator and a footer holding an
 * HTML text, a continue button and a not-now text. Five of the seven mapped views go to the
 * superclass. The dirty flag then tracks whether a rebind is pending: invalidateAll sets it to 1
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.melratra.app.feature.onboarding.view.CarouselIndicator;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class OnBoardingSuccessBinding2 extends OnboardingCarouselBinding2  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // relativeLayout2 (slot 1) and footerLayout (slot 4) are mapped but not passed to the
    // superclass below.
    sViewsWithIds.put(R.id.relativeLayout2, 1);
    sViewsWithIds.put(R.id.on_boarding_pager_success, 2);
    sViewsWithIds.put(R.id.carousel_indicator_on_boarding_success, 3);
    sViewsWithIds.put(R.id.footerLayout, 4);
    sViewsWithIds.put(R.id.txvInterestPlanSite, 5);
    sViewsWithIds.put(R.id.btn_continue, 6);
    sViewsWithIds.put(R.id.txv_not_now, 7);
  }

  public long mDirtyFlags = -1L;

  public OnBoardingSuccessBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Views are mapped once and handed on, since the superclass needs them before the body runs
  private OnBoardingSuccessBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order follows the superclass, not the slots. The continue button at slot 6 comes
    // first and the not-now text at slot 7 comes last.
    super(bindingComponent, root, (TintButton) bindings[6], (CarouselIndicator) bindings[3], (ViewPager) bindings[2], (HTMLTextView) bindings[5], (AppCompatTextView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // The flag is set before the rebind request, so hasPendingBindings already returns true when
    // the request is made.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
