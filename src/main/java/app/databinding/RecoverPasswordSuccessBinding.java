/*
 * Binds the password-recovery success screen with 5 slots. A root LinearLayout (0) includes
 * toolbar_back (1), followed by a title (2), text (3) and return button (4). The button, text and
 * toolbar binding go to ButtonWithCloseBinding, which exposes the toolbar as closeButton. Each
 * rebind operation handles the local dirtyFlags and then delegates to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class RecoverPasswordSuccessBinding extends ButtonWithCloseBinding {
  public static final ViewDataBinding.IncludedLayouts
      INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags = -1;

  static  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // The toolbar include sits directly under the root at index 0 and fills slot 1.
    INCLUDES.setIncludes(0, new String[] {"toolbar_back"}, new int[] {1}, new int[] {R.layout.toolbar_back});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.recover_password_success_title, 2);
    VIEW_IDS.put(R.id.recover_password_success_text, 3);
    VIEW_IDS.put(R.id.recover_password_success_return_button, 4);
  }
  public RecoverPasswordSuccessBinding(View view,
      DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
  }

  // Receives the views already mapped from the layout
  private RecoverPasswordSuccessBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Passes slot 4 as the button, slot 3 as the text and slot 1 as the included toolbar binding,
    // matching ButtonWithCloseBinding's parameter order.
    super(bindingComponent, view, (Button) bindings[4], (TextView) bindings[3], (CloseButtonBinding) bindings[1]);
    TextView headerText = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers the toolbar binding as a child so its rebinds run through this binding.
    if (this.closeButton != null) {
      setContainedBinding(this.closeButton);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if the local flag is non-zero, or if the toolbar has work of its own.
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
    // Marks the toolbar dirty as well, so both levels rebind together.
    this.closeButton.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {this.dirtyFlags = 0;
    }
    // Clears the local flag, then runs the toolbar's pending bindings in the same pass.
    executeBindingsOn(closeButton);
  }

}
