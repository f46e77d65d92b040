/*
 * Exposes a card container and the list inside it as fields for a layout root, with no observed
 * fields and no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * The 0 passed up is the count of observed local fields, which is why onFieldChange can simply
     * return false.
     */
    public CardListBinding(Object obj, View view, CardView cardView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }
    public final CardView cardView;

    public final RecyclerView recyclerView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
