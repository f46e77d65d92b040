/*
 * Keeps references to six text views of an education entry layout and declares a setter for an
 * Education value that a subclass must implement. The education field is public and mutable, while
 * the views are final and set once by the constructor. setVariable accepts no ids, so the value
 * can only arrive through setEducation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.user.domain.Education;

public abstract class EducationBinding extends ViewDataBinding {

     /**
      * The constructor does not set this field, so it stays null until something assigns it.
      */
     public Education education;
     public final TextView primaryText;
     public final TextView secondaryText;
     public final TextView startDateText;
     public final TextView endDateText;
     public final TextView levelText;
     public final TextView institutionText;

    public EducationBinding(Object bindingComponent, View root
            , TextView primaryText
            , TextView secondaryText
            , TextView startDateText
            , TextView endDateText
            , TextView levelText
            , TextView institutionText)
    {
        super
                (bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.levelText = levelText;
        this.institutionText = institutionText;
    }

    /**
     * Subclasses decide how the value reaches the text views. Callers must invoke this directly,
     * because setVariable returns false for every id.
     */
    public abstract void setEducation(Education education);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
