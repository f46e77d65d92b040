/*
 * Declares the binding for the item_check_info_rules layout, which exposes a text view and a
 * linear container, plus a CheckList model that subclasses receive through setCheckList. No
 * variable id is accepted and observable changes are ignored, so the model reaches the views only
 * through setCheckList. The static inflate and bind helpers return instances through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

public abstract class CheckListBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final android.widget.TextView textView;
    public final android.widget.LinearLayout container;
    public com.melratra.app.feature.auth.domain.CheckList mCheckList;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckListBinding(Object _bindingComponent, View _root, android.widget.TextView textView, android.widget.LinearLayout container) {
        // Zero local field slots, so no observable is tracked; this matches onFieldChange always
        // returning false.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.container = container;
    }

    public abstract void setCheckList(com.melratra.app.feature.auth.domain.CheckList checkList);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static CheckListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.item_check_info_rules, root, attachToRoot);
    }

    public static CheckListBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.item_check_info_rules, null, false);
    }

    /**
     * Returns the binding already tagged on the view, or builds one, for a view inflated from the
     * rules item layout.
     */
    public static CheckListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
