/*
 * Binds a six-slot layout to TitleCloseBinding: the constructor resolves views by id, hands three
 * of them to the base, tags the root with itself and marks itself dirty. One dirtyFlags word,
 * guarded by the instance lock, holds the pending state. invalidateAll sets it and requests a
 * rebind, executeBindings clears it and writes no views, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class AggregatedJobBinding extends TitleCloseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * imgClose lands at bindings[1].
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.imgClose, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.titleAggregatedJob, 2);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.imgAggregatedJob, 3);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txtDescriptionAggregatedJob, 4);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btnAction, 5);
    }

    public AggregatedJobBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private AggregatedJobBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 5, then 1, then 2, in its own parameter order rather than in slot
        // order.
        super(bindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatImageButton) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        // Views mapped by the layout but not kept as fields
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        HTMLTextView descriptionView = (HTMLTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // The field initializer left dirtyFlags at -1; this replaces it with 1 and schedules the
        // first bind pass.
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
