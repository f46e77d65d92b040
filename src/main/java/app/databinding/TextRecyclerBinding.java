package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    /**
     * titleText comes before recyclerView here, the reverse of the field declarations, so
     * subclasses must follow the parameter order.
     */
    public TextRecyclerBinding(
        Object _bindingComponent,
        View _root,
        AppCompatTextView titleText,
        RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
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
