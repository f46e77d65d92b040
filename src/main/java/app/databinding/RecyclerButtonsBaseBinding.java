/*
 * Abstract base holding a TintButton, a RecyclerView and title and description text views for a
 * binding with no variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class RecyclerButtonsBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final TintButton button;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView descriptionView;

    public RecyclerButtonsBaseBinding(Object bindingComponent, View root,
            TintButton button, RecyclerView recyclerView, AppCompatTextView titleView,
            AppCompatTextView descriptionView) {
        // Passing 0 means no observable fields are registered, so onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * False tells callers that this binding accepts no variable id.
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
