/*
 * Holds final references to a tint button and title and subtitle texts passed in by a subclass;
 * content is set on them from code since the binding takes no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class TintButtonTextBinding extends ViewDataBinding {

  
  public final TintButton tintButton;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  public static final int bindingFlags = 0;

  public TintButtonTextBinding(Object _bindingComponent, View _root, TintButton tintButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // Passes the class constant bindingFlags, which is 0, as the last super argument.
    super(_bindingComponent, _root, bindingFlags);
    this.tintButton = tintButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so setVariable never stores a value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so no field change asks for a rebind.
        return false;
    }
}
