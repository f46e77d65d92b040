/*
 * Binds the change-photo dialog layout. The static table maps seven view ids to slots in the array
 * built by mapBindings, the private constructor hands those typed views to the base class, and the
 * dirty-flag methods run the rebind cycle. Since executeBindings only clears the flags, no view
 * values are set from data here. The binding's role is to locate views and register itself on the
 * root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChangePhotoDialogBinding extends ProfileDialogBaseBinding  {
    
    /**
     * Keys are view ids and values are slot indexes in the bindings array; slot 0 is left for the
     * root, so the array size of 8 covers slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_change_photo_close, 1);
        sViewsWithIds.put(R.id.dialog_change_photo_profile_image, 2);
        sViewsWithIds.put(R.id.dialog_change_photo_initials_container, 3);
        sViewsWithIds.put(R.id.dialog_change_photo_initials, 4);
        sViewsWithIds.put(R.id.dialog_change_photo_message, 5);
        sViewsWithIds.put(R.id.dialog_change_photo_negative_button, 6);
        sViewsWithIds.put(R.id.dialog_change_photo_positive_button, 7);
    }

    public long mDirtyFlags = -1L;

    public ChangePhotoDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ChangePhotoDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageButton)bindings[1], (TextView)bindings[4], (RelativeLayout)bindings[3], (TextView)bindings[5], (TintButton)bindings[6], (TintButton)bindings[7], (CircleImageView)bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object)null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of creating another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
