/*
 * Abstract base holding an image button and a text view, both supplied by a subclass's
 * constructor. It takes no binding variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonTextBinding extends ViewDataBinding {

  public static final int sVersion = 0;

  // views
  public final ImageButton imageButton;

  public final AppCompatTextView textView;

  public ImageButtonTextBinding(Object bindingComponent, View root, ImageButton imageButton, AppCompatTextView textView) {
    super(bindingComponent, root, 0);
    this.imageButton = imageButton;
    this.textView = textView;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the library that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
