/*
 * Binds a suggestions layout with a ConstraintLayout root: seven tagged views are mapped into an
 * eight-slot array, six of them are passed to the parent in its parameter order, and the binding
 * is stored on the root. mDirtyFlags begins at -1, becomes 0x1 through the constructor's
 * invalidateAll, and returns to 0 in executeBindings, each change made under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SuggestionsBinding extends ProgressListBinding {

    /**
     * Slots 1 to 7, with slot 0 kept for the root; slot 6 is the only one not handed to the
     * parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.contentSuggestion, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_suggestion_label, 2);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_job_suggestion, 3);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.reLoading, 4);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.tryAgainConent, 5);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.HTMLTextView, 6);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvTryAgainSuggestion, 7);
    }
    public long mDirtyFlags = -1L;

    public SuggestionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SuggestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent as 1, 3, 2, 4, 5, 7, not in slot order, so a change to the
        // parent's parameters must be matched here; a view of the wrong type throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // the cast only checks the view type; the view itself is not kept
        com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView htmlTextView = (com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the monitor is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
