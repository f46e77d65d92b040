/*
 * Base binding that exposes a toolbar and an HTML message text view stored from the constructor.
 * It declares no variables and observes no fields, so both overrides report that nothing was
 * handled.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class ToolbarHtmlBinding extends ViewDataBinding {
    public final HTMLTextView messageText;
    public final Toolbar toolbar;
    
    public ToolbarHtmlBinding(final Object o, final View view, final HTMLTextView messageText, final Toolbar toolbar) {
        // 0 observed fields, so no field listeners are registered.
        super(o, view, 0);
        this.messageText = messageText;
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
