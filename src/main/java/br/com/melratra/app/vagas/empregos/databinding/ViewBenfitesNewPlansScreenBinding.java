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
    public final TextView titleText;

    /** [txt_sub_title_card_new_plans_screen] */
    @NonNull
    public final TextView subtitleText;

    /** [txt_body_new_plans_screen] */
    @NonNull
    public final TextView bodyText;

    private ViewBenfitesNewPlansScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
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
        View root = inflater.inflate(R.layout.view_benfites_new_plans_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when the view lacks one of the views. */
    @NonNull
    public static ViewBenfitesNewPlansScreenBinding bind(@NonNull View rootView) {
        TextView titleText = rootView.findViewById(R.id.txt_title_card_new_plans_screen);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_title_card_new_plans_screen));
        }
        TextView subtitleText = rootView.findViewById(R.id.txt_sub_title_card_new_plans_screen);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_sub_title_card_new_plans_screen));
        }
        TextView bodyText = rootView.findViewById(R.id.txt_body_new_plans_screen);
        if (bodyText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_body_new_plans_screen));
        }
        return new ViewBenfitesNewPlansScreenBinding((ConstraintLayout) rootView, titleText, subtitleText, bodyText);
    }
}
