/*
 * Abstract binding that exposes a single LinearLayout, with no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

  public final  LinearLayout contentLayout;

  /**
   * Takes the root view first and the binding component last, unlike the other bindings here.
   */
  public LinearLayoutBinding(final View _root, final LinearLayout contentLayout,
      final Object _bindingComponent) {
    // Reserves no local observable-field slots.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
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
