/*
 * Binds a job-positions layout with a constraint-layout root and seven id-mapped views; four of
 * them, the text views at slots 7, 3, 6 and 4, are handed to the superclass. The public
 * constructor lets mapBindings fill an eight-slot array, and the private one casts the entries,
 * registers the binding on the root and marks it dirty. pendingFlags tracks whether a rebind is
 * owed, and since there are no variables or includes, executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class JobPositionsBinding extends AbstractFourTextBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Slot numbers must stay below the eight passed to mapBindings, or the array is too small
        // to hold the mapped views.
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.transparentView, 1);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.firstLinearLayout, 2);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txvDescriptionJump, 3);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txvPositions, 4);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.secondLinearLayout, 5);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txvNonPayingPosition, 6);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.appCompatTextView, 7);
    }

    /**
     * Starts as -1 so hasPendingBindings returns true until the first executeBindings clears it.
     */
    public long pendingFlags = -1;

    public JobPositionsBinding(View rootView,
                               androidx.databinding.DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 8, null, viewIndexMap));
    }

    private JobPositionsBinding(View rootView,
                                androidx.databinding.DataBindingComponent component,
                                Object[] bindings) {
        super(component, rootView,
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this instance under R.id.dataBinding so the view can be mapped back to its
        // binding.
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
            pendingFlags = 1;
        }
        // Requests the deferred pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all that is needed, as no expressions are bound.
            pendingFlags = 0;
        }
    }

}
