/*
 * Keeps a close button and a list from an inflated layout for direct access. It accepts no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class JobAdPositionsBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final RecyclerView positionsList;

    /**
     * The two views have different types, so arguments passed in the wrong order fail to compile.
     */
    public JobAdPositionsBinding(Object bindingComponent, View root, ImageButton closeButton, RecyclerView positionsList
    ) {
        super
                (bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.positionsList = positionsList;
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
