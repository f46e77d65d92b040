/*
 * Holds final references to a row of two tint buttons, a close image button and a text view, which
 * a subclass passes in after inflating the row; code drives those views directly, since the
 * binding accepts no variables and reacts to no field changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

  
  public final TintButton primaryButton;
  
  public final TintButton secondaryButton;
  
  public final AppCompatImageButton closeButton;
  
  public final AppCompatTextView textView;
  
  public static final int bindingFlags = 0;

  public ButtonRowBinding(Object _bindingComponent, View _root, TintButton primaryButton,
      TintButton secondaryButton, AppCompatImageButton closeButton, AppCompatTextView textView) {
    // bindingFlags is 0, so the base class gets no local field slots to observe.
    super(_bindingComponent, _root, bindingFlags);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.textView = textView;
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
