/*
 * Abstract binding for an unsubscribe screen, holding a title, an HTML description, confirm and
 * cancel buttons and an included app-bar binding. It also has two public data fields whose setters
 * subclasses must supply.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.config.domain.UnsubscribeAccountResponse;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class UnsubscribeBinding extends ViewDataBinding {

    public final TintButton confirmButton;
    public final HTMLTextView descriptionView;
    public final AppCompatTextView titleView;
    public final TintButton cancelButton;
    public final AppBarBinding headerInclude;
    public UnsubscribeAccountResponse unsubscribeResponse;
    public unsubscribe.UnsubscribeState viewState;

    /**
     * The binding component comes last in this parameter list rather than first, and confirm and
     * cancel are both TintButton, so their order matters.
     */
    public UnsubscribeBinding(View view, AppCompatTextView titleView, AppBarBinding headerInclude, HTMLTextView descriptionView, TintButton confirmButton, TintButton cancelButton, Object _bindingComponent) {
        // One local field slot is reserved for observation, yet onFieldChange below reports false
        // for any change.
        super(_bindingComponent, view, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.headerInclude = headerInclude;
    }

    public abstract void setUnsubscribeResponse(UnsubscribeAccountResponse unsubscribeAccountResponse);

    public abstract void setViewState(unsubscribe.UnsubscribeState stateUnsubscribe);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
