package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

/**
 * What the three fields hold depends on the constructor. main is typed Object because one form
 * stores a ComponentPanelBinding, which is not a View. Check its type before casting.
 */
public abstract class ButtonBarBinding2 extends ViewDataBinding {
    public final View leftButton;
    public final Object main;
    public final View rightButton;

    public ButtonBarBinding2(Object bindingComponent, View root, CardView cardView, ComponentPanelBinding competitiveness, ConstraintLayout layout
) {
        // Differs from the other constructor in the last value passed to super: 1 here, 0 there.
        super(bindingComponent, root, 1);
        this.leftButton = cardView;
        this.main = competitiveness;
        this.rightButton = layout;
    }

    public ButtonBarBinding2(Object bindingComponent, View root, TintButton firstButton, TintButton secondButton, TextView textView
) {
        super(bindingComponent, root, 0);
        this.leftButton = firstButton;
        this.main = secondButton;
        this.rightButton = textView;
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
