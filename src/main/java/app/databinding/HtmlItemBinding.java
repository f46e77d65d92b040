/*
 * Binds a carousel item with an image, an HTML-capable text, a label and a list. Beyond the view
 * fields it offers static inflate and bind helpers that go through DataBindingUtil, which returns
 * the binding class registered for the fragment_carousel_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class HtmlItemBinding extends ViewDataBinding {

    public static final int noIncludeId = 0;

    @NonNull public final AppCompatImageView imageView;

    public final RecyclerView itemsList;

    @NonNull public final HTMLTextView htmlText;

    @NonNull public final AppCompatTextView labelText;

    public HtmlItemBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull AppCompatImageView imageView, @NonNull HTMLTextView htmlText, @NonNull AppCompatTextView labelText,
                           @NonNull RecyclerView itemsList) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.htmlText = htmlText;
        this.labelText = labelText;
        this.itemsList = itemsList;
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
     * Inflates the carousel item layout with root as parent. When attachToRoot is false, the
     * parent only supplies layout params and the caller adds the view itself.
     */
    public static HtmlItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_carousel_item, root, attachToRoot);
    }

    /**
     * No parent and no attaching, so the inflated root gets no layout params from a parent.
     */
    public static HtmlItemBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_carousel_item, null, false);
    }

    /**
     * Returns the binding already registered on the view, or creates one from the view's layout
     * tag.
     */
    public static HtmlItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
