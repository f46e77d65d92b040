/*
 * Abstract binding for a card with a switch, a title and action text, and two HTMLTextViews for
 * the description and detail. It has no variables and no observed fields, so setVariable and
 * onFieldChange both return false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class SwitchCardBinding extends ViewDataBinding {

  public final  MelratraSwitch melratraSwitch;

  public final  HTMLTextView detailText;

  public final  HTMLTextView descriptionText;

  public final  AppCompatTextView actionText;

  public final  AppCompatTextView titleText;

  public final  CardView cardView;

  /**
   * The order is switch, card, title, description, detail, action. Callers must follow it, because
   * several neighbouring parameters share a type and a swap would compile.
   */
  public SwitchCardBinding(final Object _bindingComponent, final View _root,
      final MelratraSwitch melratraSwitch, final CardView cardView, final AppCompatTextView titleText,
      final HTMLTextView descriptionText, final HTMLTextView detailText,
      final AppCompatTextView actionText) {
    // Zero local observable-field slots.
    super(_bindingComponent, _root, 0);
    this.melratraSwitch = melratraSwitch;
    this.cardView = cardView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.actionText = actionText;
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
