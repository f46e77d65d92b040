/*
 * Binds a CourseComps to a course layout: setCourse stores the value and marks it dirty, and
 * executeBindings later copies its name, institution and dateConclusion into labels. Dirty state
 * lives in mDirtyFlags, where bit 0x1 means the course changed and bit 0x2 means a full rebind;
 * both are read and cleared under the instance lock. The date conclusion also sets the visibility
 * of two labels, hiding them when the string is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.feature.user.domain.CourseComps;

public final class CourseBinding2 extends CourseBinding {

    /**
     * Maps layout view ids to slots in the array returned by mapBindings. Slots 1 through 4 are
     * not listed, so they are filled from the views' binding tags; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.course, 5);
        sViewIds.put(R.id.course_name_hint, 6);
        sViewIds.put(R.id.school_name_hint, 7);
        sViewIds.put(R.id.course_duration_hint, 8);
        sViewIds.put(R.id.course_specialization_duration, 9);
    }

    public CourseBinding2(View root, DataBindingComponent bindingComponent) {
        // Ten slots, indices 0 through 9, cover the root, the four tagged views and the five
        // id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private CourseBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[2]);
        // All bits are set, so the binding reads as pending until invalidateAll below narrows the
        // flags to 0x2.
        mDirtyFlags = -1;
        // Type checks only; these views have no fields.
        TextView courseDurationHint = (TextView) bindings[8];
        TextView courseNameHint = (TextView) bindings[6];
        TextView schoolNameHint = (TextView) bindings[7];
        // Clears the binding tags that mapBindings used to find these views, so the tag slot is
        // free for other use.
        this.fifthLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.secondLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thirdLabel.setTag(null);
        // Lets DataBindingUtil find this binding from its root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, whether it is 0x1 from setCourse
            // or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the course block in executeBindings to run even when no course has been
            // set. With a null course, every text is set to null and the two labels are shown.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setCourse(CourseComps Course) {
        this.course = Course;
        synchronized(this) {
            // The OR keeps any pending 0x2, so a requested full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its state changed, before the rebind is scheduled.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and then cleared under the lock. A setCourse that arrives
            // during binding sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseGetDateConclusion = null;
        java.lang.String courseGetName = null;
        CourseComps course = this.course;
        java.lang.String courseGetInstitution = null;
        int courseDateConclusionCourseDateConclusionEmptyStringViewVISIBLEViewGONE = 0;
        boolean courseDateConclusionEmpty = false;

        // The mask 0x3 covers both the course bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (course != null) {
                    // read course.dateConclusion
                    courseGetDateConclusion = course.getDateConclusion();
                    // read course.name
                    courseGetName = course.getName();
                    // read course.institution
                    courseGetInstitution = course.getInstitution();
                }

                // A null date leaves courseDateConclusionEmpty false, so the labels stay visible;
                // only an empty string hides them.
                if (courseGetDateConclusion != null) {
                    // read course.dateConclusion.empty
                    courseDateConclusionEmpty = courseGetDateConclusion.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(courseDateConclusionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read course.dateConclusion.empty ? View.GONE : View.VISIBLE
                courseDateConclusionCourseDateConclusionEmptyStringViewVISIBLEViewGONE = ((courseDateConclusionEmpty) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: dateConclusion "" sets both fifthLabel and fourthLabel to GONE and puts ""
            // in fifthLabel. A non-empty value shows both labels and puts the text in fifthLabel.
            this.fifthLabel.setVisibility(courseDateConclusionCourseDateConclusionEmptyStringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, courseGetDateConclusion);
            this.fourthLabel.setVisibility(courseDateConclusionCourseDateConclusionEmptyStringViewVISIBLEViewGONE);
            // secondLabel gets the name and thirdLabel the institution. fourthLabel gets only a
            // visibility, never text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, courseGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, courseGetInstitution);
        }
    }
}
