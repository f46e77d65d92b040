/*
 * Binds a check-list modal with a LinearLayout root, a title, a subtitle, three check-list titles
 * and two buttons. The public constructor maps the view tree into 9 slots. The private one hands
 * the buttons and text views to TwoButtonsTextBinding, tags the root with this binding and
 * requests a first rebind. The three overrides share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class CheckListModalBinding extends TwoButtonsTextBinding {

    /**
     * Slots 1 to 8 belong to the layout's ids; slot 0 is taken by the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.title_modal, 1);
        VIEW_ID_MAP.put(R.id.subtitle_modal, 2);
        VIEW_ID_MAP.put(R.id.layoutCheck, 3);
        VIEW_ID_MAP.put(R.id.checkListTitle1, 4);
        VIEW_ID_MAP.put(R.id.checkListTitle2, 5);
        VIEW_ID_MAP.put(R.id.checkListTitle3, 6);
        VIEW_ID_MAP.put(R.id.button_continue, 7);
        VIEW_ID_MAP.put(R.id.button_done, 8);
    }

    public CheckListModalBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private CheckListModalBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Arguments follow the superclass order: the two buttons (slots 7 and 8), the three
        // check-list titles (4, 5, 6), then the subtitle (2) before the title (1).
        super(bindingComponent, view,
                (TintButton) os[7],
                (TintButton) os[8],
                (TextView) os[4],
                (TextView) os[5],
                (TextView) os[6],
                (TextView) os[2],
                (TextView) os[1]);

        final LinearLayout layoutCheck = (LinearLayout) os[3];
        final LinearLayout completeForm = (LinearLayout) os[0];
        // Clears the tag mapBindings used to find the root in slot 0.
        completeForm.setTag(null);

        // Lets DataBindingUtil.getBinding recover this binding from the view.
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

        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // stays true until that pass clears the flags.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
