/*
 * Binds a smart-analysis card of a description, a link text view and an action TintButton in a
 * ConstraintLayout root, with no data variables. mapBindings fills four slots, and the private
 * constructor passes every view to the superclass, the root as its container. dirtyFlags, kept
 * under the instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class SmartAnalysisBinding extends CardActionBinding {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.txvDescription, 1);
        idToIndex.put(R.id.doSmartAnalysis, 2);
        idToIndex.put(R.id.linkHowAnalyticsWorks, 3);
    }

    public long dirtyFlags;

    public SmartAnalysisBinding(View root, DataBindingComponent bindingComponent) {
        // The size 4 is the root plus three mapped ids.
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private SmartAnalysisBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The order is button (slot 2), root (0), link (3), description (1); a type mismatch in
        // any slot throws ClassCastException here.
        super(bindingComponent, root, (TintButton) objs[2], (ConstraintLayout) objs[0],
                (AppCompatTextView) objs[3], (AppCompatTextView) objs[1]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1L;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
