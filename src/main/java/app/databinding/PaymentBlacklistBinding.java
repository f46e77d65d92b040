/*
 * Binds a payment refusal screen of eleven id-mapped views: a close image, a title, a warning
 * balloon, three paragraphs, texts for the selected card, and two TintButtons for changing payment
 * and signing in. Like CardBinding2, it calls the two-argument superclass constructor and casts
 * the mapped views into constructor locals, so no view is kept in a field of this class. It binds
 * no variables: the constructor maps the views, tags the view and calls invalidateAll, and
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon;

import br.com.melratra.app.vagas.empregos.R;

public final class PaymentBlacklistBinding extends PolicyBaseBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.register_payment_blacklist_close, 1);
        viewsWithIds.put(R.id.register_payment_blacklist_title, 2);
        viewsWithIds.put(R.id.register_payment_blacklist_warning, 3);
        viewsWithIds.put(R.id.register_payment_blacklist_paragraph_1, 4);
        viewsWithIds.put(R.id.register_payment_blacklist_selected_payment_title, 5);
        viewsWithIds.put(R.id.register_payment_blacklist_selected_payment_credit_card_title, 6);
        viewsWithIds.put(R.id.register_payment_blacklist_selected_payment_credit_card_detail, 7);
        viewsWithIds.put(R.id.register_payment_blacklist_paragraph_2, 8);
        viewsWithIds.put(R.id.register_payment_blacklist_paragraph_3, 9);
        viewsWithIds.put(R.id.register_payment_blacklist_change_payment, 10);
        viewsWithIds.put(R.id.register_payment_blacklist_sign_in, 11);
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

    public PaymentBlacklistBinding(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        // dirtyFlags starts at -1 before mapping, and the invalidateAll call at the end sets it to
        // 1.
        this.dirtyFlags = -1;
        // Twelve slots: slot 0 for the RelativeLayout root and slots 1 to 11 for the ids
        // registered in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewsWithIds);
        // Each cast throws ClassCastException if the layout puts another view type under that id,
        // so these lines also check the layout's view types at construction.
        TintButton tintButton = (TintButton) bindings[10];
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[4];
        TextView textView2 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[9];
        TextView textView4 = (TextView) bindings[7];
        TextView textView5 = (TextView) bindings[6];
        TextView textView6 = (TextView) bindings[5];
        TintButton tintButton2 = (TintButton) bindings[11];
        TextView textView7 = (TextView) bindings[2];
        WarningBalloon warningBalloon = (WarningBalloon) bindings[3];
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
