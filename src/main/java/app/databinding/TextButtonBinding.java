/*
 * Declares a base binding holding a tint button, an included app bar binding, title and footer
 * texts and an HTML body, all supplied by a subclass. It accepts no variables and reports no field
 * changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class TextButtonBinding extends ViewDataBinding {

    public final TintButton tintButton;
    /**
     * Binding of an included app bar layout, kept as a nested binding rather than a single view.
     */
    public final AppBarBinding includedLayout;
    public final AppCompatTextView titleText;
    public final HTMLTextView bodyHtml;
    public final AppCompatTextView footerText;

    public TextButtonBinding(Object context, View root, TintButton tintButton, AppBarBinding includedLayout, AppCompatTextView titleText, HTMLTextView bodyHtml, AppCompatTextView footerText) {
        // The 1 reserves one local observable field slot in ViewDataBinding, though onFieldChange
        // below handles none.
        super(context, root, 1);
        this.tintButton = tintButton;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.bodyHtml = bodyHtml;
        this.footerText = footerText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable id is accepted by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
