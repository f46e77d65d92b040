/*
 * Gives typed access to the two views of the dialog_confidential_companies layout. Both inflate
 * overloads end in bind(), which finds the close and action views by id, throws when either is
 * missing and casts the root to ScrollView. The private constructor then stores the three views
 * once.
 */
package br.com.melratra.app.vagas.empregos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.melratra.app.vagas.empregos.R;

/**
 * View binding of layout dialog_confidential_companies: the dialog that explains confidential companies.
 */
public final class DialogConfidentialCompaniesBinding implements ViewBinding {

    /**
     * Returned by getRoot(); a root that is not a ScrollView fails the cast in bind() with
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /** [img_close] */
    @NonNull
    public final View closeButton;

    /** [btnAction] */
    @NonNull
    public final View htmlButton;

    private DialogConfidentialCompaniesBinding(@NonNull ScrollView rootView, @NonNull View closeButton, @NonNull View htmlButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.htmlButton = htmlButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfidentialCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfidentialCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the root take the parent's layout params
        // without being added to it. It is added below only on request, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_confidential_companies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when the view lacks one of the views. */
    @NonNull
    public static DialogConfidentialCompaniesBinding bind(@NonNull View rootView) {
        View closeButton = rootView.findViewById(R.id.img_close);
        // findViewById searches the root and all its descendants, so either view may sit at any
        // depth of the layout.
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_close));
        }
        View htmlButton = rootView.findViewById(R.id.btnAction);
        if (htmlButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnAction));
        }
        return new DialogConfidentialCompaniesBinding((ScrollView) rootView, closeButton, htmlButton);
    }
}
