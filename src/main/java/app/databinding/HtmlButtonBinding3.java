/*
 * Holds the tint button and the HTML description view of the layout_how_saw_you_bottom_sheet
 * layout. inflate creates the layout's concrete binding through DataBindingUtil, either attached
 * to a parent or standalone, and bind wraps a view that is already inflated. The layout has no
 * variables or observed fields, so both binding hooks decline every call by returning false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBinding3 extends ViewDataBinding {

    public final TintButtonHtmlText button;
    public final HTMLTextView descriptionText;
    public HtmlButtonBinding3(
        Object _bindingComponent,
        View _root,
        TintButtonHtmlText button,
        HTMLTextView descriptionText
    ) {
        // Zero local field slots, so no field change can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.descriptionText = descriptionText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static HtmlButtonBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.layout_how_saw_you_bottom_sheet, root, attachToRoot);
    }

    public static HtmlButtonBinding3 inflate(android.view.LayoutInflater inflater) {
        // The standalone inflate has no parent and does not attach, so the caller must add the
        // root view to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.layout_how_saw_you_bottom_sheet, null, false);
    }

    public static HtmlButtonBinding3 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
