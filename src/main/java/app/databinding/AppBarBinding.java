/*
 * Base binding that holds an AppBarLayout and a Toolbar supplied by a subclass, with no layout
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    public AppBarBinding(Object bindingComponent, View view, AppBarLayout appBar, Toolbar toolbar) {
        // The 0 is the number of observed local fields, which matches onFieldChange never handling
        // one.
        super(bindingComponent, view, 0);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the library that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
