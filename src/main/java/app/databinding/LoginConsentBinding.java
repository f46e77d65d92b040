/*
 * Gives code final references to a consent screen: a consent view, a confirm button, an image, two
 * texts and the root ConstraintLayout, which LoginConsentBindingImpl fills from the inflated tree.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.consentsview.ConsentView;

public abstract class LoginConsentBinding extends ViewDataBinding {

  
  public final ConsentView consentView;
  
  public final Button confirmButton;
  
  /**
   * LoginConsentBindingImpl fills this from the view with id login_consent_header.
   */
  public final TextView titleText;
  
  public final ImageView consentImage;
  
  /**
   * Filled from the view with id login_consent_title, so titleText and headerText hold each
   * other's namesake views.
   */
  public final TextView headerText;
  
  public final ConstraintLayout rootLayout;

  public LoginConsentBinding(Object _bindingComponent, View _root, ConsentView consentView,
      Button confirmButton, TextView titleText, ImageView consentImage, TextView headerText,
      ConstraintLayout rootLayout) {
    // The last super argument is 0 here. The bindings in these files that hold an included child
    // binding pass 1.
    super(_bindingComponent, _root, 0);
    this.consentView = consentView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.consentImage = consentImage;
    this.headerText = headerText;
    this.rootLayout = rootLayout;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so content is set on the fields, not through variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
