/*
 * Binds a layout whose outer ConstraintLayout holds one FrameLayout with the fragment_container
 * id, and passes that frame to the superclass. A nonzero dirty flag marks a pending rebind.
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it to 0 without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

public final class FragmentContainerBinding extends FrameContainerBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
  }

  /**
   * Starts as -1, but the constructor's invalidateAll sets it to 1, so hasPendingBindings is true
   * until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentContainerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Views are mapped once and handed on, since the superclass needs them before the body runs
  private FragmentContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
