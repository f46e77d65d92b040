/*
 * Binds an upgrade plan card under a FrameLayout root, handing an action view, an icon, a subtitle
 * and a title to the superclass. mapBindings fills seven slots: the root at 0 and the six ids in
 * the static block at 1 to 6. The private constructor passes slots 6, 1, 3 and 2 in that order.
 * The binding has no variables, so each pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

public final class UpgradePlanBinding extends CardHeaderBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public UpgradePlanBinding(View _root, DataBindingComponent bindingComponent) {
        // Seven slots, because the highest index in viewIndexes is 6.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 7, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private UpgradePlanBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // btnJobAd at slot 6 is cast to AppCompatTextView and goes first, so the superclass
        // receives it before the icon, subtitle and title.
        super(
                bindingComponent,
                _root,
                ((AppCompatTextView) bindings[6]),
                ((AppCompatImageView) bindings[1]),
                ((AppCompatTextView) bindings[3]),
                ((AppCompatTextView) bindings[2])
        );
        ((FrameLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.upgrade_plan_info_icon, 1);
        viewIndexes.put(R.id.upgrade_plan_info_title, 2);
        viewIndexes.put(R.id.upgrade_plan_info_subtitle, 3);
        viewIndexes.put(R.id.upgrade_plan_info_icon_card, 4);
        viewIndexes.put(R.id.job_ad_apply, 5);
        viewIndexes.put(R.id.btnJobAd, 6);
    }
}
