/*
 * Base binding that exposes an icon and an HTML description text view. It declares no variables
 * and observes no fields, so setVariable and onFieldChange both report that nothing was handled.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class HtmlDescriptionBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final HTMLTextView descriptionText;
    
    public HtmlDescriptionBinding(final Object o, final View view, final AppCompatImageView icon, final HTMLTextView descriptionText) {
        // 0 observed local fields, so the base class registers no observers.
        super(o, view, 0);
        this.icon = icon;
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
