/*
 * Binds a saved job search card: a CardView root holding a main layout, a job title, a jobs-found
 * count, a location, an auto-apply switch and its status text, in 7 slots. The card is both the
 * root at slot 0 and one of the views handed to SwitchCardBinding. The constructor tags the root
 * with this binding and schedules a rebind, and the three overrides share dirtyFlags under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class SavedJobSearchBinding2 extends SwitchCardBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.saved_job_search_main_layout, 1);
        VIEW_ID_MAP.put(R.id.titleJob, 2);
        VIEW_ID_MAP.put(R.id.jobsFound, 3);
        VIEW_ID_MAP.put(R.id.jobLocation, 4);
        VIEW_ID_MAP.put(R.id.activateAutoApply, 5);
        VIEW_ID_MAP.put(R.id.statusAutoApply, 6);
    }

    public SavedJobSearchBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private SavedJobSearchBinding2(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Order: switch (slot 5), card (0), location (4), jobs found (3), status (6), title (2).
        super(bindingComponent, view,
                (MelratraSwitch) os[5],
                (CardView) os[0],
                (AppCompatTextView) os[4],
                (HTMLTextView) os[3],
                (HTMLTextView) os[6],
                (AppCompatTextView) os[2]);

        final LinearLayoutCompat mainLayout = (LinearLayoutCompat) os[1];
        final CardView savedJObSearchItem = (CardView) os[0];
        // Clears the mapping tag on the same card object the superclass just received.
        savedJObSearchItem.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the card.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
