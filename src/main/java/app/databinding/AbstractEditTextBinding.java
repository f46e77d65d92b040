/*
 * Base binding exposing an action button, a logo image and an edit text from an input layout.
 * Subclasses supply these views and the rebinding lifecycle, while variables and field changes are
 * ignored here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditTextBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final Button actionButton;
    public final ImageView logo;
    public final EditText inputField;

    public AbstractEditTextBinding(Object obj, View view, Button actionButton, ImageView logo, EditText inputField) {
        // NONE, which is 0, asks ViewDataBinding for no observable-field listeners.
        super(obj, view, NONE);
        this.actionButton = actionButton;
        this.logo = logo;
        this.inputField = inputField;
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
