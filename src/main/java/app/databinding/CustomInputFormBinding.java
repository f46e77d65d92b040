/*
 * Abstract binding for a form layout that exposes seventeen child views as final fields, each set
 * once by the constructor that a subclass calls after mapping the views. It declares no variables
 * and observes no fields, so setVariable and onFieldChange both return false. The static inflate
 * and bind helpers go through DataBindingUtil, which builds the concrete binding registered for
 * R.layout.fragment_applied_jobs and returns it as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CustomInputFormBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant; other classes read 0 at run time instead of inlining it.
     */
    public static final int INITIAL_VALUE;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final View spacerView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TintButton tintButton;
    public final Button tertiaryButton;
    public final FloatingActionButton floatingActionButton;

    public final NestedScrollView scrollView;
    public final LinearLayout layout;
    public final LinearLayoutCompat compatLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final MelratraCustomInput customInput;

    static {
        INITIAL_VALUE = 0;
    }

    public CustomInputFormBinding(Object _bindingComponent, View _root,
                                     CardView cardView,
                                     RecyclerView recyclerView,
                                     View spacerView,
                                     Button primaryButton,
                                     Button secondaryButton,
                                     TintButton tintButton,
                                     Button tertiaryButton,
                                     FloatingActionButton floatingActionButton,
                                     NestedScrollView scrollView,
                                     LinearLayout layout,
                                     LinearLayoutCompat compatLayout,
                                     AppCompatTextView titleText,
                                     AppCompatTextView subtitleText,
                                     ConstraintLayout constraintLayout,
                                     AppCompatTextView footerText,
                                     AppCompatTextView hintText,
                                     MelratraCustomInput customInput) {
        // Passes 0 as the count of observable local fields, which matches onFieldChange having
        // nothing to react to.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.spacerView = spacerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tintButton = tintButton;
        this.tertiaryButton = tertiaryButton;
        this.floatingActionButton = floatingActionButton;
        this.scrollView = scrollView;
        this.layout = layout;
        this.compatLayout = compatLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.constraintLayout = constraintLayout;
        this.footerText = footerText;
        this.hintText = hintText;
        this.customInput = customInput;
    }

    /**
     * Returns false for every id, telling the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates fragment_applied_jobs using root; when attachToRoot is true the inflated view is
     * also added to root. The result is typed as this class, so a layout whose binding is a
     * different type fails with a ClassCastException at the call site.
     */
    public static CustomInputFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_applied_jobs, root, attachToRoot);
    }

    public static CustomInputFormBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the view is created without parent layout params and
        // is left for the caller to attach.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_applied_jobs, null, false);
    }

    public static CustomInputFormBinding bind(View view) {
        // Returns the binding for a view already inflated from a data binding layout instead of
        // inflating a new one.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
