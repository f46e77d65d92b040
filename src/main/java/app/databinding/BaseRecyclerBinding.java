/*
 * Keeps ten typed view references for a layout built around a recycler view: a container, a
 * divider, a button, a checkbox, four text views and an HTML description. The class only stores
 * them. It registers no variables and no observable fields, so callers fill the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final AppCompatTextView counterView;
    public final CheckBox checkBox;
    /**
     * Typed as a plain View, so any view class in the layout can serve as the divider.
     */
    public final View divider;
    public final AppCompatTextView footerView;
    public final HTMLTextView descriptionView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TintButton button;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public BaseRecyclerBinding(
            Object bindingComponent,
            View view,
            LinearLayout container,
            View divider,
            TintButton button,
            CheckBox checkBox,
            RecyclerView recyclerView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView footerView,
            HTMLTextView descriptionView,
            AppCompatTextView counterView
    ) {

        // The third argument is the local field count; 0 leaves onFieldChange with nothing to
        // report.
        super(bindingComponent, view, 0);

        this.container = container;
        this.divider = divider;
        this.button = button;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        // titleView, subtitleView, footerView and counterView are all AppCompatTextView and arrive
        // in that order, with descriptionView between footerView and counterView; a swap compiles
        // but puts text in the wrong place.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.descriptionView = descriptionView;
        this.counterView = counterView;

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
