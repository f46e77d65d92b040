package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

/**
 * Base holding four views for its subclasses. Each field is final and set once from the
 * constructor arguments.
 */
public abstract class TextButtonBinding2 extends ViewDataBinding {

    public final TextView textView;
    public final LinearLayout linearLayout;
    public final TintButton tintButton;
    public final View contentView;

    public TextButtonBinding2(Object component, View root, TextView text,
                              LinearLayout linearLayout, TintButton button, View view) {
        super(component, root, 0);

        this.textView = text;
        this.linearLayout = linearLayout;
        this.tintButton = button;
        this.contentView = view;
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
