/*
 * Holds final references to a consent view, its text, three custom inputs, an action button, a
 * single-choice selector and an accept checkbox. The constructor only stores them. ViewDataBinding
 * is given a local field count of 0, so nothing is observed, and setVariable accepts no variable,
 * which leaves callers to drive every view through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.MelratraSingleChoiceSelector;
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.consentsview.ConsentView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class BaseConsentBinding extends ViewDataBinding {
    /**
     * Sent as the superclass's local field count; 0 means no observable fields are registered,
     * which matches onFieldChange always returning false.
     */
    public static final int DEFAULT_ID = 0;
    public final ConsentView consentView;
    public final MelratraCustomInput secondInput;
    public final MelratraCustomInput firstInput;
    public final MelratraCustomInput thirdInput;
    public final TintButton actionButton;
    public final AppCompatCheckBox acceptCheckBox;
    public final MelratraSingleChoiceSelector singleChoiceSelector;
    public final AppCompatTextView consentText;

    /**
     * actionButton sits between firstInput and secondInput in the parameter list. The three
     * MelratraCustomInput parameters must stay in first, second, third order, because a swap still
     * compiles.
     */
    public BaseConsentBinding(
            Object bindingComponent,
            View view,
            ConsentView consentView,
            AppCompatTextView consentText,
            MelratraCustomInput firstInput,
            TintButton actionButton,
            MelratraCustomInput secondInput,
            MelratraCustomInput thirdInput,
            MelratraSingleChoiceSelector singleChoiceSelector,
            AppCompatCheckBox acceptCheckBox) {

        super(bindingComponent, view, DEFAULT_ID);
        this.consentView = consentView;
        this.consentText = consentText;
        this.firstInput = firstInput;
        this.actionButton = actionButton;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.singleChoiceSelector = singleChoiceSelector;
        this.acceptCheckBox = acceptCheckBox;
    }

    /**
     * Always false: no variable id is handled, whatever the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
