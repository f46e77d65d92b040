package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
    /**
     * The LinearLayout must come before the RecyclerView; both are kept in final fields set only
     * here.
     */
    public LinearListBinding(Object obj, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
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
}
