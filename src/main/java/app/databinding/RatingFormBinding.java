/*
 * Abstract binding for the dialog_review_app layout, holding a checkbox, cancel and save buttons
 * and a RatingBar. Static helpers inflate that layout or bind an existing view through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.rating.RatingBar;

public abstract class RatingFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final Button cancelButton;
    public final CheckBox checkBox;
    public final Button saveButton;
    public final RatingBar ratingBar;

    public RatingFormBinding(Object bindingComponent, View root, CheckBox checkBox, Button cancelButton, Button saveButton, RatingBar ratingBar) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.ratingBar = ratingBar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static RatingFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_review_app, root, attachToRoot);
    }

    public static RatingFormBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and attachToRoot false inflate the view detached and without parent layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_review_app, null, false);
    }

    public static RatingFormBinding bind(View view) {
        // The generic result is cast to RatingFormBinding on return, so a view bound to another
        // binding class throws ClassCastException here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
