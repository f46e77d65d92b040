/*
 * Binds the post-apply modal, whose root is a scroll view. Seven ids map to slots 1 to 7; the
 * action button, close button and not-now text go to the base class. The image, title, modal text
 * and site text are read only as locals. Binding execution only resets the dirty flags, so text
 * and clicks are applied by outside code through the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class PostApplyModalBinding extends AbstractHtmlImageButtonBinding  {

    /**
     * Ids map to slot indexes; the array size of 8 passed to mapBindings holds these seven plus
     * the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.txv_modal_title, 2);
        sViewsWithIds.put(R.id.img_post_apply, 3);
        sViewsWithIds.put(R.id.txv_modal_text, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
        sViewsWithIds.put(R.id.txv_not_now, 6);
        sViewsWithIds.put(R.id.txvSite, 7);
    }
    public long mDirtyFlags = -1L;

    public PostApplyModalBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private PostApplyModalBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order is the action button from slot 5, the close button from slot 1, then the
        // not-now text from slot 6.
        super(bindingComponent, view, (TintButtonHtmlText)bindings[5], (AppCompatImageButton)bindings[1], (AppCompatTextView)bindings[6]);
        // Mapped views this binding keeps no field for
        AppCompatImageView postApplyImage = (AppCompatImageView)bindings[3];
        HTMLTextView modalText = (HTMLTextView)bindings[4];
        AppCompatTextView modalTitle = (AppCompatTextView)bindings[2];
        HTMLTextView siteText = (HTMLTextView)bindings[7];
        ((ScrollView) bindings[0]).setTag((Object)null);
        // Registering the binding on the root lets a later bind on the same view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
