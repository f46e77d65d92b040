/*
 * Exposes a toolbar and a web view from an inflated layout. It accepts no variables and observes
 * no fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebViewBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * The two parameter types differ, so a wrong argument order fails to compile.
     */
    public ToolbarWebViewBinding(Object bindingComponent, View root, Toolbar toolbar, WebView webView
            ) {
        super
                (bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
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
