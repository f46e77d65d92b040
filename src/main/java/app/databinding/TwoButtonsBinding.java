/*
 * Holds final references to two tint buttons and title and subtitle texts, passed in by a
 * subclass, for code that sets them directly; the binding takes no variables and observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class TwoButtonsBinding extends ViewDataBinding {

  
  public final TintButton primaryButton;
  
  public final TintButton secondaryButton;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  /**
   * Kept at 0 and handed to the base class as its count of observed fields.
   */
  public static final int bindingFlags = 0;

  public TwoButtonsBinding(Object _bindingComponent, View _root, TintButton primaryButton,
      TintButton secondaryButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // Passes the class constant bindingFlags, which is 0, as the last super argument.
    super(_bindingComponent, _root, bindingFlags);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
