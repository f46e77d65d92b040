/*
 * Holds the views of one inflated layout as final fields: two HTML text views, two tinted buttons,
 * an icon and six text views. Instances come from either inflate overload or from bind, and all
 * three hand the work to DataBindingUtil. DataBindingUtil picks the concrete binding class for the
 * layout resource named in inflate. The class declares no variables and watches no observable
 * fields, so calling code fills the views directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ApplyDetailBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;

    public final HTMLTextView descriptionHtml;
    public final TintButton primaryButton;
    public final TintButton secondaryButton;
    public final ImageView icon;
    public final HTMLTextView summaryHtml;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView companyText;
    public final TextView locationText;
    public final TextView statusText;
    public final TextView detailText;

    public ApplyDetailBinding(Object obj, View view, HTMLTextView descriptionHtml, TintButton primaryButton, TintButton secondaryButton, ImageView icon, HTMLTextView summaryHtml, TextView titleText, TextView dateText, TextView companyText, TextView locationText, TextView statusText, TextView detailText) {
        // The 0 tells the superclass there are no observable local fields to track, which fits
        // onFieldChange returning false below.
        super(obj, view, 0);
        this.descriptionHtml = descriptionHtml;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.summaryHtml = summaryHtml;
        this.titleText = titleText;
        this.dateText = dateText;
        this.companyText = companyText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id reports each setVariable call as not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ApplyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the call site. If the layout's binding class is not an
        // ApplyDetailBinding, the implicit cast throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.window_processing_request_error, root, attachToRoot);
    }

    public static ApplyDetailBinding inflate(android.view.LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached view. LayoutInflater then has no
        // parent from which to build LayoutParams for the root element.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.window_processing_request_error, null, false);
    }

    public static ApplyDetailBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
