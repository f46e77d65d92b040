/*
 * Abstract binding for a search results layout that exposes title, subtitle, count, empty and
 * footer texts, a back button, an icon and a RecyclerView as final fields. The constructor stores
 * each argument once and reserves no observable fields. setVariable and onFieldChange both return
 * false, so no binding expression updates these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView countText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView footerText;

    /**
     * Five of the eight parameters are AppCompatTextView. A subclass that passes them in another
     * order still compiles but attaches, for example, countText to the title view, so the order
     * must follow the field list.
     */
    public SearchResultsBinding(Object _bindingComponent, View _root,
                                   AppCompatTextView titleText,
                                   AppCompatTextView subtitleText,
                                   AppCompatImageButton backButton,
                                   AppCompatImageView iconImage,
                                   AppCompatTextView countText,
                                   RecyclerView recyclerView,
                                   AppCompatTextView emptyText,
                                   AppCompatTextView footerText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerText = footerText;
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
