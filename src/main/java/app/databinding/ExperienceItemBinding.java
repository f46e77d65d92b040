/*
 * Fills an experience list item from an Experience object. setExperience stores the object and
 * sets dirty bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings reads
 * the object's fields and pushes texts and visibilities into the seven text views. Flags are read
 * and reset under the object's lock, so a change that arrives during binding schedules another
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.feature.user.domain.Experience;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExperienceItemBinding extends AbstractExperienceBinding {


    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 2.
     */
    public long mDirtyFlags = -1L;

    public ExperienceItemBinding(View view, DataBindingComponent bindingComponent) {
        // The null id table means every view is located by its binding tag in the layout: slot 0
        // is the root and slots 1 to 7 are the text views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private ExperienceItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[5]);
        // Clearing each tag after mapping removes the layout's binding markers from the views.
        this.titleText.setTag((Object)null);
        this.companyText.setTag((Object)null);
        this.startDateText.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.endDateText.setTag((Object)null);
        this.locationText.setTag((Object)null);
        this.descriptionText.setTag((Object)null);
        this.durationText.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setExperience(Experience experience) {
        this.experience = experience;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String salary = null;
        String description = null;
        String company = null;
        String duration = null;
        int descriptionVisibility = 0;
        int salaryVisibility = 0;
        String dateInit = null;
        String role = null;
        String lastPosition = null;
        Experience experience = this.experience;
        // Mask 3 covers both an experience change (1) and a full invalidate (2); with neither bit
        // set, the views keep their current values.
        if ((dirtyFlags & 3L) != 0L) {
            // A null experience leaves all strings null, so texts are cleared and both emptiness
            // checks treat null as not empty.
            if (experience != null) {
                role = experience.getRole();
                company = experience.getCompany();
                salary = experience.getSalary();
                description = experience.getDescription();
                duration = experience.getExperienceDuration(getRoot().getContext());
                dateInit = experience.getDateInitFormated(getRoot().getContext());
            }

            // A null salary counts as not empty and gives visibility 0 (VISIBLE); only an empty
            // string yields 8 (GONE).
            boolean salaryEmpty = salary != null? salary.isEmpty() : false;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= salaryEmpty? 8L : 4L;
            }

            boolean descriptionEmpty = description != null? description.isEmpty() : false;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= descriptionEmpty? 32L : 16L;
            }

            // The last_position resource string is formatted with the duration, and the result is
            // shown in locationText.
            lastPosition = String.format(this.locationText.getResources().getString(R.string.last_position), duration);
            salaryVisibility = salaryEmpty? 8 : 0;
            descriptionVisibility = descriptionEmpty? 8 : 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Each view takes its value from the computed locals. description drives titleText,
            // and salary drives descriptionText and the visibility of both descriptionText and
            // durationText.
            TextViewBindingAdapter.setText(this.titleText, description);
            this.titleText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.companyText, company);
            TextViewBindingAdapter.setText(this.startDateText, dateInit);
            TextViewBindingAdapter.setText(this.endDateText, role);
            TextViewBindingAdapter.setText(this.locationText, lastPosition);
            this.descriptionText.setVisibility(salaryVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, salary);
            this.durationText.setVisibility(salaryVisibility);
        }

    }
}
