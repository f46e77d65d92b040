/*
 * Binds the TalteVo modal layout to typed references in the superclass. The layout has a
 * ConstraintLayout root with a close button, a title, an image and two HTMLTextView texts. The
 * constructor maps six slots, tags the root with this binding and calls invalidateAll. Each later
 * rebind pass just clears the dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class TalteVoModalBinding2 extends HtmlCardBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5; mapBindings places the root in slot 0 from its layout tag.
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imgClose, 1);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txtModalTalteVo, 2);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imgTalteVo, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txtDescriptionTalteVo, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txtActionTalteVo, 5);
    }

    public TalteVoModalBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private TalteVoModalBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // imgClose is cast to ImageButton, so the layout must declare a button type there. Both
        // HTML texts (slots 5 and 4) share a type, so only their order separates action from
        // description.
        super(bindingComponent, root, (ImageButton) bindings[1], (AppCompatImageView) bindings[3],
                (HTMLTextView) bindings[5], (HTMLTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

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
    public final void invalidateAll() {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Asks the library to schedule a pass instead of binding now; that pass ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
