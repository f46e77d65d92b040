/*
 * Holds the single HTML tint button of the dialog_pos_apply_job_ats_wihout_crm layout. The static
 * inflate methods create the layout's concrete binding through DataBindingUtil, and bind attaches
 * to a view that is already inflated. The layout has no variables or observed fields, so
 * setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBaseBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final TintButtonHtmlText button;
    public HtmlButtonBaseBinding2(
        Object _bindingComponent,
        View _root,
        TintButtonHtmlText button
    ) {
        // Zero local field slots, because nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static HtmlButtonBaseBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The returned binding's button field points at the button inside the newly inflated
        // layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_pos_apply_job_ats_wihout_crm, root, attachToRoot);
    }

    public static HtmlButtonBaseBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_pos_apply_job_ats_wihout_crm, null, false);
    }

    public static HtmlButtonBaseBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
