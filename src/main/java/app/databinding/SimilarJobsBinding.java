/*
 * Maps ten views of the similar-jobs layout by id into slots 1 to 10, passes eight of them to the
 * parent binding, and keeps a dirty flag for pending work. Construction ends by tagging the root
 * with this binding and calling invalidateAll, and the executeBindings pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class SimilarJobsBinding extends SearchResultsBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgClose, 1);
        viewIds.put(R.id.titleAggregatedJob, 2);
        viewIds.put(R.id.txtDescriptionAggregatedJob, 3);
        viewIds.put(R.id.btnAction, 4);
        viewIds.put(R.id.btnPressBack, 5);
        viewIds.put(R.id.divider, 6);
        viewIds.put(R.id.imgNone, 7);
        viewIds.put(R.id.msgNotFoundSimilarJobs, 8);
        viewIds.put(R.id.subTitleList, 9);
        viewIds.put(R.id.rvSimilares, 10);
    }

    public long dirtyFlags = -1L;

    public SimilarJobsBinding(final View root, final DataBindingComponent bindingComponent) {
        // Eleven slots in all: the root scroll view at 0 plus the ten ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, SimilarJobsBinding.viewIds));
    }

    private SimilarJobsBinding(final View root, final DataBindingComponent bindingComponent, Object[] G) {


        // Parent order is slots 4, 5, 1, 7, 8, 10, 9, 2, following its parameters rather than the
        // id order.
        super(bindingComponent, root, (AppCompatTextView) G[4], (AppCompatTextView) G[5], (AppCompatImageButton) G[1], (AppCompatImageView) G[7], (AppCompatTextView) G[8], (RecyclerView) G[10],
                (AppCompatTextView) G[9], (AppCompatTextView) G[2]);
        View divider = (View) G[6];
        AppCompatTextView txtDescriptionAggregatedJob = (AppCompatTextView) G[3];

        ((ScrollView) G[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests the first pass.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, counts as pending.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        // Clearing to zero is the whole pass, after which hasPendingBindings returns false until
        // invalidateAll sets the flag again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
