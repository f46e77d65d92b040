/*
 * Holds a linear container and a RecyclerView for a layout root. Static helpers inflate the
 * last-search fragment layout, or bind an existing view of it, through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
    public LinearListBinding(Object obj, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false.
        super(obj, view, 0);
        this.container = linearLayout;
        this.recyclerView = recyclerView;
    }
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static LinearListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_last_search, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the view gets no layout params from a container and is not
     * attached to one.
     */
    public static LinearListBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_last_search, null, false);
    }

    /**
     * Pass the root view of that layout, because the result is typed as this class.
     */
    public static LinearListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
