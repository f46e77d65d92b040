/*
 * Binds a layout with two images, a title, a subtitle, a list and a button, resolving all six by
 * id once when built. Four of those views go to the parent binding's constructor, and the root
 * view is tagged with this instance. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, reports whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class CancellationBinding extends RecyclerButtonsBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageView3, 1);
        viewIds.put(R.id.imageView4, 2);
        viewIds.put(R.id.txvTitle, 3);
        viewIds.put(R.id.txvSubtitle, 4);
        viewIds.put(R.id.rcvBenefits, 5);
        viewIds.put(R.id.btnCancellation, 6);
    }

    public long dirtyFlags = -1L;

    public CancellationBinding(View root, DataBindingComponent bindingComponent) {
        // Size 7 covers the root in slot 0 plus the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views resolved once from the layout.
    private CancellationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from slot 6 down to slot 3: button, list, subtitle, title. Subtitle and
        // title are both AppCompatTextView, so passing them in swapped order still compiles.
        super(bindingComponent, root
            , (TintButton) bindings[6]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]);
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[1];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[2];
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

    /**
     * Clears the flag without binding any view, so hasPendingBindings turns false until the next
     * invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
