/*
 * Binds a layout with an HTML text view and an image, finding both by id once at construction. The
 * private constructor hands the text view to the parent binding and stores this instance on the
 * root view. After that, one dirty flag drives rebinds, and executeBindings only clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

import br.com.melratra.app.vagas.empregos.R;

public final class BenefitsItemBinding extends HtmlTextBaseBinding {

    /**
     * Gives each view id its slot in the mapBindings array. Slot 0 is the root, so the ids take 1
     * and 2 and the array size is 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.txvBenefitsItem, 1);
        viewIds.put(R.id.imageView5, 2);
    }

    /**
     * Starts with every bit set and becomes 1 when the constructor calls invalidateAll; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public BenefitsItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views resolved once from the layout.
    private BenefitsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HTMLTextView) bindings[1]
        );
        ImageView imageView5 = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
