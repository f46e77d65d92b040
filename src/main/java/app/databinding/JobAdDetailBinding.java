/*
 * Exposes an action button, a list, two HTML text views and two text views of an inflated layout.
 * Static helpers inflate or bind that layout through DataBindingUtil. No variables are accepted,
 * and no field changes are handled.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class JobAdDetailBinding extends ViewDataBinding {
    public final static int includeIndex = 0;

    public final TintButton actionButton;
    public final RecyclerView recyclerView;
    public final HTMLTextView descriptionHtml;
    public final HTMLTextView requirementsHtml;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The arguments map to fields in order. The two HTMLTextView parameters share a type, as do
     * the two AppCompatTextView ones, so swapping either pair compiles but points the fields at
     * the wrong views.
     */
    public JobAdDetailBinding(Object bindingComponent, View root, TintButton actionButton, RecyclerView recyclerView, HTMLTextView descriptionHtml, HTMLTextView requirementsHtml, AppCompatTextView titleText, AppCompatTextView subtitleText
    ) {
        super
                (bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.descriptionHtml = descriptionHtml;
        this.requirementsHtml = requirementsHtml;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
     * With attachToRoot true, the inflated view is added to root. With false, root only provides
     * layout parameters.
     */
    public static JobAdDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_scheduled_cancellation_banner, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned binding's root view
     * itself.
     */
    public static JobAdDetailBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_scheduled_cancellation_banner, null, false);
    }

    /**
     * Expects the root view of that layout. DataBindingUtil returns the binding already tagged on
     * it or creates one.
     */
    public static JobAdDetailBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
