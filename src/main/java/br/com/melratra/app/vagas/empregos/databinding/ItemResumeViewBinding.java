/*
 * Binds one row of the resume-views list. inflate creates the card and passes it to bind, which
 * finds six text views by id, fails on the first one missing, and keeps them with the card in
 * final fields for the adapter to fill. Several fields have names that differ from their ids, so
 * code that sets text must follow the field-to-id mapping in bind.
 */
package br.com.melratra.app.vagas.empregos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import br.com.melratra.app.vagas.empregos.R;

/**
 * View binding of layout item_resume_view: one company that saw or found the resume.
 */
public final class ItemResumeViewBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /** [txvTitle] */
    @NonNull
    public final TextView footerView;

    /** [txvLastSeen] */
    @NonNull
    public final TextView subtitleView;

    /** [txvDescription] */
    @NonNull
    public final TextView titleView;

    /** [txvVaga] */
    @NonNull
    public final TextView txvVaga;

    /** [txvSite] */
    @NonNull
    public final TextView descriptionView;

    /** [txvWhyConfidential] */
    @NonNull
    public final TextView txvWhyConfidential;

    /**
     * Private, so instances come only from bind, with every view already found.
     */
    private ItemResumeViewBinding(@NonNull CardView rootView, @NonNull TextView footerView, @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull TextView txvVaga, @NonNull TextView descriptionView, @NonNull TextView txvWhyConfidential) {
        this.rootView = rootView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.txvVaga = txvVaga;
        this.descriptionView = descriptionView;
        this.txvWhyConfidential = txvWhyConfidential;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, its layout params apply to the card's XML layout attributes; with none,
        // as in the one-argument inflate, those attributes are dropped. The root is not attached
        // here either way.
        View root = inflater.inflate(R.layout.item_resume_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null one throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when the view lacks one of the views. */
    @NonNull
    public static ItemResumeViewBinding bind(@NonNull View rootView) {
        // Checks run in field order, so when several ids are missing the exception names the first
        // one, txvTitle before the others. The mapping used below is: footerView holds txvTitle,
        // subtitleView holds txvLastSeen, titleView holds txvDescription, descriptionView holds
        // txvSite, and txvVaga and txvWhyConfidential hold their own ids.
        TextView footerView = rootView.findViewById(R.id.txvTitle);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvTitle));
        }
        TextView subtitleView = rootView.findViewById(R.id.txvLastSeen);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvLastSeen));
        }
        TextView titleView = rootView.findViewById(R.id.txvDescription);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvDescription));
        }
        TextView txvVaga = rootView.findViewById(R.id.txvVaga);
        if (txvVaga == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvVaga));
        }
        TextView descriptionView = rootView.findViewById(R.id.txvSite);
        if (descriptionView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvSite));
        }
        TextView txvWhyConfidential = rootView.findViewById(R.id.txvWhyConfidential);
        if (txvWhyConfidential == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvWhyConfidential));
        }
        // The cast requires the layout's root to be a CardView, which matches getRoot's return
        // type; any other root throws ClassCastException.
        return new ItemResumeViewBinding((CardView) rootView, footerView, subtitleView, titleView, txvVaga, descriptionView, txvWhyConfidential);
    }
}
