/*
 * Binds the resume-views tab layout once. inflate builds the view tree and hands it to bind, which
 * looks up the list and the empty-state card by id and stores them, with the root, in final
 * fields. Callers then reach the views through those fields and getRoot with no further lookups.
 */
package br.com.melratra.app.vagas.empregos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import br.com.melratra.app.vagas.empregos.R;

/**
 * View binding of layout fragment_resume_view: the list of companies that saw or found the resume (one tab of "who viewed my CV").
 */
public final class FragmentResumeViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** [recyclerView] */
    @NonNull
    public final RecyclerView recyclerView;

    /** [cardViewEmpty] */
    @NonNull
    public final CardView cardViewEmpty;

    /**
     * Private, so only bind builds an instance, which means every field holds a view that was
     * actually found.
     */
    private FragmentResumeViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CardView cardViewEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.cardViewEmpty = cardViewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent, when present, supply layout params for the root's XML
        // attributes without attaching the root. Attaching happens below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_resume_view, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when the view lacks one of the views. */
    @NonNull
    public static FragmentResumeViewBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        CardView cardViewEmpty = rootView.findViewById(R.id.cardViewEmpty);
        if (cardViewEmpty == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cardViewEmpty));
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new FragmentResumeViewBinding((ConstraintLayout) rootView, recyclerView, cardViewEmpty);
    }
}
