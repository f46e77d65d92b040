/*
 * Stores fifteen view references for a form inside a nested scroll view: seven custom inputs,
 * three switches, a multiple-choice selector with its layout, a help icon, a submit button and the
 * scroll container. The constructor just assigns them. With a local field count of 0 and
 * setVariable always returning false, data reaches these views only through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;
import com.melratra.app.ui.components.melratra.multiplechoiceitem.MelratraMultipleChoiceSelector;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final AppCompatImageView helpIcon;
    public final MelratraCustomInput firstInput;
    public final MelratraCustomInput secondInput;
    public final MelratraSwitch firstSwitch;
    public final MelratraCustomInput thirdInput;
    public final MelratraCustomInput fifthInput;
    public final MelratraCustomInput fourthInput;
    public final LinearLayout choiceLayout;
    /**
     * Filled from the constructor parameter named button, not from one named submitButton.
     */
    public final TintButton submitButton;
    public final MelratraMultipleChoiceSelector choiceSelector;
    public final MelratraSwitch thirdSwitch;
    public final NestedScrollView scrollContainer;
    public final MelratraSwitch secondSwitch;
    public final MelratraCustomInput sixthInput;
    public  final MelratraCustomInput seventhInput;

    /**
     * The positional order is firstSwitch before firstInput, then fourth before fifth input. Seven
     * parameters share the MelratraCustomInput type and three share MelratraSwitch. Swapping two of one
     * type still compiles but binds the wrong views. scrollContainer comes last.
     */
    public BaseFormBinding(Object bindingComponent,
                           View view,

                           AppCompatImageView helpIcon,
                           MelratraSwitch firstSwitch,
                           MelratraCustomInput firstInput,
                           MelratraCustomInput secondInput,
                           MelratraSwitch secondSwitch,
                           MelratraMultipleChoiceSelector choiceSelector,
                           LinearLayout choiceLayout,
                           MelratraSwitch thirdSwitch,
                           MelratraCustomInput thirdInput,
                           MelratraCustomInput fourthInput,
                           MelratraCustomInput fifthInput,
                           TintButton button,
                           MelratraCustomInput sixthInput,
                           MelratraCustomInput seventhInput,
                           NestedScrollView scrollContainer
    ) {

        // A local field count of 0 goes to ViewDataBinding, so the form registers no observable
        // fields.
        super(bindingComponent, view, 0);

        // Assignment order differs from parameter order, which has no effect because each final
        // field reads its own same-named parameter; only the caller's argument positions decide
        // which view ends up in which field.
        this.helpIcon = helpIcon;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstSwitch = firstSwitch;
        this.thirdInput = thirdInput;
        // fifthInput is assigned before fourthInput, but the parameters arrive fourth then fifth,
        // so callers must follow the parameter list rather than this order.
        this.fifthInput = fifthInput;
        this.fourthInput = fourthInput;
        this.choiceLayout = choiceLayout;
        this.submitButton = button;
        this.choiceSelector = choiceSelector;
        this.thirdSwitch = thirdSwitch;
        this.scrollContainer = scrollContainer;
        this.secondSwitch = secondSwitch;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;

    }

    /**
     * Returns false for any id, so no model can be pushed into this form through data binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields exist, so every change notice is ignored and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
