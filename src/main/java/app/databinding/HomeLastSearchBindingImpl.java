/*
 * Builds the working binding for a layout whose root LinearLayout comes with a label TextView and
 * a FrameLayout container, found by id through viewIdMap. The constructor gives only the root to
 * the base class, then marks the binding dirty so the base class schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomeLastSearchBindingImpl extends BaseLinearBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  
  /**
   * Starts at -1, which is non-zero, so hasPendingBindings reports true even before invalidateAll
   * runs.
   */
  public long dirtyFlags = -1L;

  public HomeLastSearchBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
      ViewDataBinding.mapBindings(
        bindingComponent, view, 3,
        null, viewIdMap));
  }

  private HomeLastSearchBindingImpl(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(view,
      (LinearLayout) bindings[0]
      , bindingComponent);
    // The other mapped views are only type-checked, not kept.
    FrameLayout lastSearchContainer = (FrameLayout) bindings[2];
    TextView lastSearchLabel = (TextView) bindings[1];
    this.rootLayout.setTag(null);
    view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.homeLastSearchLabel, 1);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.containerHomeLastSearch, 2);
  }
  

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L)
        return true;
      
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // Called after the lock is released, so the lock is not held while the base class schedules
    // the rebind.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

}
