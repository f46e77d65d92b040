/*
 * Groups the views of a settings form: an included button bar binding, five custom inputs, a
 * switch and a toolbar, all assigned once in the constructor. It accepts no binding variables and
 * returns false for every field change. Input values and listeners are therefore handled by the
 * screen through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public abstract class FormSettingsBinding extends ViewDataBinding  {
    public static final int defaultFlags = 0;

    /**
     * Nested binding for the included button bar layout, giving access to its container and both
     * buttons.
     */
    public final ButtonBarBinding buttonBar;
    public final MelratraCustomInput firstInput;
    public final MelratraCustomInput secondInput;
    public final MelratraCustomInput thirdInput;
    public final MelratraCustomInput fourthInput;
    public final MelratraCustomInput fifthInput;
    public final MelratraSwitch switchView;
    public final Toolbar toolbar;

    public FormSettingsBinding(Object _bindingComponent, View _root, ButtonBarBinding buttonBar, MelratraCustomInput firstInput, MelratraCustomInput secondInput, MelratraCustomInput thirdInput, MelratraCustomInput fourthInput, MelratraCustomInput fifthInput, MelratraSwitch switchView, Toolbar toolbar) {
        // Passes 1 as the observed local field count, while onFieldChange still reports no change
        // for that field.
        super(_bindingComponent, _root, 1);
        this.buttonBar = buttonBar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.switchView = switchView;
        this.toolbar = toolbar;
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
