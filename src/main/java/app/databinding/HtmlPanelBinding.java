/*
 * Base binding that exposes a panel's title, its left and right icons and two HTML text views.
 * Subclasses pass the views found in their layout to the constructor, which stores them in the
 * public final fields. It declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class HtmlPanelBinding extends ViewDataBinding {
    public final HTMLTextView firstHtmlText;
    public final AppCompatImageView leftIcon;
    public final HTMLTextView secondHtmlText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView rightIcon;
    
    public HtmlPanelBinding(final Object o, final View view, final AppCompatTextView titleText, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final HTMLTextView firstHtmlText, final HTMLTextView secondHtmlText) {
        super(o, view, 0);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstHtmlText = firstHtmlText;
        this.secondHtmlText = secondHtmlText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false reports that no variable with this id exists, so any value set through setVariable
        // is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
