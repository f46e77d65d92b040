/*
 * Binds a settings layout: a constraint-layout root with a close button, pairs of title and value
 * text views, an auto-apply switch, two more text views and two tint buttons. The public
 * constructor has mapBindings fill a 21-slot array from the root and viewIndexMap. The private
 * constructor casts fourteen of those entries for the superclass, clears the root tag, registers
 * itself and calls invalidateAll. Like the other bindings here, it keeps only pendingFlags under
 * its own lock, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class SearchSettingsBinding extends AbstractJobAdBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        // Twenty ids map to slots 1 to 20 and the root takes slot 0, hence the 21 passed to
        // mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.imgClose, 1);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtTitleSearch, 2);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.viewTipDivider, 3);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.titleName, 4);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtName, 5);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.workModel, 6);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtWorkModel, 7);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.titleSalary, 8);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtSalary, 9);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.titleLocation, 10);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtLocation, 11);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.titleShowSalary, 12);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtShowSalary, 13);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtTitleTalteVo, 14);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.viewTipDividerTitleTalteVo, 15);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.confirmSwitchAutoApply, 16);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.autoApplyOnlyProfessionalPlan, 17);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.autoApplyOnlySubTitleProfessionalPlan, 18);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.btnOpenJobs, 19);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.deleteSavedSearch, 20);
    }

    /**
     * -1 keeps the binding pending from construction until the first executeBindings.
     */
    public long pendingFlags = -1;

    public SearchSettingsBinding(View rootView,
                                 androidx.databinding.DataBindingComponent component) {
        // A new id added to viewIndexMap needs this count raised to cover its slot.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 21, null, viewIndexMap));
    }

    private SearchSettingsBinding(View rootView,
                                  androidx.databinding.DataBindingComponent component,
                                  Object[] bindings) {
        // Slots 2, 3, 4, 12, 14 and 15 are mapped but not passed on. The arguments follow the
        // superclass parameter order, not slot order, so each cast must match the type expected at
        // that position.
        super(component, rootView,
                (TextView) bindings[17], (TextView) bindings[18], (TintButton) bindings[19], (MelratraSwitch) bindings[16], (TintButton) bindings[20], (ImageButton) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Compared with 0 only, so the exact value set by invalidateAll does not matter here.
            return pendingFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Defers the work; executeBindings runs later and clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
