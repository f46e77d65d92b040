/*
 * Holds final references to a tint button, a label text and an included layout's binding, passed
 * in by a subclass, for code that drives them directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class TintButtonBinding extends ViewDataBinding {

  
  public final TintButton tintButton;
  
  public final AppCompatTextView labelText;
  
  public final AppBarBinding includedButtonsBinding
    ;
  public TintButtonBinding(Object _bindingComponent, View _root, TintButton tintButton,
      AppCompatTextView labelText, AppBarBinding includedButtonsBinding) {
    // One local field slot is set aside in the base class, yet onFieldChange returns false, so no
    // change reported there causes a rebind.
    super(_bindingComponent, _root, 1);
    this.tintButton = tintButton;
    this.labelText = labelText;
    this.includedButtonsBinding = includedButtonsBinding;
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
