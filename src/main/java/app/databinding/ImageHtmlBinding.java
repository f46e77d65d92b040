/*
 * Holds two HTMLTextViews, an ImageView and a ConstraintLayout supplied by a subclass. It also
 * offers static helpers that inflate or bind the view_cv_sent layout through DataBindingUtil. It
 * declares no layout variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class ImageHtmlBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final HTMLTextView description;
    public final HTMLTextView htmlText;
    public final ImageView image;
    /**
     * Holds the rootView constructor argument, which is a separate parameter from the View given
     * to super.
     */
    public final ConstraintLayout root;

    public ImageHtmlBinding(Object bindingComponent, View root, HTMLTextView htmlText, ImageView image, ConstraintLayout rootView, HTMLTextView description) {
        super(bindingComponent, root, 0);
        this.htmlText = htmlText;
        this.image = image;
        this.root = rootView;
        this.description = description;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ImageHtmlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout parameters and the new view
        // is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.view_cv_sent, root, attachToRoot);
    }

    public static ImageHtmlBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the returned binding's root view is detached and gets no parent layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.view_cv_sent, null, false);
    }

    public static ImageHtmlBinding bind(View view) {
        // The generic return type is taken as ImageHtmlBinding, so a view bound to a different
        // binding class fails the cast with a ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
