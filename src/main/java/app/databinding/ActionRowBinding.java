/*
 * Holds the views of a dialog row, which are a root layout, a close button, an HTML message view
 * and a title, as public final fields. The static inflate methods inflate the
 * dialog_custom_message layout through DataBindingUtil, which builds the concrete binding for that
 * layout and returns it typed as this class. bind attaches to a view that is already inflated. The
 * layout has no variables and no observed fields, so the binding hooks here do nothing and return
 * false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class ActionRowBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageButton closeButton;
    public final HTMLTextView messageText;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat rootLayout;
    public ActionRowBinding(
        Object _bindingComponent,
        View _root,
        LinearLayoutCompat rootLayout,
        AppCompatImageButton closeButton,
        HTMLTextView messageText,
        AppCompatTextView titleText
    ) {
        // Zero local field slots, so nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the layout has no variable with this id, so the
        // value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * As with LayoutInflater, passing true for attachToRoot adds the inflated view to root, while
     * false uses root only for layout parameters.
     */
    public static ActionRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_custom_message, root, attachToRoot);
    }

    public static ActionRowBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_custom_message, null, false);
    }

    /**
     * The view must be the root of a layout that supports data binding, or DataBindingUtil cannot
     * produce a binding for it.
     */
    public static ActionRowBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
