/*
 * Holds an HTML action button, an HTML text block and a title view. It adds static inflate and
 * bind helpers that go through DataBindingUtil with the fragment_not_visualization_cv layout.
 * Variables and field changes are declined.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlTextBlockBinding extends ViewDataBinding  {

    public final TintButtonHtmlText actionButton;
    public final HTMLTextView textBlock;
    public final AppCompatTextView titleText;

    public HtmlTextBlockBinding(Object _bindingComponent, View _root, TintButtonHtmlText actionButton, HTMLTextView textBlock, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.textBlock = textBlock;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The generic result of DataBindingUtil.inflate is returned as this type, so the layout's
     * generated binding must be a subclass or the call fails with a ClassCastException.
     */
    public static HtmlTextBlockBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_not_visualization_cv, root, attachToRoot);
    }

    public static HtmlTextBlockBinding inflate(android.view.LayoutInflater inflater) {
        // Passing a null parent and false inflates a detached view that the caller adds to a
        // hierarchy itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_not_visualization_cv, null, false);
    }

    /**
     * Returns the binding for a view already inflated from a data binding layout, under the same
     * type requirement as inflate.
     */
    public static HtmlTextBlockBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
