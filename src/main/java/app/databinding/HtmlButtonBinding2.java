/*
 * Abstract binding that holds an HTML-text button and an image button as final fields, with no
 * variables and no field observation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBinding2 extends ViewDataBinding {

    public final TintButtonHtmlText textButton;
    public final AppCompatImageButton iconButton;


    /**
     * Stores both views exactly as passed; the super call reserves no local field slots.
     */
    public HtmlButtonBinding2(Object bindingComponent, View root, TintButtonHtmlText textButton,
                                 AppCompatImageButton iconButton) {
        super(bindingComponent, root, 0);
        this.textButton = textButton;
        this.iconButton = iconButton;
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
