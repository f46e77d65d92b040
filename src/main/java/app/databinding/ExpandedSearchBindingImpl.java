/*
 * Builds the working binding for a layout of a root LinearLayout, a title TextView and two text
 * buttons: mapBindings gathers the views by the ids in viewIdMap, the private constructor hands
 * root and title to the base class and tags the root view with itself, and dirtyFlags records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExpandedSearchBindingImpl extends BaseLinearTextBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  
  public long dirtyFlags = -1L;

  public ExpandedSearchBindingImpl(View view, DataBindingComponent bindingComponent) {
    // Asks for 4 slots; each id in viewIdMap puts its view at the listed slot, so btnILikedIt
    // lands at 2 and is read as likeButton.
    this(view, bindingComponent,
      ViewDataBinding.mapBindings(
        bindingComponent, view, 4,
        null, viewIdMap));
  }

  private ExpandedSearchBindingImpl(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view
      ,
      (LinearLayout) bindings[0]
      ,
      (TextView) bindings[1]
      );
    // The other mapped views are only type-checked, not kept.
    TextView dislikeButton = (TextView) bindings[3];
    TextView likeButton = (TextView) bindings[2];
    this.rootLayout.setTag(null);
    view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.headerExpandedSearchTitle, 1);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btnILikedIt, 2);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btnIDidNotLikedIt, 3);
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
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the flag; nothing is written to the views.
      dirtyFlags = 0L;
    }
  }

}
