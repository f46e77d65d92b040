/*
 * Maps eight views of the reactivation dialog by id, passes the two buttons and one text to the
 * parent binding, and tracks pending work with a dirty flag. The constructor clears the root tag,
 * registers itself on the root and calls invalidateAll, which sets the flag and schedules
 * executeBindings. That pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class ReactivateDialogBinding extends ButtonBarBinding2 {

    public static final SparseIntArray viewIds;

    static {
        // Ids map to slots 1 to 8, with slot 0 being the root, which is why mapBindings is sized
        // 9.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_reactivate_close, 1);
        viewIds.put(R.id.dialog_reactivate_user_found_message, 2);
        viewIds.put(R.id.dialog_reactivate_user_email_hint, 3);
        viewIds.put(R.id.dialog_reactivate_user_email, 4);
        viewIds.put(R.id.dialog_reactivate_user_cpf_hint, 5);
        viewIds.put(R.id.dialog_reactivate_user_cpf, 6);
        viewIds.put(R.id.dialog_change_photo_negative_button, 7);
        viewIds.put(R.id.dialog_change_photo_positive_button, 8);
    }

    public long dirtyFlags = -1L;

    public ReactivateDialogBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ReactivateDialogBinding.viewIds));
    }

    private ReactivateDialogBinding(final View root, final DataBindingComponent bindingComponent, Object[] G) {


        // The parent gets slots 7 and 8, the views with the negative and positive button ids, then
        // slot 6, the text with id dialog_reactivate_user_cpf.
        super(bindingComponent, root, (TintButton) G[7], (TintButton) G[8], (TextView) G[6]);
        ImageButton closeButton = (ImageButton) G[1];
        TextView cpfHint = (TextView) G[5];
        TextView emailField = (TextView) G[4];
        TextView emailHint = (TextView) G[3];
        TextView userFoundMessage = (TextView) G[2];

        ((LinearLayout) G[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
