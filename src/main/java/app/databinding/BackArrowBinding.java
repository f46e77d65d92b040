/*
 * Binds a layout whose root LinearLayout holds one ImageButton, and passes that button to the
 * CloseButtonBinding superclass. Whether a rebind is owed is tracked by one value in dirtyFlags.
 * The constructor and invalidateAll set it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class BackArrowBinding extends CloseButtonBinding {
  public static final SparseIntArray VIEW_IDS;
  /**
   * Starts at -1, with every bit set, but the constructor's call to invalidateAll replaces it with
   * 1.
   */
  public long dirtyFlags = -1;

  static  {
    VIEW_IDS = new SparseIntArray();
    // The button's view id maps to slot 1 of the bindings array and the root takes slot 0, which
    // is why mapBindings is asked for 2 slots.
    VIEW_IDS.put(R.id.back_arrow, 1);
  }
  public BackArrowBinding(View view,
      DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
  }

  // Receives the views already mapped from the layout
  private BackArrowBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ImageButton) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so later lookups through DataBindingUtil return this
    // instance instead of building a new one.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any non-zero value means a rebind is still pending.
    synchronized (this) {if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {this.dirtyFlags = 0;
    }
  }

}
