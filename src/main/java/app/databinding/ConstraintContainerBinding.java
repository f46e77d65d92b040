/*
 * Binds the view_tips_section layout, whose root is exposed as a ConstraintLayout. inflate builds
 * the tree from that layout and returns its binding, and bind returns the binding for a tree
 * already inflated; the binding takes no variables and watches no fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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

    public static ConstraintContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for this layout id; with attachToRoot
        // true the new tree is added to root at once.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.view_tips_section, root, attachToRoot);
    }

    public static ConstraintContainerBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.view_tips_section, null, false);
    }

    public static ConstraintContainerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
