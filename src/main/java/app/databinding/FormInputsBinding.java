/*
 * Holds a form screen's views: thirteen MelratraCustomInput fields, a submit Button and a Toolbar,
 * all fixed at construction. No variables or observable fields are supported, since setVariable
 * and onFieldChange both return false. A subclass therefore only has to map the views and pass
 * them in the right order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public abstract class FormInputsBinding extends ViewDataBinding {
    public final MelratraCustomInput customInput1;
    public final MelratraCustomInput customInput10;
    public final MelratraCustomInput customInput11;
    public final MelratraCustomInput customInput12;
    public final MelratraCustomInput customInput13;
    public final MelratraCustomInput customInput2;
    public final MelratraCustomInput customInput3;
    public final MelratraCustomInput customInput4;
    public final MelratraCustomInput customInput5;
    public final MelratraCustomInput customInput6;
    public final MelratraCustomInput customInput7;
    public final MelratraCustomInput customInput8;
    public final MelratraCustomInput customInput9;
    public final Button submitButton;
    public final Toolbar toolbar;
    /**
     * The thirteen inputs share one type, so the compiler cannot catch a swap. The nth
     * MelratraCustomInput argument becomes customInputN; for example, the tenth becomes
     * customInput10, not customInput1. The button and the toolbar come last.
     */
    public FormInputsBinding(Object obj, View view, MelratraCustomInput melratraCustomInput, MelratraCustomInput melratraCustomInput2, MelratraCustomInput melratraCustomInput3, MelratraCustomInput melratraCustomInput4, MelratraCustomInput melratraCustomInput5, MelratraCustomInput melratraCustomInput6, MelratraCustomInput melratraCustomInput7, MelratraCustomInput melratraCustomInput8, MelratraCustomInput melratraCustomInput9, MelratraCustomInput melratraCustomInput10, MelratraCustomInput melratraCustomInput11, MelratraCustomInput melratraCustomInput12, MelratraCustomInput melratraCustomInput13, Button button, Toolbar toolbar2) {
        // The 0 passed to ViewDataBinding is the number of local fields this binding observes,
        // which matches onFieldChange having no fields to react to.
        super(obj, view, 0);
        this.customInput1 = melratraCustomInput;
        this.customInput2 = melratraCustomInput2;
        this.customInput3 = melratraCustomInput3;
        this.customInput4 = melratraCustomInput4;
        this.customInput5 = melratraCustomInput5;
        this.customInput6 = melratraCustomInput6;
        this.customInput7 = melratraCustomInput7;
        this.customInput8 = melratraCustomInput8;
        this.customInput9 = melratraCustomInput9;
        this.customInput10 = melratraCustomInput10;
        this.customInput11 = melratraCustomInput11;
        this.customInput12 = melratraCustomInput12;
        this.customInput13 = melratraCustomInput13;
        this.submitButton = button;
        this.toolbar = toolbar2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding has no variable with the given id, so
        // any variable set through this class is not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change marks this binding dirty; with zero
        // local fields, none are registered in the first place.
        return false;
    }
}
