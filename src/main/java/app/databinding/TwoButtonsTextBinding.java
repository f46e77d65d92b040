/*
 * Abstract binding for a layout with two TintButtons and five TextViews (header, subtitle, detail,
 * summary, footer). It has no layout variables and observes no fields, so setVariable and
 * onFieldChange both return false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class TwoButtonsTextBinding extends ViewDataBinding {

  public final  TintButton firstButton;

  public final  TextView detailText;

  public final  TextView footerText;

  public final  TextView headerText;

  public final  TextView subtitleText;

  public final  TextView summaryText;

  public final  TintButton secondButton;

  /**
   * The order is both buttons first, then header, subtitle, detail, summary and footer. Several
   * neighbouring parameters share a type, so a swap would compile unnoticed.
   */
  public TwoButtonsTextBinding(final Object _bindingComponent, final View _root,
      final TintButton firstButton, final TintButton secondButton, final TextView headerText,
      final TextView subtitleText, final TextView detailText, final TextView summaryText,
      final TextView footerText) {
    // Zero local observable-field slots.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.summaryText = summaryText;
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
