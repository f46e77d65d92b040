/*
 * Base binding that keeps direct references to the five views of a consent layout: a consent view,
 * a custom input, a title, a subtitle and an accept button. Concrete subclasses pass in views they
 * have already located and must supply the rebinding lifecycle. At this level no layout variable
 * is accepted and no observed-field change triggers work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.consentsview.ConsentView;

public abstract class AbstractConsentBinding extends ViewDataBinding {

    public final ConsentView consentView;
    public final MelratraCustomInput input;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button acceptButton;

    public AbstractConsentBinding(Object component, View rootView, ConsentView consentView, MelratraCustomInput input,
                                     TextView titleText, TextView subtitleText, Button acceptButton){
        // A local field count of 0 means ViewDataBinding sets up no observable-field listeners for
        // this binding.
        super(component, rootView, 0);
        this.consentView = consentView;
        this.input = input;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.acceptButton = acceptButton;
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
