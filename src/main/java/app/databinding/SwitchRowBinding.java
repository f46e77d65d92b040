/*
 * Abstract binding for the view_policies_consent layout that keeps a title text, a MelratraSwitch
 * and a description text as final fields. The static inflate and bind helpers return it through
 * DataBindingUtil, which builds the concrete binding registered for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    public final TextView titleText;
    public final MelratraSwitch switchView;
    public final TextView descriptionText;

    static {
        INITIAL_VALUE = 0;
    }

    public SwitchRowBinding(Object _bindingComponent,
                               View _root,
                               TextView titleText,
                               MelratraSwitch switchView,
                               TextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.switchView = switchView;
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

    /**
     * With attachToRoot true, the inflated view is added to root. A non-null root also supplies
     * layout params, and the returned binding is typed as this class.
     */
    public static SwitchRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.view_policies_consent, root, attachToRoot);
    }

    public static SwitchRowBinding inflate(android.view.LayoutInflater inflater) {
        // Without a parent, the root element's layout attributes are not turned into layout
        // params, and the caller must attach the view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.view_policies_consent, null, false);
    }

    public static SwitchRowBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
