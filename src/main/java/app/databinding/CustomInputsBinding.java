/*
 * Exposes one screen's views to code: a toolbar, an included bar layout's own binding, and a
 * LinearLayout with four custom inputs for name, email, password and phone. A subclass creates the
 * views and passes each to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public abstract class CustomInputsBinding extends ViewDataBinding {

  
  /**
   * An included layout's binding object, not a view, so that layout's views are reached through
   * its own fields.
   */
  public final ButtonBarBinding includedToolbarBinding
    ;
  
  public final LinearLayout inputContainer;
  
  public final MelratraCustomInput nameInput;
  
  public final MelratraCustomInput emailInput;
  
  public final MelratraCustomInput passwordInput;
  
  public final MelratraCustomInput phoneInput;
  
  public final Toolbar toolbar;
  
  public static final int bindingFlags = 0;

  public CustomInputsBinding(Object _bindingComponent, View _root,
      ButtonBarBinding includedToolbarBinding, LinearLayout inputContainer,
      MelratraCustomInput nameInput, MelratraCustomInput emailInput, MelratraCustomInput passwordInput,
      MelratraCustomInput phoneInput, Toolbar toolbar) {
    // The base class gets one local field slot; onFieldChange returns false for it, so a change
    // reported there triggers no rebind.
    super(_bindingComponent, _root, 1);
    this.includedToolbarBinding = includedToolbarBinding;
    this.inputContainer = inputContainer;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
