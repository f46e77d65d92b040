/*
 * Builds the concrete binding for a plans screen whose table holds two included rows with bindings
 * of their own. Construction maps eight slots, passes views and both child bindings to
 * NewPlansScreenBinding, registers the children as contained bindings and schedules a first pass.
 * The pending check, invalidation and execution each also reach into both children, so their state
 * follows this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

 public final class JobDetailHeader extends NewPlansScreenBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Slots are laid out as follows: 0 is the root scroll view, 1 the table, 2 and 3 the
        // included header and item row bindings, and 4 to 7 the views found by id, for 8 in total.
        includes = new IncludedLayouts(8);
        // Index 1 places both includes inside the table view. Their bindings fill slots 2 and 3,
        // with the header first and the item row second.
        includes.setIncludes
                (1, new String[]{"header_table_new_plans_screen", "item_row_new_plans_screen"}, new int[]{2, 3}, new int[]{br.com.melratra.app.vagas.empregos.R.layout.header_table_new_plans_screen, br.com.melratra.app.vagas.empregos.R.layout.item_row_new_plans_screen});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btn_press_back, 4);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.title_new_plans_screen_table, 5);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.title_new_plans_screen_carousel, 6);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.view_pager_new_plans_screen, 7);
    }

    public JobDetailHeader(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIdMap));
    }

    // Takes the views mapped from the layout so they can go to the base constructor.
    private JobDetailHeader(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows NewPlansScreenBinding's parameters rather than slot order. Slot 3, the
        // item row, comes first, and slot 2, the header, comes third.
        super(bindingComponent, view
                , (CardTitleBinding) bindings[3]
                , (ImageButton) bindings[4]
                , (BaseBinding) bindings[2]
                , (TableLayout) bindings[1]
                , (RecyclerView) bindings[7]
                );
        // Registering each child as contained makes its rebind requests go through this binding.
        // The call is skipped when the child is null.
        if (this.itemRow != null) {
            setContainedBinding(this.itemRow);
        }
        if (this.headerTable != null) {
            setContainedBinding(this.headerTable);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        // The table is a mapped view with a field of its own, so its tag is cleared along with the
        // root's.
        this.table.setTag(null);
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero, and otherwise asks each child.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerTable.hasPendingBindings()) {
            return true;
        }
        if (this.itemRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending. For example, after this line dirtyFlags
            // is 4 and hasPendingBindings returns true until executeBindings sets it to 0.
            this.dirtyFlags = 4;
        }
        // Both children are invalidated too, so the next pass rewrites their views as well.
        this.headerTable.invalidateAll();
        this.itemRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pass only when that child has pending work, so children
        // flagged by invalidateAll are bound in this same pass.
        executeBindingsOn(this.headerTable);
        executeBindingsOn(this.itemRow);
    }
}
