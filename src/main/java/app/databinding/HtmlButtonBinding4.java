/*
 * Holds six views of a layout root as final fields: an action button, a back button, an icon, a
 * progress bar and two HTML text views. It has no data variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBinding4 extends ViewDataBinding {
    /**
     * Arguments are stored in the order action, back, icon, progress, body, footer. Both HTML
     * views share a type, so swapping the last two still compiles but swaps the body and footer
     * text.
     */
    public HtmlButtonBinding4(Object obj, View view, TintButtonHtmlText tintButtonHtmlText, ImageButton imageButton, AppCompatImageView appCompatImageView, ProgressBar progressBar, HTMLTextView htmlTextView, HTMLTextView htmlTextView2) {
        super(obj, view, 0);
        this.actionButton = tintButtonHtmlText;
        this.backButton = imageButton;
        this.iconView = appCompatImageView;
        this.progressBar = progressBar;
        this.bodyText = htmlTextView;
        this.footerText = htmlTextView2;
    }

    public final HTMLTextView footerText;

    public final TintButtonHtmlText actionButton;

    public final ImageButton backButton;

    public final HTMLTextView bodyText;

    public final AppCompatImageView iconView;

    public final ProgressBar progressBar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
