/*
 * Binds a layout under a ScrollView with a close image button, a title, an image, an HTML text and
 * an HTML-text action button, each found by id once at construction. Only the action button and
 * the close button go to the parent binding. The instance is then stored on the root, and
 * invalidateAll sets the single dirty flag that executeBindings clears.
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

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

import br.com.melratra.app.vagas.empregos.R;

public final class ModalPostApplyBinding extends HtmlButtonBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_close, 1);
        viewIds.put(R.id.txv_modal_title, 2);
        viewIds.put(R.id.img_post_apply, 3);
        viewIds.put(R.id.txv_modal_text, 4);
        viewIds.put(R.id.btnAction, 5);
    }

    public long dirtyFlags = -1L;

    public ModalPostApplyBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the ScrollView root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views resolved once from the layout.
    private ModalPostApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the action button from slot 5 before the close button from slot 1, which is not
        // the order used in viewIds.
        super(bindingComponent, root
            , (TintButtonHtmlText) bindings[5]
            , (AppCompatImageButton) bindings[1]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        HTMLTextView descriptionText = (HTMLTextView) bindings[4];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock its writers take, so a value set on another thread is
     * visible here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
