/*
 * Concrete binding for a modal layout with a progress bar, a close button, an image, two HTML text
 * views and an action button, all found by id and passed into HtmlButtonBinding4. Nothing is bound
 * from data; mDirtyFlags only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class TalteVoModalBinding extends HtmlButtonBinding4 {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        // Six ids fill slots 1 to 6; slot 0 is the root ConstraintLayout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.progressBar, 1);
        sViewIds.put(R.id.imgClose, 2);
        sViewIds.put(R.id.txtModalTalteVo, 3);
        sViewIds.put(R.id.imgTalteVo, 4);
        sViewIds.put(R.id.txtDescriptionTalteVo, 5);
        sViewIds.put(R.id.btnAction, 6);
    }

    public TalteVoModalBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private TalteVoModalBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows HtmlButtonBinding4: action button, close button, image, progress bar,
        // then the two HTMLTextViews, with the description (slot 5) before the modal text (slot
        // 3).
        super(bindingComponent, root, (TintButtonHtmlText) bindings[6], (ImageButton) bindings[2],
                (AppCompatImageView) bindings[4], (ProgressBar) bindings[1], (HTMLTextView) bindings[5],
                (HTMLTextView) bindings[3]);
        // All bits are set until invalidateAll narrows the flags to 0x1.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
