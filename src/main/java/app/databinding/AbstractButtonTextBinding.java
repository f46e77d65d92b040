/*
 * Holds direct references to a button, a linear layout and two text views so callers can reach
 * them without view lookups. The constructor only stores them, and the class accepts no binding
 * variables and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class AbstractButtonTextBinding extends ViewDataBinding {
    /**
     * ViewDataBinding takes this as its count of observable local fields, so this binding tracks
     * none.
     */
    public static final int DEFAULT_ID = 0;
    public final TintButton button;
    public final LinearLayout layout;
    public final TextView contentView;
    public final TextView titleView;

    /**
     * titleView comes before textView and both are TextView, so swapping them still compiles but
     * points contentView at the title.
     */
    public AbstractButtonTextBinding(
            View view,
            LinearLayout layout,
            TextView titleView,
            TextView textView,
            TintButton button,
            Object bindingComponent
    ) {
        // bindingComponent, the last parameter, goes first; DEFAULT_ID, which is 0, goes third.
        super(
                bindingComponent,
                view,
                DEFAULT_ID
        );

        this.button = button;
        this.layout = layout;
        this.titleView = titleView;
        this.contentView = textView;

    }

    /**
     * Returns false for every id, so nothing can be set through data binding.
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
