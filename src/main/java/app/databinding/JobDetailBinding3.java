/*
 * Binds a job detail screen whose root is a NestedScrollView, with a close button, a content
 * container, a loading indicator, a divider and several text views, using 9 slots. The private
 * constructor hands six of these views to ProgressRowBinding in its parameter order, tags the root
 * with this binding and schedules the first rebind. The dirtyFlags field drives
 * hasPendingBindings, invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class JobDetailBinding3 extends ProgressRowBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.imgClose, 1);
        VIEW_ID_MAP.put(R.id.container, 2);
        VIEW_ID_MAP.put(R.id.loadingIndicator, 3);
        VIEW_ID_MAP.put(R.id.viewTipDivider, 4);
        VIEW_ID_MAP.put(R.id.txvDescriptionDetailJob, 5);
        VIEW_ID_MAP.put(R.id.txvShowDetailJob, 6);
        VIEW_ID_MAP.put(R.id.subTitleDetailQuestion, 7);
        VIEW_ID_MAP.put(R.id.txtTitleDetailQuestion, 8);
    }

    public JobDetailBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private JobDetailBinding3(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Order: container (slot 2), close button (1), progress bar (3), then the subtitle (7),
        // the description (5) and the show-detail text (6).
        super(bindingComponent, view,
                (LinearLayout) os[2],
                (ImageButton) os[1],
                (ProgressBar) os[3],
                (AppCompatTextView) os[7],
                (AppCompatTextView) os[5],
                (AppCompatTextView) os[6]);

        final AppCompatTextView txtTitleDetailQuestion = (AppCompatTextView) os[8];
        final View viewTipDivider = (View) os[4];
        ((NestedScrollView) os[0]).setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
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
        // A single bit is enough, as this binding tracks only one dirty state.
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
