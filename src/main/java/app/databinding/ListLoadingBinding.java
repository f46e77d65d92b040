/*
 * Holds the views of the fragment_saved_searches layout: two tinted buttons, a progress bar, a
 * TextView, a RecyclerView and a warning balloon. Creation goes through the inflate overloads or
 * bind, which delegate to DataBindingUtil with this layout resource. Because there are no
 * variables and no observed fields, callers set every view's content and visibility themselves
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon;

public abstract class ListLoadingBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;

    public final TintButton primaryButton;
    public final TintButton secondaryButton;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final RecyclerView list;
    public final WarningBalloon warningBalloon;

    public ListLoadingBinding(Object obj, View view, TintButton primaryButton, TintButton secondaryButton, ProgressBar progressBar, TextView emptyText, RecyclerView list, WarningBalloon warningBalloon) {
        // The 0 means no observable local fields; onFieldChange below returns false anyway.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.list = list;
        this.warningBalloon = warningBalloon;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ListLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root, but DataBindingUtil still returns
        // the binding for the inflated layout, not for root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_saved_searches, root, attachToRoot);
    }

    public static ListLoadingBinding inflate(android.view.LayoutInflater inflater) {
        // A null root and false attach give a detached view whose root layout attributes are not
        // turned into LayoutParams.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_saved_searches, null, false);
    }

    public static ListLoadingBinding bind(View view) {
        // Works on a view that is already inflated and returns the binding DataBindingUtil has for
        // it, typed as ListLoadingBinding.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
