/*
 * Binds a screen with 3 slots: a root LinearLayout (0) that includes toolbar_back (1) and a
 * FrameLayout fragment container (2). The toolbar binding is passed to
 * CloseButtonContainerBinding, which exposes it as closeButton. Every rebind operation here first
 * handles the local dirtyFlags and then delegates to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class FragmentContainerBinding2 extends CloseButtonContainerBinding {
  public static final ViewDataBinding.IncludedLayouts
      INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags = -1;

  static  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // The include is declared on index 0, the root itself, so toolbar_back is a direct child of
    // the root and its binding fills slot 1.
    INCLUDES.setIncludes(0, new String[] {"toolbar_back"}, new int[] {1}, new int[] {R.layout.toolbar_back});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.fragment_container, 2);
  }
  public FragmentContainerBinding2(View view,
      DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
  }

  // Receives the views already mapped from the layout
  private FragmentContainerBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (CloseButtonBinding) bindings[1]);
    FrameLayout fragmentContainer = (FrameLayout) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers the toolbar binding as a child so its rebind requests go through this binding.
    if (this.closeButton != null) {
      setContainedBinding(this.closeButton);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending when the local flag is set or when the toolbar reports work of its own.
    synchronized (this) {if (dirtyFlags != 0) {
          return true;
      }
    }if (closeButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {this.dirtyFlags = 2;
    }
    // The child is invalidated too. Otherwise executeBindings would find nothing to do in the
    // toolbar.
    this.closeButton.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {this.dirtyFlags = 0;
    }
    // The toolbar's pending bindings run in the same pass, after the local flag is cleared.
    executeBindingsOn(closeButton);
  }

}
