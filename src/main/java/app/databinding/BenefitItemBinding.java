package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class BenefitItemBinding extends ImageHtmlTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so the text and the icon take slots 1 and 2.
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvBenefitsItem, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imgIcon, 2);
    }


    public long mDirtyFlags = -1;

    public BenefitItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BenefitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the icon before the text, so slot 2 is passed first.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (HTMLTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stored on the root so the binding can be looked up again from its view.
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
        // The rebind is requested after the flag is set, so hasPendingBindings already reports
        // true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
