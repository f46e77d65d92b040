/*
 * Abstract binding for a rating screen with a Toolbar, a RatingBar, a custom input and a submit
 * TintButton, with no variables or observed fields. The static helpers inflate or bind the
 * fragment_review_app layout through DataBindingUtil, which returns the concrete binding
 * registered for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.rating.RatingBar;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ToolbarRatingBinding extends ViewDataBinding {

  public final  MelratraCustomInput customInput;
  public final  RatingBar ratingBar;
  public final  TintButton submitButton;
  public final  Toolbar toolbar;

  /**
   * Views must be passed in the order toolbar, rating bar, input, submit button.
   */
  public ToolbarRatingBinding(final Object _bindingComponent, final View _root,
      final Toolbar toolbar, final RatingBar ratingBar, final MelratraCustomInput customInput,
      final TintButton submitButton) {
    // Zero local observable-field slots.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.ratingBar = ratingBar;
    this.customInput = customInput;
    this.submitButton = submitButton;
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

    /**
     * Inflates fragment_review_app. When attachToRoot is true the new view is added to root.
     */
    public static ToolbarRatingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_review_app, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the result is detached and gets no container layout parameters.
     */
    public static ToolbarRatingBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_review_app, null, false);
    }

    /**
     * Returns the existing binding tagged on the view, or creates one for the view's layout.
     */
    public static ToolbarRatingBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
