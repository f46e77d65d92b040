/*
 * Abstract holder for a tinted button, an image and a text view, each stored once in a final
 * field. It accepts no variables and ignores field changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class SmartAnalysisBinding2 extends ViewDataBinding {
    public final TintButton actionButton;
    public final AppCompatImageView image;
    public final AppCompatTextView text;

    public SmartAnalysisBinding2(Object object, View view, TintButton tintButton, AppCompatImageView image, AppCompatTextView appCompatTextView) {
        // The 0 means the superclass tracks no observable local fields.
        super(object, view, 0);
        this.actionButton = tintButton;
        this.image = image;
        this.text = appCompatTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
