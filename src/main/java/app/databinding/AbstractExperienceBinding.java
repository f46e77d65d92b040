/*
 * Base binding for an experience entry layout with seven text views: title, company, start and end
 * dates, location, description and duration. Subclasses implement the abstract setExperience,
 * which is the typed way to hand an item to the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.user.domain.Experience;

public abstract class AbstractExperienceBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView companyText;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView locationText;
    public final TextView descriptionText;
    public final TextView durationText;

    /**
     * Public and non-final, so any caller can replace it, and setVariable offers no route to it.
     */
    public Experience experience;

    public AbstractExperienceBinding(Object component, View view, TextView titleText, TextView companyText,
                                        TextView startDateText, TextView endDateText, TextView locationText, TextView descriptionText, TextView durationText) {
        super(component, view, 0);
        this.titleText = titleText;
        this.companyText = companyText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.locationText = locationText;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
    }

    public abstract void setExperience(Experience experience);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so a generic setVariable call never reaches setExperience, and callers
        // must use that setter directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
