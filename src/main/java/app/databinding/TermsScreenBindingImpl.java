/*
 * Binds the terms screen: a scroll view root whose ten child views get the indices 1 to 10 from
 * the static table, nine of which go to the parent class. mapBindings builds the eleven-slot
 * array, and the constructor tags the root and calls invalidateAll. A single dirty flag tracks
 * rebinding; executeBindings only clears it, so no view content is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class TermsScreenBindingImpl extends CheckboxListBinding {
    /**
     * The value -1 keeps every bit set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.txvScreenTitle, 1);
        sparseIntArray.put(R.id.backArrow, 2);
        sparseIntArray.put(R.id.txvScreenSubTitle, 3);
        sparseIntArray.put(R.id.txtDescription, 4);
        sparseIntArray.put(R.id.HTMLTextView3, 5);
        sparseIntArray.put(R.id.list, 6);
        sparseIntArray.put(R.id.txtCpf, 7);
        sparseIntArray.put(R.id.termsAndCondition, 8);
        sparseIntArray.put(R.id.checkAgreeWithTerms, 9);
        sparseIntArray.put(R.id.btnSelectPlan, 10);
    }

    public TermsScreenBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The 11 covers the root at index 0 and the ten ids in viewIds.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private TermsScreenBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The order follows the parent signature: back arrow 2, button 10, checkbox 9, list 6,
        // terms 8, input 7, description 4, subtitle 3 and title 1.
        super(bindingComponent, view, (View) os[2], (TintButton) os[10], (CheckBox) os[9], (RecyclerView) os[6], (AppCompatTextView) os[8], (MelratraCustomInput) os[7], (HTMLTextView) os[4], (AppCompatTextView) os[3], (AppCompatTextView) os[1]);
        // This view has no binding field; it is only type-checked
        HTMLTextView htmlTextView3 = (HTMLTextView) os[5];
        ((ScrollView) os[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
