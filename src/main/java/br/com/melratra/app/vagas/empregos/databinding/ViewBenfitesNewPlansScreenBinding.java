/*
 * Binds one benefit card of the plans screen. inflate creates the layout, and bind finds its
 * title, subtitle and body text views by id, throwing on the first one missing, then stores them
 * with the root. The root is exposed twice, through getRoot and through the public rootLayout
 * field, and both are the same object.
 */
package br.com.melratra.app.vagas.empregos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import br.com.melratra.app.vagas.empregos.R;

/**
 * View binding of layout view_benfites_new_plans_screen: one benefit card of the plans screen.
 */
public final class ViewBenfitesNewPlansScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** The card itself (the layout's root). */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** [txt_title_card_new_plans_screen] */
    @NonNull
    public final TextView txtTitleCardNewPlansScreen;

    /** [txt_sub_title_card_new_plans_screen] */
    @NonNull
    public final TextView detailView;

    /** [txt_body_new_plans_screen] */
    @NonNull
    public final TextView descriptionView;

    /**
     * Private, so only bind creates instances, and only after all three text views are found.
     */
    private ViewBenfitesNewPlansScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTitleCardNewPlansScreen, @NonNull TextView detailView, @NonNull TextView descriptionView) {
        this.rootView = rootView;
        // Both fields point to the one root view, so changing rootLayout's padding or background
        // also changes what getRoot returns.
        this.rootLayout = rootView;
        this.txtTitleCardNewPlansScreen = txtTitleCardNewPlansScreen;
        this.detailView = detailView;
        this.descriptionView = descriptionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBenfitesNewPlansScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBenfitesNewPlansScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; a parent only lends layout params for the root's XML
        // attributes, and attaching is the separate step below.
        View root = inflater.inflate(R.layout.view_benfites_new_plans_screen, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or else this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when the view lacks one of the views. */
    @NonNull
    public static ViewBenfitesNewPlansScreenBinding bind(@NonNull View rootView) {
        // The root needs no lookup because it is the view passed in; only the three children are
        // checked. detailView holds the subtitle id and descriptionView holds the body id.
        TextView txtTitleCardNewPlansScreen = rootView.findViewById(R.id.txt_title_card_new_plans_screen);
        if (txtTitleCardNewPlansScreen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_title_card_new_plans_screen));
        }
        TextView detailView = rootView.findViewById(R.id.txt_sub_title_card_new_plans_screen);
        if (detailView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_sub_title_card_new_plans_screen));
        }
        TextView descriptionView = rootView.findViewById(R.id.txt_body_new_plans_screen);
        if (descriptionView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_body_new_plans_screen));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ViewBenfitesNewPlansScreenBinding((ConstraintLayout) rootView, txtTitleCardNewPlansScreen, detailView, descriptionView);
    }
}
