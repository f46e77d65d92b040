/*
 * Abstract holder for seventeen views: a RecyclerView, a custom input, a tinted button, a toolbar,
 * a Button, a LinearLayout, two ConstraintLayouts, an edit text and eight text views. The
 * constructor stores each argument in the field of the same name, and every field is final. It
 * takes no variables and observes no fields, so callers work on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

/**
 * Unlike several sibling bindings, this class declares no NO_INCLUDE constant and no inflate or
 * bind helpers of its own.
 */
public abstract class RoleSearchBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MelratraCustomInput searchInput;
    public final TintButton searchButton;
    public final Toolbar toolbar;
    public final Button backButton;
    public final LinearLayout resultsLayout;
    public final AppCompatTextView titleText;
    /**
     * filterLayout and sortLayout share a type, as do several TextView and AppCompatTextView
     * parameters. Only argument position keeps them apart, and a swap still compiles.
     */
    public final ConstraintLayout filterLayout;
    public final ConstraintLayout sortLayout;
    public final AppCompatEditText queryEdit;
    public final AppCompatTextView roleLabel;
    public final AppCompatTextView cityLabel;
    public final TextView salaryLabel;
    public final TextView countLabel;
    public final TextView hintText;
    public final TextView emptyText;
    public final TextView footerText;

    public RoleSearchBinding(Object obj, View view, RecyclerView recyclerView, MelratraCustomInput searchInput, TintButton searchButton, Toolbar toolbar, Button backButton, LinearLayout resultsLayout, AppCompatTextView titleText, ConstraintLayout filterLayout, ConstraintLayout sortLayout, AppCompatEditText queryEdit, AppCompatTextView roleLabel, AppCompatTextView cityLabel, TextView salaryLabel, TextView countLabel, TextView hintText, TextView emptyText, TextView footerText) {
        // The 0 means there are no observable local fields, which matches onFieldChange returning
        // false.
        super(obj, view, 0);
        // Assignments follow parameter order one to one, so the constructor signature is the map
        // from argument position to field.
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.resultsLayout = resultsLayout;
        this.titleText = titleText;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.queryEdit = queryEdit;
        this.roleLabel = roleLabel;
        this.cityLabel = cityLabel;
        this.salaryLabel = salaryLabel;
        this.countLabel = countLabel;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
