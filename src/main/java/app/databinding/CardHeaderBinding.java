/*
 * Holds typed references to a card header's title, icon, subtitle and action text views, and
 * supplies static factories that inflate the header layout or bind an existing view through
 * DataBindingUtil. It declares no variables and observes no fields, so bound data never triggers a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
    public static final int flagDefault;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView actionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    
    /**
     * The 0 passed to super is the count of locally observed fields, so the base class registers
     * no field observers for this binding.
     */
    public CardHeaderBinding(final Object o, final View view, final AppCompatTextView titleText, final AppCompatImageView iconImage, final AppCompatTextView subtitleText, final AppCompatTextView actionText) {
        super(o, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    
    static {
        flagDefault = 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding has no variable with that id, so any
        // value passed in is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static CardHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false applies the parent's layout params but leaves it to
        // the caller to add the view. The layout's generated binding must be a CardHeaderBinding,
        // because the generic result is assigned to that type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_upgrade_plan_info, root, attachToRoot);
    }

    public static CardHeaderBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root the inflated view gets no parent layout params and stays detached until
        // it is added.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_upgrade_plan_info, null, false);
    }

    public static CardHeaderBinding bind(View view) {
        // Returns the binding already stored on the view under the dataBinding tag, or creates one
        // for a binding layout root.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
