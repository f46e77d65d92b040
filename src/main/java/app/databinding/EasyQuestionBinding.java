/*
 * Binds a modal layout with a close button, a title, an illustration, a description and an action
 * button. Only the action button and the close button are passed up to the parent binding. Views
 * are looked up through the static id table at construction. The binding carries no variables, so
 * mDirtyFlags only records that a rebind was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class EasyQuestionBinding extends BaseTextImageButtonBinding {
    /**
     * Slots 1 to 5 in the mapBindings array; slot 0 is the ConstraintLayout root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtModalTitleEasyWithQuestions, 2);
        sViewsWithIds.put(R.id.imgEasyWithQuestionnaire, 3);
        sViewsWithIds.put(R.id.txtDescriptionEasyQuestion, 4);
        sViewsWithIds.put(R.id.btnAction, 5);
    }

    public EasyQuestionBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EasyQuestionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 is btnAction and slot 1 is imgClose; the title, illustration and description are
        // mapped but not kept as fields.
        super(bindingComponent, root, (TintButtonHtmlText) bindings[5],
                (ImageButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the flag here makes hasPendingBindings true until the first scheduled rebind
        // clears it.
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
            mDirtyFlags = 1L;
        }
        // Schedules the rebind after the lock is released rather than running executeBindings
        // inline.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
