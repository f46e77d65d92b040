/*
 * Concrete binding for a plan card layout with a FrameLayout root. The constructor maps eight
 * slots and type-checks the card, the radio button, the ribbon container and four texts, keeping
 * none of them. It then registers itself on the root and marks itself dirty. executeBindings never
 * writes to a view; it only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class PlanCardBinding extends SimpleBaseBinding {

    /**
     * Seven ids map to slots 1 to 7 and slot 0 is the root, which gives the size of 8 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.cardViewPlanContent, 1);
        viewIdsMap.put(R.id.item_single_option_radio_button, 2);
        viewIdsMap.put(R.id.txvNamePlan, 3);
        viewIdsMap.put(R.id.txtQtd, 4);
        viewIdsMap.put(R.id.txtSubTitle, 5);
        viewIdsMap.put(R.id.txvPrice, 6);
        viewIdsMap.put(R.id.ribbonParent, 7);
    }

    public PlanCardBinding(View itemView, androidx.databinding.DataBindingComponent component) {
        this(itemView, component, ViewDataBinding.mapBindings(component, itemView, 8, null, viewIdsMap));
    }

    private PlanCardBinding(View itemView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The superclass receives only the component and the root, so none of the located views
        // become fields.
        super(component, itemView);
        // views without a field; the casts only check their types
        CardView planContent = (CardView) bindings[1];
        RadioButton optionRadioButton = (RadioButton) bindings[2];
        LinearLayout ribbonParent = (LinearLayout) bindings[7];
        AppCompatTextView quantityText = (AppCompatTextView) bindings[4];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[5];
        AppCompatTextView planNameText = (AppCompatTextView) bindings[3];
        AppCompatTextView priceText = (AppCompatTextView) bindings[6];

        dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        itemView.setTag(R.id.dataBinding, this);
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
        // requestRebind schedules executePendingBindings, which ends in executeBindings below.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Setting 0 makes hasPendingBindings false until invalidateAll is called again.
            dirtyFlags = 0;
        }
    }
}
