/*
 * Concrete binding for a job ad recommendation header layout, built on TextButtonBinding2. Its
 * constructor looks up five views, hands four of them to the superclass and checks the type of the
 * header container. It then tags the root and schedules a first rebind, and one flag word tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class JobAdRecommendationBinding extends TextButtonBinding2 {

    /**
     * Slot number in bindings for each id; slot 0 is left to the root, giving the count of 5
     * below.
     */
    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.job_ad_recommendation_header, 1);
        viewIdsMap.put(R.id.job_ad_recommendation_header_go_back, 2);
        viewIdsMap.put(R.id.job_ad_header_title, 3);
        viewIdsMap.put(R.id.job_ad_recommendation_go_back, 4);
    }

    public long dirtyFlags;

    public JobAdRecommendationBinding(View itemView, androidx.databinding.DataBindingComponent component) {
        this(itemView, component, ViewDataBinding.mapBindings(component, itemView, 5, null, viewIdsMap));
    }

    private JobAdRecommendationBinding(View itemView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The superclass gets slots 3, 0, 4 and 2, in its own parameter order.
        super(component, itemView,
                (TextView) bindings[3],
                (LinearLayout) bindings[0],
                (TintButton) bindings[4],
                (View) bindings[2]);
        // view without a field; the cast only checks its type
        LinearLayout header = (LinearLayout) bindings[1];

        dirtyFlags = -1L;
        // Clears the tag of the view held in the inherited linearLayout field.
        this.linearLayout.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
