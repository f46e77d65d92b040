/*
 * Wraps an icon, a recycler view and an HTML text view, and offers static entry points that
 * inflate the rocket_banner layout or bind an existing view through DataBindingUtil.
 * DataBindingUtil picks the concrete binding from the layout, and each entry point's return casts
 * it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class BaseImageListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView iconView;
    public final RecyclerView listView;
    public final HTMLTextView htmlView;

    public BaseImageListBinding(Object bindingComponent, View view, AppCompatImageView iconView, RecyclerView listView, HTMLTextView htmlView) {
        // bindingComponent goes first; DEFAULT_ID, which is 0, goes third.
        super(bindingComponent, view, DEFAULT_ID);
        this.iconView = iconView;
        this.listView = listView;
        this.htmlView = htmlView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout parameters.
     */
    public static BaseImageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.rocket_banner, root, attachToRoot);
    }

    public static BaseImageListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's layout parameters are not resolved against
        // any container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.rocket_banner, null, false);
    }

    /**
     * The generic result is cast to this type on return, so a view inflated from a layout with
     * another binding class throws ClassCastException.
     */
    public static BaseImageListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
