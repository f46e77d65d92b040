package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melratra.app.feature.user.domain.Education;

public final class EducationBinding2 extends EducationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not in this map. Those three views are placed through their layout
        // tags, which the constructor clears.
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.graduation, 4);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.school_hint, 5);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.education_level_hint, 6);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.education_level, 7);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.course_duration_hint, 8);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.course_duration, 9);
    }


    public long mDirtyFlags = -1;

    public EducationBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EducationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]);
        this.secondaryText.setTag(null);
        this.startDateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.institutionText.setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets bit 0x2 and setEducation sets bit 0x1, so the 0x3 mask in
            // executeBindings reacts to either.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setEducation(Education education) {
        this.education = education;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A setEducation during the pass sets
        // them again and schedules another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Education education = this.education;

        int educationCourseVisibilityLevel = 0;
        java.lang.String educationCourse = null;
        boolean educationCourseIsEmpty = false;
        java.lang.String educationInstitution = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null education leaves course and institution null. A null course counts as not
            // empty, so the views stay visible.
            if (education != null) {
                // read education.course
                educationCourse = education.getCourse();
                // read education.institution
                educationInstitution = education.getInstitution();
            }


            if (educationCourse != null) {
                // read education.course.isEmpty()
                educationCourseIsEmpty = educationCourse.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(educationCourseIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read education.course.isEmpty() ? View.GONE : View.VISIBLE
                educationCourseVisibilityLevel = ((educationCourseIsEmpty) ? (8) : (0));
        }
        // Texts and visibility are written only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, educationCourse);
            this.secondaryText.setVisibility(educationCourseVisibilityLevel);
            // The start date's visibility follows the course, not a value of its own. An empty
            // course hides both views.
            this.startDateText.setVisibility(educationCourseVisibilityLevel);
            TextViewBindingAdapter.setText(this.institutionText, educationInstitution);
        }
    }

}
