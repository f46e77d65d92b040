package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

/**
 * Binds the cancellation banner's views. It has no bound variables, so its dirty flag is its only
 * state.
 */
public final class CancellationBannerBinding extends JobAdDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imageView3, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imageView4, 2);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvCancelationDate, 3);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvTitle, 4);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvSubtitle, 5);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvFooter, 6);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.rcvBenefits, 7);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnCancellation, 8);
    }


    public long mDirtyFlags = -1;

    public CancellationBannerBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CancellationBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: button 8, list 7, date
        // 3, footer 6, subtitle 5, title 4. Each cast must match the view type in the layout.
        super(bindingComponent, root
                , (TintButton) bindings[8]
                , (RecyclerView) bindings[7]
                , (HTMLTextView) bindings[3]
                , (HTMLTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);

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
            // Setting the flag before requestRebind makes hasPendingBindings report true until the
            // pass runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
