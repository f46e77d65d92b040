/*
 * Abstract binding for a layout made of a RecyclerView, a WarningBalloon and a Toolbar, kept as
 * final fields set by the constructor. It accepts no variables and observes no fields, so
 * setVariable and onFieldChange return false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final WarningBalloon recyclerToolbarWarningBalloon;
    public final Toolbar toolbar;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, WarningBalloon recyclerToolbarWarningBalloon, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.recyclerToolbarWarningBalloon = recyclerToolbarWarningBalloon;
        this.toolbar = toolbar;
    }

    /**
     * Returns false for every id, so no variable can be set through the generic setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
