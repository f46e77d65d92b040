/*
 * Binds the first registration step: a constraint-layout root with two headers, an email input, a
 * consent view, a start button and other mapped views. mapBindings fills a ten-slot array. The
 * private constructor passes the consent view, input, both headers and the button, at slots 8, 7,
 * 3, 4 and 9, to the superclass, registers itself on the root and calls invalidateAll.
 * pendingFlags, guarded by this object's lock, holds the rebind state, and since nothing is bound,
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.consentsview.ConsentView;

public final class RegisterInitialInfoBinding extends AbstractConsentBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Slots 1, 2, 5 and 6 are located by id but never passed to the superclass.
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.start_margin, 1);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.end_margin, 2);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.register_initial_info_header_1, 3);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.register_initial_info_header_2, 4);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.subTitle, 5);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.fragmentCheck, 6);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.register_initial_info_email_layout, 7);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.register_initial_info_consent, 8);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.register_initial_info_start_button, 9);
    }

    /**
     * -1 marks a fresh binding pending until executeBindings sets it to 0.
     */
    public long pendingFlags = -1;

    public RegisterInitialInfoBinding(View rootView,
                                      androidx.databinding.DataBindingComponent component) {
        // Ten slots: the root at 0 and nine mapped ids at 1 to 9.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 10, null, viewIndexMap));
    }

    private RegisterInitialInfoBinding(View rootView,
                                       androidx.databinding.DataBindingComponent component,
                                       Object[] bindings) {
        super(component, rootView,
                (ConsentView) bindings[8], (MelratraCustomInput) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the root view lead back to this binding through DataBindingUtil.getBinding.
        rootView.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, because hasPendingBindings only
            // compares the flag with 0.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
