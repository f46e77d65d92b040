/*
 * Binds a salary-range list screen of a Toolbar, a RecyclerView and an apply TintButton, with a
 * LinearLayout root and a CardView. mapBindings fills five slots, and the private constructor
 * passes the toolbar and list to the superclass, which takes the root first and the binding
 * component last. dirtyFlags under the instance lock links invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class SalaryRangesBinding extends ToolbarListBinding {

    public static final SparseIntArray idToIndex;

    static {
        // Ids map from slot 2; slot 1, the CardView, has no id entry here, so mapBindings fills it
        // from the view's binding tag.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.salaryRangesRecyclerView, 3);
        idToIndex.put(R.id.salaryRangeApplyButton, 4);
    }

    public long dirtyFlags;

    public SalaryRangesBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private SalaryRangesBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        super(root, (Toolbar) objs[2], (RecyclerView) objs[3], bindingComponent);
        // Type-checks a view that has no field in the binding.
        TintButton salaryRangeApplyButton = (TintButton) objs[4];
        ((LinearLayout) objs[0]).setTag(null);
        ((CardView) objs[1]).setTag(null);
        // The CardView's tag is cleared as well, since it was found by its tag just as the root
        // was.
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1L;
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            dirtyFlags = 1;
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
