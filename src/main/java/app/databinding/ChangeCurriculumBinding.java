/*
 * Concrete binding for a layout with a LinearLayout root, an image button and a RecyclerView. The
 * constructor gathers the views by id into an array, checks their types, tags the root with this
 * binding and marks the binding dirty. After that only a dirty-flag word changes: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class ChangeCurriculumBinding extends PolicyBaseBinding {

    /**
     * Id-to-slot map for mapBindings; the slots start at 1 because slot 0 holds the root.
     */
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.change_curriculum_close, 1);
        viewIdsMap.put(R.id.change_curriculum_list, 2);
    }

    public ChangeCurriculumBinding(View itemView, androidx.databinding.DataBindingComponent component) {
        this(itemView, component, ViewDataBinding.mapBindings(component, itemView, 3, null, viewIdsMap));
    }

    private ChangeCurriculumBinding(View itemView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, itemView);
        // views without a field; the casts only check their types
        ImageButton closeButton = (ImageButton) bindings[1];
        RecyclerView curriculumList = (RecyclerView) bindings[2];

        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so executing only clears the flag, and
            // hasPendingBindings then turns false.
            dirtyFlags = 0;
        }
    }
}
