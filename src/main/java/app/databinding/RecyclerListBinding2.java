/*
 * Abstract data-binding base for the fragment_saved_jobs layout. It holds a container, an
 * empty-state block with its TextView, and a RecyclerView as final fields. Its static inflate and
 * bind methods delegate to DataBindingUtil and return the binding typed as this class. It takes no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout containerView;
    
    @NonNull
    public final LinearLayout emptyContent;
    
    @NonNull
    public final TextView emptyView;
    
    @NonNull
    public final RecyclerView pagedListView;

    public static final int noValue = 0;

    public RecyclerListBinding2(Object _bindingComponent, View _root, LinearLayout containerView, LinearLayout emptyContent, TextView emptyView, RecyclerView pagedListView) {
        super(_bindingComponent, _root, 0);
        this.containerView = containerView;
        this.emptyContent = emptyContent;
        this.emptyView = emptyView;
        this.pagedListView = pagedListView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast to RecyclerListBinding2 happens on return, so the binding generated for
        // fragment_saved_jobs must extend this class or a ClassCastException follows.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_saved_jobs, root, attachToRoot);
    }

    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and leaves the result unattached, so the caller must add the
        // root to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_saved_jobs, null, false);
    }

    public static RecyclerListBinding2 bind(View view) {
        // Returns the existing binding for the view, or creates one if the view has none.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
