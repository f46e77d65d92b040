/*
 * Builds the concrete binding for a modal dialog layout. It maps the close button, image, title,
 * action button, back control and text into seven slots, four of which go to
 * HtmlButtonBaseBinding3 in that class's parameter order. As in the other concrete bindings here,
 * dirtyFlags only records a pending pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class ModalDialogBindingImpl extends HtmlButtonBaseBinding3  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The six ids take slots 1 to 6, and slot 0 holds the root. This is why mapBindings below
        // is asked for 7 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.img_close, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.img_post_apply, 2);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txv_modal_title, 3);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btn_action, 4);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btnBack, 5);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txv_modal_text, 6);
    }

    public ModalDialogBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can go to the base constructor.
    private ModalDialogBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. Slot 4, the
        // action button, comes first, followed by slots 5, 1 and 3.
        super(bindingComponent, view
                , (TintButtonHtmlText) bindings[4]
                , (HTMLTextView) bindings[5]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatTextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil return this binding for the same view later.
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so a check cannot
        // interleave with a reset.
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
        // Setting the flag before requestRebind ensures the scheduled pass sees pending work.
        dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
