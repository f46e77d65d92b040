/*
 * Holds a title text, a close button and a subtitle text for a header layout, all set once in the
 * constructor. It supports no variables or field observation, since setVariable and onFieldChange
 * both return false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCloseBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * The first AppCompatTextView argument becomes titleText and the second becomes subtitleText,
     * with the close button passed between them.
     */
    public TitleCloseBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.titleText = appCompatTextView;
        this.closeButton = appCompatImageButton;
        this.subtitleText = appCompatTextView2;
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
