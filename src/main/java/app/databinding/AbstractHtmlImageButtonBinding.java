/*
 * Base binding for a layout holding an HTML tint button, an image button and a label. It also has
 * static helpers that inflate a fixed layout resource or bind an existing view through
 * DataBindingUtil. The helpers return whatever binding DataBindingUtil creates for that layout,
 * cast to this type on return.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class AbstractHtmlImageButtonBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TintButtonHtmlText htmlButton;
    public final AppCompatImageButton iconButton;
    public final AppCompatTextView label;

    /**
     * Arguments go htmlButton, iconButton, label, matching field order; the last superclass
     * argument is NONE, which is 0.
     */
    public AbstractHtmlImageButtonBinding(Object obj, View view, TintButtonHtmlText htmlButton, AppCompatImageButton iconButton,
                                             AppCompatTextView label) {
        super(obj, view, NONE);
        this.htmlButton = htmlButton;
        this.iconButton = iconButton;
        this.label = label;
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
     * The generic result is cast to this type on return, so a layout whose generated binding is
     * some other class fails here with ClassCastException.
     */
    public static AbstractHtmlImageButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.modal_transparency_dialog, root, attachToRoot);
    }

    /**
     * Same inflation with no parent and no attachment, so LayoutInflater applies no parent-derived
     * layout parameters to the root.
     */
    public static AbstractHtmlImageButtonBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.modal_transparency_dialog, null, false);
    }

    public static AbstractHtmlImageButtonBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
