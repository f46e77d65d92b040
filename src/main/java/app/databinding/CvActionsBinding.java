package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class CvActionsBinding extends DualButtonBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the mapped views start at 1.
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.editCvButton, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.sendCvButton, 2);
    }


    /**
     * Starts with every bit set; invalidateAll in the constructor then sets it to 1.
     */
    public long mDirtyFlags = -1;

    public CvActionsBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root container at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CvActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TintButton) bindings[1]
                , (TintButton) bindings[2]);
        this.buttonContainer.setTag(null);

        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
