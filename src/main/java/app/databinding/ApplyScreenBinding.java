/*
 * Data-binding base for the job search screen that holds views passed in by a subclass. It binds
 * no variables and asks for no rebinds. The views are fixed once construction ends.
 * footerContainer and warningBalloon can also be reached through getters named after the layout's
 * ids, layoutMaxSearchJobs and maxSearchJobs. A subclass must pass every view in the constructor's
 * exact parameter order.
 */
package app.databinding;

import android.view.View;

/**
 * Base binding that exposes 22 views of the job search screen and tracks no observable fields.
 */
public abstract class ApplyScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view is a public final field, set once in the constructor from the parameter of the
     * same name.
     */
    public final com.melratra.app.ui.components.melratra.tintbutton.TintButton actionButton;
    public final android.widget.LinearLayout container;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout headerContainer;
    public final android.widget.TextView subtitleView;
    public final android.view.View divider;
    public final android.widget.RelativeLayout overlayLayout;
    public final android.widget.TextView messageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyView;
    public final android.widget.TextView footerView;
    public final androidx.appcompat.widget.AppCompatImageView logoView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView helperView;
    public final android.widget.LinearLayout bottomContainer;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.TextView counterView;
    public final android.widget.LinearLayout sectionContainer;
    public final android.widget.TextView hintView;
    /**
     * getLayoutMaxSearchJobs returns this layout under its id name.
     */
    public final android.widget.LinearLayout footerContainer;
    /**
     * getMaxSearchJobs returns this same view.
     */
    public final com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon warningBalloon;

    /**
     * Every view comes in by position, including nine TextView and five LinearLayout parameters. A
     * caller that swaps two of the same type still compiles but wires the wrong views, so
     * subclasses must keep this exact order.
     */
    public ApplyScreenBinding(Object _bindingComponent, View _root, com.melratra.app.ui.components.melratra.tintbutton.TintButton actionButton, android.widget.LinearLayout container, com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView titleView, android.widget.LinearLayout headerContainer, android.widget.TextView subtitleView, android.view.View divider, android.widget.RelativeLayout overlayLayout, android.widget.TextView messageView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyView, android.widget.TextView footerView, androidx.appcompat.widget.AppCompatImageView logoView, android.widget.TextView labelView, android.widget.TextView helperView, android.widget.LinearLayout bottomContainer, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.TextView counterView, android.widget.LinearLayout sectionContainer, android.widget.TextView hintView, android.widget.LinearLayout footerContainer, com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon warningBalloon) {
        // Zero local fields means this binding registers no observables, so onFieldChange below
        // has nothing to handle.
        super(_bindingComponent, _root, 0);
        // Assignment follows parameter order, which matches field order here, so the documented
        // constructor order is also the field order.
        this.actionButton = actionButton;
        this.container = container;
        this.appBar = appBar;
        this.titleView = titleView;
        this.headerContainer = headerContainer;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.overlayLayout = overlayLayout;
        this.messageView = messageView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.logoView = logoView;
        this.labelView = labelView;
        this.helperView = helperView;
        this.bottomContainer = bottomContainer;
        this.iconView = iconView;
        this.counterView = counterView;
        this.sectionContainer = sectionContainer;
        this.hintView = hintView;
        this.footerContainer = footerContainer;
        this.warningBalloon = warningBalloon;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every variableId is refused with false and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind.
        return false;
    }

    /** The layout around the warning balloon under its id in fragment_job_search: layoutMaxSearchJobs. */
    public android.widget.LinearLayout getLayoutMaxSearchJobs() {
        // Returns the public field itself, so either name leads to the same view.
        return footerContainer;
    }

    /** The warning balloon under its id in fragment_job_search: maxSearchJobs. */
    public com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon getMaxSearchJobs() {
        // Likewise, the warningBalloon field under the layout's id name.
        return warningBalloon;
    }
}
