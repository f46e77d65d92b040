/*
 * Holds a text button and an image button, registers no observable fields and accepts no binding
 * variables, so callers drive both views through the two fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class BaseTextImageButtonBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final TintButtonHtmlText textButton;

    /**
     * textButton comes before imageButton. The last argument to super is 0.
     */
    public BaseTextImageButtonBinding(Object bindingComponent,
                                      View view,
                                      TintButtonHtmlText textButton,
                                      ImageButton imageButton) {

        super(bindingComponent, view, 0);

        this.textButton = textButton;
        this.imageButton = imageButton;

    }

    /**
     * Returns false for every id, so nothing can be set through data binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, as no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
