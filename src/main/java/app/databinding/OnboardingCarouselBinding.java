/*
 * Collects the next button, page indicator, view pager and description text of an onboarding
 * carousel into final fields. With no variables and no observed fields, paging and indicator
 * updates are driven entirely by the code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melratra.app.feature.onboarding.view.CarouselIndicator;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class OnboardingCarouselBinding extends ViewDataBinding  {

    public final TintButton nextButton;
    public final CarouselIndicator carouselIndicator;
    public final ViewPager viewPager;
    public final TextView descriptionText;

    /**
     * Argument order is button, indicator, pager, then text, and each is stored as given.
     */
    public OnboardingCarouselBinding(Object _bindingComponent, View _root, TintButton nextButton, CarouselIndicator carouselIndicator, ViewPager viewPager, TextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
        this.carouselIndicator = carouselIndicator;
        this.viewPager = viewPager;
        this.descriptionText = descriptionText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
