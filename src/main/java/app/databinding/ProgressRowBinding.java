/*
 * Abstract binding for a row with a root LinearLayout, a close ImageButton, a ProgressBar and
 * three AppCompatTextViews for the title, subtitle and action text. It has no variables and no
 * observed fields, so it never triggers a rebind of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressRowBinding extends ViewDataBinding {

  public final  ImageButton closeButton;
  public final  AppCompatTextView actionText;
  public final  LinearLayout rootLayout;

  public final  AppCompatTextView subtitleText;

  public final  ProgressBar progressBar;
  public final  AppCompatTextView titleText;

  /**
   * Views must be passed in this order: root, close, progress, title, subtitle, action. This is
   * not the order of the field declarations.
   */
  public ProgressRowBinding(final Object _bindingComponent, final View _root,
      final LinearLayout rootLayout, final ImageButton closeButton, final ProgressBar progressBar,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText,
      final AppCompatTextView actionText) {
    // Zero local observable-field slots.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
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
