/*
 * Abstract binding exposing one RecyclerView, with no variables or observed fields. Its static
 * inflate and bind helpers use DataBindingUtil with the fragment_check_info_rules layout and
 * return the concrete binding registered for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  public final  RecyclerView recyclerView;

  public RecyclerListBinding(final Object _bindingComponent, final View _root,
      final RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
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
     * Inflates fragment_check_info_rules. When attachToRoot is true the view is added to root.
     */
    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_check_info_rules, root, attachToRoot);
    }

    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no container layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_check_info_rules, null, false);
    }

    public static RecyclerListBinding bind(View view) {
        // Reuses a binding already tagged on the view, or builds one from the view's layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
