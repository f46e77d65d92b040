/*
 * Binds an education-entry layout. The static table gives each child view id an index, mapBindings
 * collects the root and those five views into an array, and the constructor hands them to the
 * parent class. Its only state is a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

public final class EducationItemBindingImpl extends EmptyStateBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 with all bits set, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.education_course, 1);
        sparseIntArray.put(R.id.education_institution, 2);
        sparseIntArray.put(R.id.education_period, 3);
        sparseIntArray.put(R.id.education_divider, 4);
        sparseIntArray.put(R.id.education_edit, 5);
    }

    public EducationItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The size 6 is the root at index 0 plus the five mapped indices 1 to 5.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private EducationItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view, (TextView) os[1], (View) os[4], (ImageView) os[5], (TextView) os[2], (TextView) os[3]);
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
