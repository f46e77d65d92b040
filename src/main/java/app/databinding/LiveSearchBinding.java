/*
 * Binds a live search layout whose LinearLayout root holds a return button, a SearchInput and a
 * results RecyclerView. mapBindings fills four slots: the root at 0 and the three ids registered
 * in the static block at 1 to 3. The private constructor passes them to the superclass in its
 * order: input, results, then button. Because no variables exist, executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.searchInput.SearchInput;

public final class LiveSearchBinding extends SearchListBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public LiveSearchBinding(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private LiveSearchBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The superclass order differs from slot order, with slot 2 first and slot 1 last.
        // Reordering the ids in the static block would hand a view to the wrong parameter and fail
        // on its cast.
        super(
                bindingComponent,
                _root,
                ((SearchInput) bindings[2]),
                ((RecyclerView) bindings[3]),
                ((ImageButton) bindings[1])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.live_search_return, 1);
        viewIndexes.put(R.id.live_search_input, 2);
        viewIndexes.put(R.id.live_search_results, 3);
    }
}
