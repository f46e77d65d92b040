/*
 * Concrete binding that passes a bar layout's views to ItemLayoutBinding. mapBindings fills a
 * four-slot array from viewIds, and slot 0 goes in as a LinearLayout, slot 3 as an ImageView and
 * slot 2 as a TextView. The inherited contentLayout then has its plain tag cleared, and the root
 * is tagged with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class SearchBarBinding extends ItemLayoutBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.search_bar_icon, 1);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.search_bar_hint, 2);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.search_bar_filter_icon, 3);
    }

    public SearchBarBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private SearchBarBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot numbers come from viewIds. For example, search_bar_filter_icon maps to 3, so
        // bindings[3] becomes the ImageView argument.
        super(bindingComponent, root, (LinearLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2]);
        contentLayout.setTag(null);

        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that will call executeBindings and clear the flag set
        // just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
