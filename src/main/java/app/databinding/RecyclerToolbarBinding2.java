/*
 * Base binding that holds a TintButton, a RecyclerView, a WarningBalloon and a Toolbar passed in
 * by a subclass. It has no layout variables and no observed fields, so setVariable and
 * onFieldChange both report that nothing was handled.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {
    public final TintButton actionButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final WarningBalloon warningBalloon;

    /**
     * The warningBalloon argument comes before toolbar, which is not the order the fields are
     * declared in.
     */
    public RecyclerToolbarBinding2(Object bindingComponent, View view, TintButton actionButton, RecyclerView recyclerView, WarningBalloon warningBalloon, Toolbar toolbar) {
        // The 0 is the number of observed local fields.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.warningBalloon = warningBalloon;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
