/*
 * Declares the abstract binding for an onboarding carousel layout. Its action button, page
 * indicator, ViewPager, HTML description and title are final fields set once by the constructor.
 * It tracks no observable fields, which is what the 0 passed to the base class means, and it
 * accepts no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melratra.app.feature.onboarding.view.CarouselIndicator;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class OnboardingCarouselBinding2 extends ViewDataBinding {

    public final TintButton actionButton;
    public final CarouselIndicator indicator;
    public final HTMLTextView descriptionText;
    public final AppCompatTextView titleText;
    public final ViewPager viewPager;

    public OnboardingCarouselBinding2(Object bindingComponent,
                                      View root,
                                      TintButton actionButton,
                                      CarouselIndicator indicator,
                                      ViewPager viewPager,
                                      HTMLTextView descriptionText,
                                      AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable ID by returning false, as this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can require a rebind.
        return false;
    }
}
