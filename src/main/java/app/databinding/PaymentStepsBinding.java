/*
 * Binds the payment steps screen: a ScrollView root over a ConstraintLayout that includes an app
 * bar with its own binding, plus step texts, an OK TintButton and a cancel text. The constructor
 * maps seventeen slots, builds the app bar binding from the include into slot 2, links it as a
 * contained binding and tags the root. invalidateAll, hasPendingBindings and executeBindings each
 * forward to that included binding, so the app bar is invalidated, checked and rebound together
 * with this screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class PaymentStepsBinding extends TintButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Sized to the seventeen slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // The ConstraintLayout in slot 1 hosts the app_bar include, whose binding is placed in
        // slot 2.
        includes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{br.com.melratra.app.vagas.empregos.R.layout.app_bar});
        viewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 16, since slots 0 to 2 are the root, the include host and the app
        // bar binding.
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.ic_google_pay, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.lets_go, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.step_one, 5);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txt_step_one, 6);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.step_two, 7);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txt_second_step, 8);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.step_three, 9);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.step_four, 10);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txt_step_four, 11);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.step_five, 12);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btn_ok, 13);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txt_process_cancel, 14);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txt_step_three, 15);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txt_step_five, 16);
    }

    public PaymentStepsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private PaymentStepsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes the OK button (slot 13), the lets-go text (slot 4) and the included app bar
        // binding (slot 2).
        super(bindingComponent, root, (TintButton) bindings[13], (AppCompatTextView) bindings[4], (AppBarBinding) bindings[2]);
        // Slot 1 has no id entry, so mapBindings reached it through its layout tag; the next
        // statements clear that tag along with the root's.
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding as the container of the included app bar binding
        ViewDataBinding binding = includedButtonsBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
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
        // Pending work in the app bar binding makes the whole screen pending.
        if(includedButtonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        includedButtonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The included binding runs only after this binding's own flag has been reset.
        executeBindingsOn(this.includedButtonsBinding);
    }
}
