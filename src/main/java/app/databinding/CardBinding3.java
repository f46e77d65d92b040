package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding3 extends ViewDataBinding {
    public final CardView card;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * primaryText comes before card in the parameter list, so callers must pass views in this
     * order, not field order.
     */
    public CardBinding3(Object bindingComponent, View view, TextView primaryText, CardView card, TextView secondaryText, TextView tertiaryText) {
        super(bindingComponent, view, 0);
        this.primaryText = primaryText;
        this.card = card;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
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
