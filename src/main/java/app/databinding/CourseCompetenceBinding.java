/*
 * Binds a course entry layout of seven id-mapped views onto FooterBinding fields, with no
 * variables, so a rebind only clears the dirty flag. The public constructor maps the views into an
 * eight-slot array and passes it to the private one. That constructor hands six views to the
 * superclass, stores this binding on the view and calls invalidateAll to mark it dirty and
 * schedule a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class CourseCompetenceBinding extends FooterBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.course_comp_header, 1);
        viewsWithIds.put(R.id.course_comp_name, 2);
        viewsWithIds.put(R.id.course_comp_edit, 3);
        viewsWithIds.put(R.id.course_comp_institution, 4);
        viewsWithIds.put(R.id.course_comp_duration, 5);
        viewsWithIds.put(R.id.course_comp_conclusion_date, 6);
        viewsWithIds.put(R.id.course_comp_divider, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public CourseCompetenceBinding(View view, DataBindingComponent bindingComponent) {
        // The size 8 is one more than the highest slot in viewsWithIds (7), so every mapped id
        // gets a slot, and slot 0 holds the root.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private CourseCompetenceBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the superclass parameters, not slot order: slots 6, 7, 5, 3, 4, 2.
        // Swapping two TextView slots would still compile but bind the wrong views.
        super(bindingComponent, view, (TextView) bindings[6], (View) bindings[7], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
