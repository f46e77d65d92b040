/*
 * Binds the forgot-password screen with 7 slots. They are a ScrollView root (0), a RelativeLayout
 * (1) that includes toolbar_back (2), then the title, message and two buttons (3 to 6). The views
 * are handed to DualButtonBinding2 out of slot order. The included toolbar binding is registered
 * as a child, so invalidateAll, hasPendingBindings and executeBindings all pass through to it
 * after handling this binding's own dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class ForgotPasswordBinding extends DualButtonBinding2 {

  public static final ViewDataBinding.IncludedLayouts
      INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags = -1;

  static  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    // The toolbar_back include sits under view 1 and its binding goes to slot 2.
    INCLUDES.setIncludes(1, new String[] {"toolbar_back"}, new int[] {2}, new int[] {R.layout.toolbar_back});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.forgot_password_title, 3);
    VIEW_IDS.put(R.id.forgot_password_message, 4);
    VIEW_IDS.put(R.id.forgot_password_redefine_password_button, 5);
    VIEW_IDS.put(R.id.forgot_password_login_by_code_button, 6);
  }
  public ForgotPasswordBinding(View view,
      DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
  }

  // Receives the views already mapped from the layout
  private ForgotPasswordBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow DualButtonBinding2's parameter order, not slot order. primaryButton gets
    // slot 6 (the login-by-code button), primaryText slot 4 (message), secondaryButton slot 5
    // (redefine-password button), secondaryText slot 3 (title), and toolbarBinding slot 2.
    super(bindingComponent, view, (TintButton) bindings[6], (TextView) bindings[4], (TintButton) bindings[5],
        (TextView) bindings[3], (CloseButtonBinding) bindings[2]);
    ((ScrollView) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    // Makes the toolbar a contained binding so its rebinds are scheduled through this one.
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding's flag is non-zero. Otherwise the toolbar's own state decides.
    synchronized (this) {if (dirtyFlags != 0) {
          return true;
      }
    }if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {this.dirtyFlags = 2;
    }
    // Also marks the included toolbar dirty so the whole tree rebinds.
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {this.dirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings right after this binding clears its own flag.
    executeBindingsOn(toolbarBinding);
  }

}
