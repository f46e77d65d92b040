/*
 * Concrete binding for a registration-success layout. Only the button reaches ButtonBinding as a
 * field; the image, title and label are found and type-checked but kept nowhere. No data is bound,
 * and the one dirty bit only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class RegisterSuccessBinding extends ButtonBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.registerSuccessImage, 1);
        sViewIds.put(R.id.registerSuccessTitle, 2);
        sViewIds.put(R.id.registerSuccessLabel, 3);
        // Slot 4 holds the only view passed on to the superclass.
        sViewIds.put(R.id.btnTryLatter, 4);
    }

    public RegisterSuccessBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root LinearLayout and four id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private RegisterSuccessBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4]);
        // Every bit is set until invalidateAll narrows the flags to 0x1.
        mDirtyFlags = -1;
        // Type checks only; these views have no fields.
        AppCompatImageView registerSuccessImage = (AppCompatImageView) bindings[1];
        HTMLTextView registerSuccessLabel = (HTMLTextView) bindings[3];
        AppCompatTextView registerSuccessTitle = (AppCompatTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        root.setTag(R.id.dataBinding, this);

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
            // A single bit is enough because the layout has no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes data, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
