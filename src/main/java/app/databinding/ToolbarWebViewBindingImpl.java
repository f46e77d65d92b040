/*
 * Builds the concrete binding for a toolbar and web view layout. The constructor maps both views
 * into slots by id, passes them to the parent, tags the root with this binding and schedules a
 * first pass. executeBindings only clears dirtyFlags, since no values are written into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ToolbarWebViewBindingImpl extends ToolbarWebViewBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The toolbar takes slot 1 and the web view slot 2. With the root in slot 0, mapBindings
        // needs 3 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.toolbar, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.webview, 2);
    }

    public ToolbarWebViewBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can go to the base constructor.
    private ToolbarWebViewBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast reads the slot given to that id above, so the indices must change together
        // with the map.
        super(bindingComponent, view
                , (Toolbar) bindings[1]
                , (WebView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil return this binding for the same view instead of
        // creating another.
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings.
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
        // Marks a pass as pending before asking the base class to schedule one.
        dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
