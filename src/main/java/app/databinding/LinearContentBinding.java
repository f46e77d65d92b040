/*
 * Abstract binding for a layout with a title TextView, a content LinearLayout and an included
 * CloseRowBinding banner, with no variables and no observed fields. Its static inflate and bind
 * helpers go through DataBindingUtil. DataBindingUtil chooses the concrete subclass registered for
 * the dialog_simple_message layout, and the result is returned as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContentBinding extends ViewDataBinding {

  public final  CloseRowBinding bannerBinding;
  public final  LinearLayout contentLayout;
  public final  TextView titleText;

  public LinearContentBinding(final Object _bindingComponent, final View _root,
      final TextView titleText, final LinearLayout contentLayout,
      final CloseRowBinding bannerBinding) {
    // Reserves one local observable-field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.bannerBinding = bannerBinding;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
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
     * Inflates dialog_simple_message. When attachToRoot is true the new view is added to root;
     * root may also be used only to supply layout parameters.
     */
    public static LinearContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_simple_message, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the root view is neither attached nor given layout parameters
     * from a container.
     */
    public static LinearContentBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_simple_message, null, false);
    }

    /**
     * Returns the binding already tagged on the view if one exists; otherwise it creates one from
     * the view's layout.
     */
    public static LinearContentBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
