/*
 * Base binding that exposes the notification switch and the toolbar of a settings layout.
 * Subclasses supply both views and the rebinding lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public abstract class AbstractNotificationSettingsBinding extends ViewDataBinding {
    public final MelratraSwitch notificationSwitch;
    public final Toolbar toolbar;

    public AbstractNotificationSettingsBinding(Object obj, View view, MelratraSwitch notificationSwitch, Toolbar toolbar) {
        // The binding observes no fields, hence a local field count of 0.
        super(obj, view, 0);
        this.notificationSwitch = notificationSwitch;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
