package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root constraint layout.
 */
public abstract class ConstraintContainerBinding extends ViewDataBinding {

  
  public final ConstraintLayout rootLayout;
  
  public static final int bindingFlags = 0;

  public ConstraintContainerBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, bindingFlags);
    this.rootLayout = rootLayout;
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
