/*
 * Abstract binding that keeps a title, a container, a pager, an indicator and two buttons as final
 * fields. All are set once from constructor arguments, and the binding has no variables and no
 * field observation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melratra.app.feature.onboarding.view.CarouselIndicator;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class CarouselBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ConstraintLayout container;

    public final ViewPager pager;

    public final CarouselIndicator indicator;

    /**
     * primaryButton and secondaryButton are both TintButton and adjacent, so passing them in the
     * wrong order compiles. Their fields are declared below but are still assigned here.
     */
    public CarouselBinding(Object bindingComponent, View root, TextView titleText,
                              ConstraintLayout container, ViewPager pager, CarouselIndicator indicator,
                              TintButton primaryButton, TintButton secondaryButton) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.container = container;
        this.pager = pager;
        this.indicator = indicator;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public final TintButton primaryButton;
    public final TintButton secondaryButton;

    /**
     * Returns false for every id, so no variable can reach these views through this path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
