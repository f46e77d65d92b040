/*
 * Abstract binding for a job detail layout that holds thirty-five child views and one nested
 * binding as final fields, each set once by the constructor. Unlike most bindings here, it
 * reserves one observable local field. Yet onFieldChange returns false, so a change reported
 * through that slot never marks the binding dirty. setVariable likewise returns false for every
 * id, so no value is pushed into these views through the generic setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class JobDetailBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View dividerView;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;
    /**
     * Holds the binding of an included layout, not a view, so the included layout's children are
     * reached through this object's fields rather than directly on this class.
     */
    public final DualButtonBinding3 includedBinding;
    public final LinearLayout actionsLayout;
    public final TextView priceText;
    public final TextView companyText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout headerLayout;
    public final View headerDivider;
    public final TextView locationText;
    public final TextView dateText;
    public final LinearLayout infoLayout;
    public final View infoDivider;
    public final TextView salaryText;
    public final TextView benefitsText;
    public final TextView requirementsText;
    public final LinearLayout tagsLayout;
    public final View tagsDivider;
    public final TextView tagsText;
    public final ConstraintLayout contentLayout;
    public final TextView contactText;
    public final View contactDivider;
    public final TextView shareText;
    public final TextView reportText;
    public final TintButton applyButton;
    public final TextView applyHintText;
    public final LinearLayout bottomLayout;
    public final View bottomDivider;
    public final TextView bottomText;
    public final Toolbar toolbar;
    public final ImageView logoImage;
    public final TextView closeText;
    public final TextView moreText;

    /**
     * Parameters arrive in the same order as the fields are declared, and each is stored
     * unchanged. A subclass must pass views matching each position, since swapping two TextView
     * arguments still compiles but wires the wrong views, for example dateText to the location
     * view.
     */
    public JobDetailBinding(Object _bindingComponent,
                               View _root,
                               TextView titleText,
                               View dividerView,
                               TextView subtitleText,
                               TextView descriptionText,
                               TextView footerText,
                               DualButtonBinding3 includedBinding,
                               LinearLayout actionsLayout,
                               TextView priceText,
                               TextView companyText,
                               CollapsingToolbarLayout collapsingToolbar,
                               LinearLayout headerLayout,
                               View headerDivider,
                               TextView locationText,
                               TextView dateText,
                               LinearLayout infoLayout,
                               View infoDivider,
                               TextView salaryText,
                               TextView benefitsText,
                               TextView requirementsText,
                               LinearLayout tagsLayout,
                               View tagsDivider,
                               TextView tagsText,
                               ConstraintLayout contentLayout,
                               TextView contactText, View contactDivider, TextView shareText, TextView reportText, TintButton applyButton, TextView applyHintText, LinearLayout bottomLayout, View bottomDivider, TextView bottomText, Toolbar toolbar, ImageView logoImage, TextView closeText, TextView moreText) {
        // The 1 reserves one observable local field slot in ViewDataBinding, which the base class
        // reports to onFieldChange by its index.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.includedBinding = includedBinding;
        this.actionsLayout = actionsLayout;
        this.priceText = priceText;
        this.companyText = companyText;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.locationText = locationText;
        this.dateText = dateText;
        this.infoLayout = infoLayout;
        this.infoDivider = infoDivider;
        this.salaryText = salaryText;
        this.benefitsText = benefitsText;
        this.requirementsText = requirementsText;
        this.tagsLayout = tagsLayout;
        this.tagsDivider = tagsDivider;
        this.tagsText = tagsText;
        this.contentLayout = contentLayout;
        this.contactText = contactText;
        this.contactDivider = contactDivider;
        this.shareText = shareText;
        this.reportText = reportText;
        this.applyButton = applyButton;
        this.applyHintText = applyHintText;
        this.bottomLayout = bottomLayout;
        this.bottomDivider = bottomDivider;
        this.bottomText = bottomText;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.closeText = closeText;
        this.moreText = moreText;
    }

    /**
     * Returns false for every variableId, so the caller learns the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always reports no change, so the reserved slot never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
