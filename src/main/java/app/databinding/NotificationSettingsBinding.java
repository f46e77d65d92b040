/*
 * Concrete notification settings binding. The toolbar and the switch found by id become the
 * superclass fields, while two text views are only type-checked. The root LinearLayout's tag is
 * cleared before the binding tags the root with itself. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

import br.com.melratra.app.vagas.empregos.R;

public final class NotificationSettingsBinding extends AbstractNotificationSettingsBinding {

    /**
     * Ids to array slots: toolbar 1, text 2, switch 3, description 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.toolbar, 1);
        viewIdsMap.put(R.id.notification_text, 2);
        viewIdsMap.put(R.id.notification_switch, 3);
        viewIdsMap.put(R.id.notification_description, 4);
    }

    public NotificationSettingsBinding(View itemView, androidx.databinding.DataBindingComponent component) {
        // Five slots: one for the root and four for the mapped ids.
        this(itemView, component, ViewDataBinding.mapBindings(component, itemView, 5, null, viewIdsMap));
    }

    private NotificationSettingsBinding(View itemView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, itemView,
                (MelratraSwitch) bindings[3],
                (Toolbar) bindings[1]);
        // views without a field; the casts only check their types
        TextView notificationDescription = (TextView) bindings[4];
        TextView notificationText = (TextView) bindings[2];

        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 1, so this returns true until
            // executeBindings sets them to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
