/*
 * Binds the account-cancel screen, which has a scroll view root, a constraint layout, an included
 * app bar and two tint buttons. The public constructor has mapBindings fill an eight-slot array
 * from the view tree. The private constructor hands typed entries to the superclass, links the
 * included binding and marks everything dirty. pendingFlags, guarded by this object's lock,
 * records whether a rebind is due, and hasPendingBindings, invalidateAll and executeBindings each
 * also pass the call on to the included app bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class AccountCancelBinding extends AbstractTwoButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts includeLayoutMap;
    public static final SparseIntArray viewIndexMap;
    static {
        // Eight slots: index 0 is the root, 1 the constraint layout, 2 the app bar include, and 3
        // to 7 the id-mapped views.
        includeLayoutMap = new ViewDataBinding.IncludedLayouts(8);
        // The app_bar include sits inside the view at index 1, and its binding is stored at slot
        // 2, which the constructor casts to AppBarBinding.
        includeLayoutMap.setIncludes(
                1,
                new String[] {"app_bar"}
                , new int[] { 2 },
                new int[] { br.com.melratra.app.vagas.empregos.R.layout.app_bar });
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.title, 3);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.image, 4);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.description, 5);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.btnCancelAccount, 6);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.btnBack, 7);
    }

    /**
     * Starts at -1 so every bit is set and the binding reports pending work even before the
     * constructor's invalidateAll runs; zero means there is nothing to rebind.
     */
    public long pendingFlags = -1;

    public AccountCancelBinding(View rootView,
                                androidx.databinding.DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 8, includeLayoutMap, viewIndexMap));
    }

    private AccountCancelBinding(View rootView,
                                 androidx.databinding.DataBindingComponent component,
                                 Object[] bindings) {
        super(rootView,
                (AppBarBinding) bindings[2], (TintButton) bindings[7], (TintButton) bindings[6], component);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // link the included layout back to this binding
        if (footer != null) {
            setContainedBinding(footer);
        }
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // find it from the view.
        rootView.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);

        // Marks the new binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a dirty included app bar makes the whole screen
        // pending even when this binding's own flags are clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        // Invalidates the included binding first so both are dirty before requestRebind schedules
        // the pass.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // Clears this binding's own flags, then runs any pending bindings on the app bar.
        executeBindingsOn(footer);
    }

}
