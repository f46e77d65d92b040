package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class ImageHtmlTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final HTMLTextView htmlText;

    /**
     * Stores an image view and an HTML text view from an inflated layout for direct access. The
     * zero local field count means nothing is observed.
     */
    public ImageHtmlTextBinding(Object bindingComponent, View root, ImageView imageView, HTMLTextView htmlText
    ) {
        super
                (bindingComponent, root, 0);
        this.imageView = imageView;
        this.htmlText = htmlText;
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
