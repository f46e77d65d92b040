/*
 * Abstract binding for two text views plus a ResumeSkill value whose setter is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.user.domain.ResumeSkill;

public abstract class ResumeSkillBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView levelText;
    /**
     * Public and mutable. setVariable rejects every id, so setResumeSkill is the only setter
     * declared for this value here.
     */
    public ResumeSkill resumeSkill;


    public ResumeSkillBinding(Object bindingComponent, View root, TextView nameText,
                                 TextView levelText) {
        // No local field slots are reserved, so nothing observes resumeSkill for changes.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.levelText = levelText;
    }

    public abstract void setResumeSkill(ResumeSkill resumeSkill);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
