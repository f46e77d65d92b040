/*
 * Holds the title text and list views of the saved_search_home layout. The static inflate methods
 * create the layout's concrete binding through DataBindingUtil, and bind wraps a view that is
 * already inflated and whose layout was built for data binding. The layout has no variables or
 * observed fields, so both binding hooks return false.
 */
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
     * The title is the first parameter and the list the second, which is the reverse of the field
     * declaration order.
     */
    public TextRecyclerBinding(
        Object _bindingComponent,
        View _root,
        AppCompatTextView titleText,
        RecyclerView recyclerView
    ) {
        // Zero local field slots, so nothing in the layout is observed.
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

    public static TextRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Attaching to root when attachToRoot is true follows the usual LayoutInflater behaviour.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.saved_search_home, root, attachToRoot);
    }

    public static TextRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.saved_search_home, null, false);
    }

    public static TextRecyclerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
