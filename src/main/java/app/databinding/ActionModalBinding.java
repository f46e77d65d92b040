/*
 * Binds a modal layout whose root is a ScrollView. The public constructor walks the view tree once
 * with mapBindings, and the private one casts the resulting slots into the views ModalHtmlBinding
 * expects, tags the root with this binding and schedules a first rebind. The dirtyFlags field is
 * shared by hasPendingBindings, invalidateAll and executeBindings under the instance lock. No data
 * is pushed into views, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class ActionModalBinding extends ModalHtmlBinding {

    /**
     * Gives each layout view id its slot in the array mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 7 of the 8.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts with every bit set, so pending bindings are reported even before the first
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.imgClose, 1);
        VIEW_ID_MAP.put(R.id.txvModalTitle, 2);
        VIEW_ID_MAP.put(R.id.imgPostApply, 3);
        VIEW_ID_MAP.put(R.id.txvModalText, 4);
        VIEW_ID_MAP.put(R.id.btnAction, 5);
        VIEW_ID_MAP.put(R.id.txvNotNow, 6);
        VIEW_ID_MAP.put(R.id.txvDescription, 7);
    }

    public ActionModalBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_ID_MAP));
    }

    private ActionModalBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Arguments follow the superclass parameter order, not the map order; for example slot 5
        // (btnAction) goes first and slot 1 (imgClose) second.
        super(bindingComponent, view,
                (TintButtonHtmlText) os[5],
                (ImageButton) os[1],
                (AppCompatImageView) os[3],
                (HTMLTextView) os[7],
                (HTMLTextView) os[4],
                (HTMLTextView) os[2],
                (HTMLTextView) os[6]);

        final ScrollView scrollView = (ScrollView) os[0];
        // Clears the root's tag, which mapBindings read to place it in slot 0, so it does not
        // linger on the view.
        scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
