/*
 * Abstract data-binding base that stores a single LinearLayout root from an inflated layout. It
 * accepts no binding variables and observes no fields, so it only carries the view for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CurriculumItemBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout root;

    public CurriculumItemBaseBinding(Object _bindingComponent, View _root, LinearLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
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
