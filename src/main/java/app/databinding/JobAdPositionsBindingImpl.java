/*
 * Builds the concrete binding for the positions layout. The constructor maps the close button and
 * list into slots by id, gives them to the parent, tags the root with this binding and schedules a
 * first pass. dirtyFlags only records whether a pass is pending, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class JobAdPositionsBindingImpl extends JobAdPositionsBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The close button takes slot 1 and the list slot 2. With the root in slot 0, mapBindings
        // needs 3 slots. A new view needs its own slot and a larger count.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.job_ad_positions_close, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.job_ad_positions_list, 2);
    }

    public JobAdPositionsBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can go to the base constructor.
    private JobAdPositionsBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast reads the slot given to that id above, so the slot numbers and these indices
        // must change together.
        super(bindingComponent, view
                , (ImageButton) bindings[1]
                , (RecyclerView) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view later instead of
        // creating a second one.
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
        // Marks a pass as pending before asking the base class to schedule one, so the scheduled
        // pass finds work to clear.
        dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
