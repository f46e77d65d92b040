/*
 * Abstract base for bindings over a ConstraintLayout with two HTML text views and a plain title
 * TextView. It only holds the view references and declares no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class BaseConstraintBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_ID;

    public final ConstraintLayout rootLayout;
    public final HTMLTextView descriptionView;
    public final HTMLTextView detailView;
    public final TextView titleView;

    static {
        DEFAULT_INCLUDE_ID = 0;
    }

    public BaseConstraintBinding(Object obj, View view, ConstraintLayout constraintLayout,
                                 HTMLTextView tipDescriptionTextView, HTMLTextView tipDetailLinkTextView,
                                 TextView tipTitleTextView) {
        // Passing 0 tells ViewDataBinding there are no observable fields to track, which matches
        // onFieldChange returning false.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.descriptionView = tipDescriptionTextView;
        this.detailView = tipDetailLinkTextView;
        this.titleView = tipTitleTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every setVariable call reports the variable as not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }
}
