/*
 * Abstract holder whose constructor stores a checkbox form's nine views once, in final fields. It
 * passes a local field count of zero to ViewDataBinding, so no observable field is tracked, and
 * its two overrides reject every variable and every field change.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class CheckboxListBinding extends ViewDataBinding {

    public final CheckBox agreeCheckBox;
    public final View divider;
    public final RecyclerView itemList;
    public final MelratraCustomInput inputField;
    public final AppCompatTextView secondaryText;
    public final HTMLTextView descriptionView;
    public final TintButton submitButton;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView titleView;

    /**
     * Three parameters share the AppCompatTextView type, so a caller that swaps title, secondary
     * or tertiary text still compiles and puts the wrong view behind the field.
     */
    public CheckboxListBinding(Object bindingComponent, View root, View divider, TintButton submitButton, CheckBox agreeCheckBox, RecyclerView itemList, AppCompatTextView titleView, MelratraCustomInput inputField, HTMLTextView descriptionView, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.itemList = itemList;
        this.titleView = titleView;
        this.inputField = inputField;
        this.descriptionView = descriptionView;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
