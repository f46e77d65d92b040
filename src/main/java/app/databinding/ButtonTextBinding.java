/*
 * Abstract data-binding base that exposes a TintButton and a TextView from an inflated layout as
 * final fields. It takes no binding variables and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    
    @NonNull
    public final TintButton actionButton;
    
    @NonNull
    public final TextView titleView;

    public static final int noValue = 0;

    public ButtonTextBinding(Object _bindingComponent, View _root, TintButton actionButton, TextView titleView) {
        // Passing 0 as the local field count means ViewDataBinding allocates no observable slots,
        // so onFieldChange below never has anything to report.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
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
