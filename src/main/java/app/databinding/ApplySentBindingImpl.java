/*
 * Binds a layout that has a root and four views with ids. The public constructor maps the view
 * tree into a five-slot array through ID_INDEX_MAP. The private constructor hands the slots to
 * ImageHtmlBinding, tags the view with this binding and marks it pending. pendingFlags is the only
 * state; hasPendingBindings, invalidateAll and executeBindings read and write it under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class ApplySentBindingImpl extends ImageHtmlBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids start at 1.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.txvAdSent, 1);
        ID_INDEX_MAP.put(R.id.applySentTextView, 2);
        ID_INDEX_MAP.put(R.id.imageView6, 3);
        ID_INDEX_MAP.put(R.id.imgHelperCVSent, 4);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings already answers true before the
     * constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1;

    public ApplySentBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The array size is 5: the root at 0 plus the four mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ID_INDEX_MAP));
    }

    private ApplySentBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Each cast throws ClassCastException if the layout's view for that slot has another
        // class. That includes slot 3, which is not passed on.
        // Slot 2 goes first and slot 1 last, following the superclass parameter order.
        super(bindingComponent, view, (HTMLTextView) os[2], (ImageView) os[4], (ConstraintLayout) os[0], (HTMLTextView) os[1]);
        ImageView sentImage = (ImageView) os[3];
        root.setTag(null);
        // Stores this binding under the R.id.dataBinding key, which is separate from the plain tag
        // cleared just above.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag and writes nothing to any view. After this call
            // hasPendingBindings returns false until the next invalidateAll.
            pendingFlags = 0;
        }
    }
}
