/*
 * Binds the personal information form. mapBindings fills a ten-slot array: the root
 * NestedScrollView in slot 0 and nine views found by ID in slots 1 to 9. The constructor passes
 * those nine views to FormBinding in that class's parameter order. No variables are bound, so
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class PersonalInfoFragmentBinding extends FormBinding {

    /**
     * Slot numbers here must stay below the count of 10 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.label_personal_info, 1);
        VIEW_INDEXES.put(R.id.field_full_user_name, 2);
        VIEW_INDEXES.put(R.id.register_initial_info_email_layout, 3);
        VIEW_INDEXES.put(R.id.field_cellphone, 4);
        VIEW_INDEXES.put(R.id.checkBoxAllowReceiveSms, 5);
        VIEW_INDEXES.put(R.id.txvReceiveSms, 6);
        VIEW_INDEXES.put(R.id.txvRequiredCheckBox, 7);
        VIEW_INDEXES.put(R.id.btn_personal_info_continue, 8);
        VIEW_INDEXES.put(R.id.btn_user_has_already, 9);
    }

    public long dirtyFlags = -1L;

    public PersonalInfoFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // The count 10 covers the root in slot 0 plus the nine ID slots, 1 to 9.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    private PersonalInfoFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order follows FormBinding's constructor, not slot order, so slot 8
        // (btn_personal_info_continue) goes first. Reordering or recasting a slot changes which
        // field receives which view.
        super(bindingComponent, root,
                (TintButton) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatCheckBox) bindings[5],
                (MelratraCustomInput) bindings[4],
                (MelratraCustomInput) bindings[2],
                (AppCompatTextView) bindings[1],
                (MelratraCustomInput) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty and schedules a pass, so hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
