/*
 * Holds final references to a plain separator view, an icon image and a label text passed in by a
 * subclass; it binds no variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatorIconBinding extends ViewDataBinding {

  
  /**
   * Typed as a plain View, not a subclass, so only View methods are available on it.
   */
  public final View separatorView;
  
  public final ImageView iconImage;
  
  public final TextView labelText;
  
  public static final int bindingFlags = 0;

  public SeparatorIconBinding(Object _bindingComponent, View _root, View separatorView,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, bindingFlags);
    this.separatorView = separatorView;
    this.iconImage = iconImage;
    this.labelText = labelText;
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
