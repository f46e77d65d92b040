/*
 * Holds final references to a card's close button, icon image, label text and two HTML text views,
 * passed in by a subclass; code sets their content directly because the binding takes no variables
 * and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class HtmlCardBinding extends ViewDataBinding {

  
  public final ImageButton closeButton;
  
  public final AppCompatImageView iconImage;
  
  public final HTMLTextView htmlText;
  
  public final HTMLTextView htmlSubText;
  
  public final AppCompatTextView labelText;

  public HtmlCardBinding(Object _bindingComponent, View _root, ImageButton closeButton,
      AppCompatImageView iconImage, HTMLTextView htmlText, HTMLTextView htmlSubText,
      AppCompatTextView labelText) {
    // Passes 0 as the last super argument, like the other bindings here that hold no included
    // child binding.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.htmlText = htmlText;
    this.htmlSubText = htmlSubText;
    this.labelText = labelText;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id was not accepted, for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change ever asks for a rebind.
        return false;
    }
}
