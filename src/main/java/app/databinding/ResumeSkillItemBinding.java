/*
 * Binds one resume skill row. setResumeSkill stores the item and marks it dirty; executeBindings
 * later reads the skill label and level from it and writes them into two text views. The label
 * gets a trailing colon, and any null link in the chain leaves the matching text null. Dirty bits
 * are read and cleared under the object lock, and the view updates happen outside it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.feature.user.domain.ResumeSkill;
import com.melratra.app.feature.user.domain.Skill;
import com.melratra.app.feature.user.domain.SkillLevel;

public final class ResumeSkillItemBinding extends ResumeSkillBinding {

    public long dirtyFlags = -1L;

    public ResumeSkillItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots (the root LinearLayout and two TextViews) with neither includes nor an ID
        // table, so each view is found by its binding tag.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ResumeSkillItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from the 0x1 used by setResumeSkill; executeBindings tests the
            // mask 0x3, so either bit triggers the text update.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setResumeSkill(ResumeSkill resumeSkill) {
        this.resumeSkill = resumeSkill;
        synchronized (this) {
            // ORs the bit in rather than assigning it, so a pending full invalidation (0x2)
            // survives; invalidateAll followed by this call leaves the flags at 0x3.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its properties changed, before the rebind is
        // scheduled.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one step, so a setResumeSkill that arrives mid-pass
            // sets a fresh bit and gets its own later pass.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ResumeSkill resumeSkill = this.resumeSkill;
        String resumeSkillSkillSkillLabel = null;
        String resumeSkillSkillLevelSkillLevel = null;
        SkillLevel resumeSkillSkillLevel = null;
        Skill resumeSkillSkill = null;

        if ((_dirtyFlags & 0x3L) != 0) {
            // A null item leaves both the level and the skill null, so both text views are set to
            // null.
            if (resumeSkill != null) {
                resumeSkillSkillLevel = resumeSkill.getSkillLevel();
                resumeSkillSkill = resumeSkill.getSkill();
            }

            if (resumeSkillSkillLevel != null) {
                // The level's own string is shown as it is, with no suffix, unlike the label.
                resumeSkillSkillLevelSkillLevel = resumeSkillSkillLevel.getSkillLevel();
            }
            if (resumeSkillSkill != null) {
                resumeSkillSkillSkillLabel = resumeSkillSkill.getSkillLabel();
            }
            // Java string concatenation turns a label of "Java" into "Java:". A null label
            // stays null.
            if (resumeSkillSkillSkillLabel != null) {
                resumeSkillSkillSkillLabel = (resumeSkillSkillSkillLabel) + (":");
            }
        }
        if ((_dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, resumeSkillSkillSkillLabel);
            TextViewBindingAdapter.setText(this.levelText, resumeSkillSkillLevelSkillLevel);
        }
    }

}
