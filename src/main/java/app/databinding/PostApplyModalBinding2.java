/*
 * Binds a post-apply modal inside a ScrollView root: an image, a title, an HTML modal text, an
 * HTML-text action button and a back view. mapBindings fills six slots, and the private
 * constructor passes the action button, the back view as an HTMLTextView and the title to the
 * superclass, only type-checking the image and modal text. invalidateAll, executeBindings and
 * hasPendingBindings share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class PostApplyModalBinding2 extends HtmlTextBlockBinding {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.img_post_apply, 1);
        idToIndex.put(R.id.txv_modal_title, 2);
        idToIndex.put(R.id.btn_action, 3);
        // The constructor casts slot 4 to HTMLTextView, so the layout element with this id must be
        // of that type.
        idToIndex.put(R.id.btnBack, 4);
        idToIndex.put(R.id.txv_modal_text, 5);
    }

    public long dirtyFlags;

    public PostApplyModalBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
    }

    private PostApplyModalBinding2(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // Slot 5, the modal text, is not passed up; the superclass gets slots 3, 4 and 2 in that
        // order.
        super(bindingComponent, root, (TintButtonHtmlText) objs[3], (HTMLTextView) objs[4],
                (AppCompatTextView) objs[2]);
        // Type-checks views that have no field in the binding.
        AppCompatImageView postApplyImage = (AppCompatImageView) objs[1];
        HTMLTextView modalText = (HTMLTextView) objs[5];
        ((ScrollView) objs[0]).setTag(null);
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
