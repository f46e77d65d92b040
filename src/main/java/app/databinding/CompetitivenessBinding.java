/*
 * Binds a twenty-one-slot layout that contains an included layout. mapBindings fills the slots
 * from viewsWithIds and the includes table, and the constructor passes thirteen of them to
 * ComponentPanelBinding and registers the include as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings each first handle this binding's dirty flag under its
 * lock and then forward to infoSection. No data is bound here; executeBindings only clears the
 * flag and runs the include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class CompetitivenessBinding extends ComponentPanelBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized to the 21 binding slots; the include that sits inside slot 1 is
        // competitiveness_position_layout, and its binding is stored in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(1, new String[] {"competitiveness_position_layout"}, new int[] {2}, new int[] {R.layout.competitiveness_position_layout});
        viewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 20; slots 0 to 2 are the root, the view holding the include
        // and the include's binding.
        viewsWithIds.put(R.id.topLinearLayout, 3);
        viewsWithIds.put(R.id.iconImageViewTop, 4);
        viewsWithIds.put(R.id.txtTitle, 5);
        viewsWithIds.put(R.id.txtMoreInfo, 6);
        viewsWithIds.put(R.id.firstLinearLayout, 7);
        viewsWithIds.put(R.id.txtCandidate, 8);
        viewsWithIds.put(R.id.imgBlockCandidate, 9);
        viewsWithIds.put(R.id.txtValueCandidate, 10);
        viewsWithIds.put(R.id.verticalDivider1, 11);
        viewsWithIds.put(R.id.secondLinearLayout, 12);
        viewsWithIds.put(R.id.txtPosition, 13);
        viewsWithIds.put(R.id.imgBlockPosition, 14);
        viewsWithIds.put(R.id.txtValuePosition, 15);
        viewsWithIds.put(R.id.verticalDivider2, 16);
        viewsWithIds.put(R.id.thirdLinearLayout, 17);
        viewsWithIds.put(R.id.txtCompatibility, 18);
        viewsWithIds.put(R.id.imgBlockCompatibility, 19);
        viewsWithIds.put(R.id.txtValueCompatibility, 20);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then lowers it to 0x2, which stays
     * non-zero until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public CompetitivenessBinding(View root, DataBindingComponent bindings) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 21, includes, viewsWithIds));
    }

    private CompetitivenessBinding(DataBindingComponent bindings, View root, Object[] binds) {
        // Arguments are taken from slots 0, 1, 2, 7, 9, 19, 14, 12, 17, 6, 10, 20 and 15 in that
        // order, so the casts and the base constructor's parameter types must be kept in step.
        super(bindings, root, (ConstraintLayout) binds[0], (LinearLayoutCompat) binds[1],
                (TextPairBinding) binds[2], (LinearLayoutCompat) binds[7],
                (AppCompatImageView) binds[9], (AppCompatImageView) binds[19], (AppCompatImageView) binds[14],
                (LinearLayoutCompat) binds[12], (LinearLayoutCompat) binds[17], (AppCompatTextView) binds[6],
                (AppCompatTextView) binds[10], (AppCompatTextView) binds[20], (AppCompatTextView) binds[15]);
        // the remaining bound views are only type-checked, not handed to the base binding
        AppCompatImageView iconImageViewTop = (AppCompatImageView) binds[4];
        ConstraintLayout topLinearLayout = (ConstraintLayout) binds[3];
        AppCompatTextView txtCandidate = (AppCompatTextView) binds[8];
        AppCompatTextView txtCompatibility = (AppCompatTextView) binds[18];
        AppCompatTextView txtPosition = (AppCompatTextView) binds[13];
        AppCompatTextView txtTitle = (AppCompatTextView) binds[5];
        View verticalDivider1 = (View) binds[11];
        View verticalDivider2 = (View) binds[16];
        this.rootLayout.setTag(null);
        this.listLayout.setTag(null);
        // Registers infoSection as contained only when mapping produced it, making this binding
        // the include's container.
        ViewDataBinding binding = this.infoSection;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Stores the binding on the root under R.id.dataBinding, where DataBindingUtil finds it
        // for an already bound view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets this binding's flags, repeats this on infoSection, then calls H().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        infoSection.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flags are non-zero or infoSection.hasPendingBindings() is true. The include is
     * checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (infoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags, then calls A() on infoSection.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        executeBindingsOn(infoSection);
    }

}
