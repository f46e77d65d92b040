/*
 * Concrete binding that locates an item's views and passes them to ContentBaseBinding. viewIds
 * maps thirteen resource ids to slots 1 to 13, and mapBindings fills a fourteen-slot array, with
 * slot 0 treated as the outer LinearLayout. The private constructor casts the slots into the base
 * constructor's parameter order, then tags the root and calls invalidateAll. The remaining methods
 * only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class JobSuggestionBinding extends ContentBaseBinding  {

    /**
     * Each slot number must stay below the 14 passed to mapBindings and must match the index cast
     * in the private constructor, since that cast is the only type check.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.job_suggestion_container, 1);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_title_container, 2);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_ppd, 3);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_title, 4);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_salary_container, 5);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_salary, 6);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_visibility_icon, 7);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_cities_container, 8);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_positions, 9);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_location, 10);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_cities_link, 11);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_description, 12);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.item_job_suggestion_details, 13);
    }

    public JobSuggestionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private JobSuggestionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow ContentBaseBinding's parameter order, not slot order. For example,
        // item_job_suggestion_details maps to 13, so bindings[13] is cast to TintButton and passed
        // fourth. After this call, the plain tag on slot 0 is cleared.
        super(bindingComponent, root, (LinearLayout) bindings[8], (TextView) bindings[11], (TextView) bindings[12], (TintButton) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[7], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later rebind pass through ViewDataBinding. That pass ends in
        // executeBindings, which resets the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
