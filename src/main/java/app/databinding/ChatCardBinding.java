/*
 * Concrete binding that locates a card layout's views and hands them to ChatCardBaseBinding. The
 * public constructor has ViewDataBinding.mapBindings fill a ten-slot array using the static
 * viewIds table. The private constructor then casts those slots into the base fields, tags the
 * root and calls invalidateAll. The dirty-flag methods only record whether a rebind is due, and
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatCardBinding extends ChatCardBaseBinding  {

    /**
     * Each slot number here must stay below the array size 10 given to mapBindings and must match
     * the index cast in the private constructor.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.unreadMessagesView, 1);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.imgCompanyLogo, 2);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.teste, 3);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.chat_card_title, 4);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.imgVerified, 5);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.chat_card_company, 6);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.chat_card_description01, 7);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.chat_card_date, 8);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.chat_card_notification_bagde, 9);
    }

    public ChatCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ChatCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // R.id.chat_card_date maps to 8, so bindings[8] becomes chatCardDate, the third view
        // passed. Slot 0 is the outer FrameLayout.
        super(bindingComponent, root, (TextView) bindings[6], (FrameLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (CircleImageView) bindings[2], (AppCompatImageView) bindings[5], (View) bindings[1]);
        // this.root is the FrameLayout field taken from slot 0, not the View parameter named root
        // used on the next line.
        this.root.setTag(null);

        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 1, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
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
