/*
 * Binds a table of three plan header texts for which the parent exposes no fields. mapBindings
 * fills a four-slot array with the table at index 0 and the headers at 1 to 3, and the constructor
 * checks their types, tags the root and requests a first bind. A single dirty flag is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings; no view content is
 * ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

public final class PricingPlanHeadersBindingImpl extends SimpleLayoutBinding {
    public static final SparseIntArray viewIds;

    /**
     * The value -1 marks all bits dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_free_header, 1);
        sparseIntArray.put(R.id.txt_basic_header, 2);
        sparseIntArray.put(R.id.txt_pro_header, 3);
    }
    public PricingPlanHeadersBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The 4 covers the table root plus the three mapped header ids.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private PricingPlanHeadersBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view);
        // The header views have no binding fields; they are only type-checked
        TextView textView = (TextView) os[2];
        TextView textView2 = (TextView) os[1];
        TextView textView3 = (TextView) os[3];
        TableLayout tableLayout = (TableLayout) os[0];
        tableLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
