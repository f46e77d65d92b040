/*
 * Declares a binding with a linear container, a close image button and a title text view, inflated
 * from the component_communication_card layout. It binds no variables and observes no fields. The
 * inflate and bind helpers delegate to DataBindingUtil, which builds the binding class registered
 * for that layout.
 */
package app.databinding;

import android.view.View;

public abstract class ModalHeaderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ModalHeaderBinding(Object _bindingComponent, View _root, android.widget.LinearLayout container, android.widget.ImageButton closeButton, android.widget.TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With attachToRoot true, the inflated card is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ModalHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.component_communication_card, root, attachToRoot);
    }

    public static ModalHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.component_communication_card, null, false);
    }

    /**
     * Returns the binding already tagged on the view, or builds one if the view came from
     * component_communication_card.
     */
    public static ModalHeaderBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
