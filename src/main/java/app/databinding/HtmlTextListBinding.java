/*
 * Abstract base holding a button, a list and an HTML text view from one layout, which subclasses
 * supply after mapping the view tree. It declares no variables and watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlTextListBinding extends ViewDataBinding {

  public static final int sVersion = 0;

  // views
  public final TintButtonHtmlText htmlButton;

  public final RecyclerView recyclerView;

  public final HTMLTextView htmlText;

  public HtmlTextListBinding(Object bindingComponent, View root, TintButtonHtmlText htmlButton, RecyclerView recyclerView, HTMLTextView htmlText) {
    // Zero local fields are registered, consistent with onFieldChange below never reporting a
    // change.
    super(bindingComponent, root, 0);
    this.htmlButton = htmlButton;
    this.recyclerView = recyclerView;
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
