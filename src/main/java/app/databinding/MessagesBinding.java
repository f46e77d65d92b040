package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MessagesBinding extends SwipeRefreshListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.collapsingToolbar, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.messages_title, 2);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.no_messages_found, 3);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.no_messages_icon, 4);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.no_messages_title, 5);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.no_messages_subtitle, 6);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.messages_recycler_view_swipe, 7);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.messages_recycler_view, 8);
    }


    public long mDirtyFlags = -1;

    public MessagesBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root coordinator at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (no_messages_found) is cast to SwipeRefreshLayout like slot 7, so that view must
        // be one in the layout or construction fails.
        super(bindingComponent, root
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[7]
                , (SwipeRefreshLayout) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so resetting the flag is the whole binding pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
