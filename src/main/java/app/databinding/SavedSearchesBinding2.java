/*
 * Binds the saved searches screen. All six of its identified views go to the parent binding: the
 * two sync buttons, the progress bar, the empty-list message, the list and the warning balloon.
 * The dirty flag follows the usual cycle, set by invalidateAll in the constructor and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon;

public final class SavedSearchesBinding2 extends ListLoadingBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.saved_searches, 1);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.saved_search_empty_list_message, 2);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.btnNotSync, 3);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.btnSync, 4);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.loading, 5);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.selectionWarningBalloon, 6);
    }

    public SavedSearchesBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS));
    }

    private SavedSearchesBinding2(View view, DataBindingComponent component, Object[] views) {
        // Arguments follow slots 3, 4, 5, 2, 1 and 6: the two buttons, the progress bar, the empty
        // message, the list, then the balloon.
        super(component, view, (TintButton) views[3], (TintButton) views[4], (ProgressBar) views[5], (TextView) views[2], (RecyclerView) views[1], (WarningBalloon) views[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until that pass clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
