/*
 * Binds the fragment_review_success layout with three tint buttons, a LinearLayout and a message
 * text. inflate creates the tree and returns its binding, and bind returns the binding stored on
 * an inflated root or makes one; the binding takes no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ThreeButtonsBinding extends ViewDataBinding {

  
  public final TintButton firstButton;
  
  public final TintButton secondButton;
  
  public final LinearLayout buttonsLayout;
  
  public final TintButton thirdButton;
  
  public final TextView messageText;
  
  public static final int bindingFlags = 0;

  public ThreeButtonsBinding(Object _bindingComponent, View _root, TintButton firstButton,
      TintButton secondButton, LinearLayout buttonsLayout, TintButton thirdButton,
      TextView messageText) {
    // Passes the class constant bindingFlags, which is 0, as the last super argument.
    super(_bindingComponent, _root, bindingFlags);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonsLayout = buttonsLayout;
    this.thirdButton = thirdButton;
    this.messageText = messageText;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ThreeButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the binding class registered for this layout id; with
        // attachToRoot true the new tree joins root right away.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_review_success, root, attachToRoot);
    }

    public static ThreeButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_review_success, null, false);
    }

    public static ThreeButtonsBinding bind(View view) {
        // Returns the binding kept on this view if there is one, otherwise creates it for the
        // view's layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
