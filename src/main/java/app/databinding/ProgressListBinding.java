/*
 * Abstract binding for a list layout that keeps a LinearLayout container, a RecyclerView, an
 * empty-state text, a ProgressBar, a content layout and a footer text as final fields. It binds no
 * variables and observes no fields, so both overrides return false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView footerText;

    /**
     * Stores each view as given; a subclass supplies them in this parameter order after mapping
     * the layout.
     */
    public ProgressListBinding(Object _bindingComponent, View _root, LinearLayout container, RecyclerView recyclerView, AppCompatTextView emptyText, ProgressBar progressBar, ConstraintLayout contentLayout, AppCompatTextView footerText) {
        // Reserves 0 observable fields, which is consistent with onFieldChange never reporting a
        // change.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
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
