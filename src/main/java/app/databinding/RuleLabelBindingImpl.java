/*
 * Builds the concrete binding for the rule label layout. The constructor maps the icon and text
 * into slots by id, passes them to the parent, tags the root with this binding and schedules a
 * first pass. executeBindings only clears dirtyFlags, since no values are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class RuleLabelBindingImpl extends RuleLabelBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The icon takes slot 1 and the label slot 2. Together with the root in slot 0, this is
        // why mapBindings needs 3 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.rule_label_icon, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.rule_label, 2);
    }

    public RuleLabelBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can go to the base constructor.
    private RuleLabelBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The label from slot 2 comes first because RuleLabelBinding's constructor takes the text
        // view before the icon.
        super(bindingComponent, view
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil return this binding for the same view later.
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
        // The flag is set before requestRebind, so hasPendingBindings reports true until the
        // scheduled pass clears it.
        dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
