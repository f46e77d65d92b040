/*
 * Binds an order-selection screen. A header, a toolbar, a list and an apply button are mapped from
 * the layout, and the toolbar, list and button go to the superclass in reverse slot order. A
 * rebind is pending only while the dirty flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class JobSearchOrderBinding extends ToolbarRecyclerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The header gets slot 1 but is not among the views passed on below, so it is reachable only
    // through the mapping.
    sViewsWithIds.put(R.id.job_search_order_selection_header, 1);
    sViewsWithIds.put(R.id.job_search_order_toolbar, 2);
    sViewsWithIds.put(R.id.job_search_order_selection_list, 3);
    sViewsWithIds.put(R.id.job_search_order_selection_apply_button, 4);
  }

  public long mDirtyFlags = -1L;

  public JobSearchOrderBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views are mapped once and handed on, since the superclass needs them before the body runs
  private JobSearchOrderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots must match the map above: bindings[4] is the apply button, bindings[3] the list and
    // bindings[2] the toolbar. If a slot's view has another type, the cast throws
    // ClassCastException.
    super(bindingComponent, root, (TintButton) bindings[4], (RecyclerView) bindings[3], (Toolbar) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
