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
    // Passes 1 where layouts without a nested binding pass 0. bannerBinding is this class's one
    // nested binding.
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
}
