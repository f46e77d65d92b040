/*
 * Binds a plans comparison layout of fourteen id-mapped views onto CardTitleBinding: a header,
 * titles, card rows and feature texts. Only the ConstraintLayout in slot 0 and three
 * AppCompatTextViews go to the superclass; the constructor casts the rest into locals. No
 * variables are bound, so executeBindings only clears dirtyFlags, and invalidateAll marks the
 * binding dirty and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class PlansBinding2 extends CardTitleBinding {
    public long dirtyFlags;
    /**
     * Slots are not in name order: card2 is 5, card3 is 8, card4 to card6 are 10 to 12,
     * text_auto_envio is 13 and card7 is 14.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_header_plans, 1);
        viewsWithIds.put(R.id.title_plano_basic, 2);
        viewsWithIds.put(R.id.title_plano_pro, 3);
        viewsWithIds.put(R.id.title_destaque_extra, 4);
        viewsWithIds.put(R.id.card2, 5);
        viewsWithIds.put(R.id.txt_envio_turbo_basic, 6);
        viewsWithIds.put(R.id.txt_envio_turbo_pro, 7);
        viewsWithIds.put(R.id.card3, 8);
        viewsWithIds.put(R.id.txt_auto_envio_basic, 9);
        viewsWithIds.put(R.id.card4, 10);
        viewsWithIds.put(R.id.card5, 11);
        viewsWithIds.put(R.id.card6, 12);
        viewsWithIds.put(R.id.text_auto_envio, 13);
        viewsWithIds.put(R.id.card7, 14);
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

    public PlansBinding2(View view, DataBindingComponent bindingComponent) {
        // Fifteen slots, one more than the highest index, 14, set in viewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private PlansBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The root in slot 0 goes up first, then the texts from slots 9, 6 and 7, that is
        // txt_auto_envio_basic, txt_envio_turbo_basic and txt_envio_turbo_pro.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        this.dirtyFlags = -1;
        // Slots 5, 8, 10, 11, 12 and 14 are cast to LinearLayout, and slots 13, 4, 2 and 3 to
        // AppCompatTextView. Construction throws ClassCastException if the layout changes one of
        // these view types.
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        LinearLayout linearLayout2 = (LinearLayout) bindings[8];
        LinearLayout linearLayout3 = (LinearLayout) bindings[10];
        LinearLayout linearLayout4 = (LinearLayout) bindings[11];
        LinearLayout linearLayout5 = (LinearLayout) bindings[12];
        LinearLayout linearLayout6 = (LinearLayout) bindings[14];
        LinearLayout linearLayout7 = (LinearLayout) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[13];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[4];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[2];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[3];
        container.setTag(null);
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
