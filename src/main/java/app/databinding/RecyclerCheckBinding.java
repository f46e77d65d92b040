/*
 * Binds a FrameLayout that wraps one RecyclerView. mapBindings fills 2 slots, and the RecyclerView
 * from slot 1 goes to RecyclerListBinding. The root from slot 0 has its tag cleared and is then
 * tagged with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class RecyclerCheckBinding extends RecyclerListBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The only mapped id; its slot 1 holds the RecyclerView handed to the superclass.
        VIEW_ID_MAP.put(R.id.recyclerViewCheck, 1);
    }

    public RecyclerCheckBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_ID_MAP));
    }

    private RecyclerCheckBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view,
                (RecyclerView) os[1]);

        final FrameLayout recyclerView = (FrameLayout) os[0];
        recyclerView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Runs last, so the first rebind is scheduled only after the superclass fields and view
        // tags are set.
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
