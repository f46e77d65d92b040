/*
 * Abstract binding that exposes six TextViews of a curriculum interest card layout, with static
 * helpers that inflate that layout or bind an existing view through DataBindingUtil. It takes no
 * variables and watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SixTextViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView textFive;

    public final TextView textFour;

    public final TextView textOne;

    public final TextView textSix;

    public final TextView textThree;

    public final TextView textTwo;

    public SixTextViewBinding(Object _bindingComponent, View _root,
            TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
            TextView textFive, TextView textSix) {
        // No nested bindings, so no local field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static SixTextViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.component_curriculum_card_interest_content, root, attachToRoot);
    }

    public static SixTextViewBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attach, so the inflated view gets no parent layout params until the
        // caller adds it somewhere.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.component_curriculum_card_interest_content, null, false);
    }

    public static SixTextViewBinding bind(View view) {
        // The generic result is cast to SixTextViewBinding, so the view must come from this
        // layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
