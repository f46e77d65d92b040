/*
 * Abstract binding for an HTML modal. It exposes an action button, a close ImageButton, an icon
 * and four HTMLTextViews for the title, message, primary and footer text. It has no layout
 * variables and observes no fields, so setVariable and onFieldChange both return false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class ModalHtmlBinding extends ViewDataBinding {

  public final  TintButtonHtmlText actionButton;
  public final  ImageButton closeButton;
  public final  AppCompatImageView iconView;
  public final  HTMLTextView footerText;

  public final  HTMLTextView messageText;

  public final  HTMLTextView primaryText;
  public final  HTMLTextView titleText;

  /**
   * The parameter order differs from the field declaration order. Callers must pass views in this
   * order: action, close, icon, title, message, primary, footer.
   */
  public ModalHtmlBinding(final Object _bindingComponent, final View _root,
      final TintButtonHtmlText actionButton, final ImageButton closeButton,
      final AppCompatImageView iconView, final HTMLTextView titleText,
      final HTMLTextView messageText, final HTMLTextView primaryText,
      final HTMLTextView footerText) {
    // Passes zero local observable-field slots to the base class.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.primaryText = primaryText;
    this.footerText = footerText;
  }

  public static final  int NO_INCLUDE_ID = 0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
