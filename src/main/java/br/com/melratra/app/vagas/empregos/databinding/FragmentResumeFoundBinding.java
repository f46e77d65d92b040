/*
 * Gives typed access to eight views of the fragment_resume_found layout, found by the ids noted on
 * each field. Both inflate overloads end in bind(), which looks up each id in turn, throws at the
 * first one missing and casts the root to ConstraintLayout. The private constructor stores the
 * views in final fields, so a binding never changes which views it holds.
 */
package br.com.melratra.app.vagas.empregos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import br.com.melratra.app.vagas.empregos.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_resume_found: the "who viewed my CV" screen: header, tabs and pages, and the error block.
 */
public final class FragmentResumeFoundBinding implements ViewBinding {

    /**
     * The layout's root as inflated; getRoot() returns it, and bind() requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** [backButton] */
    @NonNull
    public final View contentView;

    /** [txvTitle] */
    @NonNull
    public final TextView subtitleText;

    /** [txvDescription] */
    @NonNull
    public final TextView titleText;

    /** [content] */
    @NonNull
    public final ConstraintLayout content;

    /** [viewPager] */
    @NonNull
    public final ViewPager viewPager;

    /** [tabLayout] */
    @NonNull
    public final TabLayout tabLayout;

    /** [contentError] */
    @NonNull
    public final LinearLayout contentError;

    /** [txvTryAgain] */
    @NonNull
    public final TextView footerText;

    /**
     * bind() pairs field names with ids that differ from them: contentView holds the backButton
     * view, subtitleText holds txvTitle, titleText holds txvDescription and footerText holds
     * txvTryAgain.
     */
    private FragmentResumeFoundBinding(@NonNull ConstraintLayout rootView, @NonNull View contentView, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ConstraintLayout content, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout, @NonNull LinearLayout contentError, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.content = content;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.contentError = contentError;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResumeFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResumeFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params. The root is
        // added by hand when attachToParent is true, which throws NullPointerException if parent
        // is null.
        View root = inflater.inflate(R.layout.fragment_resume_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when the view lacks one of the views. */
    @NonNull
    public static FragmentResumeFoundBinding bind(@NonNull View rootView) {
        // The checks run in field order and each one throws at once, so when several ids are
        // missing the message names only the first. getResourceName turns the int id into its
        // package:type/name form.
        View contentView = rootView.findViewById(R.id.backButton);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
        }
        TextView subtitleText = rootView.findViewById(R.id.txvTitle);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvTitle));
        }
        TextView titleText = rootView.findViewById(R.id.txvDescription);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvDescription));
        }
        ConstraintLayout content = rootView.findViewById(R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content));
        }
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPager));
        }
        TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tabLayout));
        }
        // contentError must be present in the layout even if it is hidden, because bind() checks
        // only that a view exists, not whether it is visible.
        LinearLayout contentError = rootView.findViewById(R.id.contentError);
        if (contentError == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentError));
        }
        TextView footerText = rootView.findViewById(R.id.txvTryAgain);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txvTryAgain));
        }
        // The unchecked cast assumes that the root from inflate(), or the view a caller passed in,
        // is a ConstraintLayout; any other root throws ClassCastException.
        return new FragmentResumeFoundBinding((ConstraintLayout) rootView, contentView, subtitleText, titleText, content, viewPager, tabLayout, contentError, footerText);
    }
}
