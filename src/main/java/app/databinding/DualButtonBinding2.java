/*
 * Abstract base that holds two TintButtons, their TextViews and an included CloseButtonBinding
 * toolbar as final fields for subclasses such as ForgotPasswordBinding. It declares no bindable
 * variables and reacts to no observable fields, so nothing on it triggers a rebind by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class DualButtonBinding2 extends ViewDataBinding {

  public final  TintButton primaryButton;

  public final  TextView primaryText;
  public final  TintButton secondaryButton;
  public final  TextView secondaryText;
  public final  CloseButtonBinding toolbarBinding;

  public DualButtonBinding2(final Object _bindingComponent, final View _root,
      final TintButton primaryButton, final TextView primaryText,
      final TintButton secondaryButton, final TextView secondaryText,
      final CloseButtonBinding toolbarBinding) {
    // The third argument is the number of local observable-field slots the base class reserves for
    // this binding.
    super(_bindingComponent, _root, 1);
    this.primaryButton = primaryButton;
    this.primaryText = primaryText;
    this.secondaryButton = secondaryButton;
    this.secondaryText = secondaryText;
    this.toolbarBinding = toolbarBinding;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
