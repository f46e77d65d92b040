/*
 * Abstract binding for the incentive_upgrade_plan_to_see_companies_dialog_layout layout, which
 * holds a tinted HTML button, HTML text, a close button and a title. Its static factory methods
 * inflate or bind that one layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBaseBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final TintButtonHtmlText button;
    public final AppCompatImageButton closeButton;
    public final HTMLTextView htmlText;
    public final AppCompatTextView title;

    /**
     * The trailing 0 tells the framework that this binding observes no local fields. The parameter
     * order differs from the field order, so callers pass the HTML text before the close button.
     */
    public HtmlButtonBaseBinding3(Object obj, View view, TintButtonHtmlText tintButtonHtmlText, HTMLTextView htmlTextView, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.button = tintButtonHtmlText;
        this.htmlText = htmlTextView;
        this.closeButton = appCompatImageButton;
        this.title = appCompatTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with this ID exists here, so setting
        // one has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The result is cast from DataBindingUtil's generic return type, so a ClassCastException
     * surfaces here if that layout's generated binding is not this class.
     */
    public static HtmlButtonBaseBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.incentive_upgrade_plan_to_see_companies_dialog_layout, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so no parent's layout params are applied to
     * the root.
     */
    public static HtmlButtonBaseBinding3 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.incentive_upgrade_plan_to_see_companies_dialog_layout, null, false);
    }

    public static HtmlButtonBaseBinding3 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
