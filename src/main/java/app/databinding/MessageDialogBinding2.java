/*
 * Binds a message dialog layout whose root is a ConstraintLayout: five tagged views are mapped
 * into a six-slot array, two of them go to the parent constructor, and the binding is stored on
 * the root. mDirtyFlags holds the pending-work state: the constructor's invalidateAll sets it to
 * 0x1 and executeBindings clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class MessageDialogBinding2 extends ContentBinding {

    /**
     * Fills slots 1 to 5; slot 0 is the root, which is why the mapped array has size 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imgClose, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imgContent, 2);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvTitle, 3);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvMessageContent, 4);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvOk, 5);
    }
    public long mDirtyFlags = -1L;

    public MessageDialogBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MessageDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the five mapped views, only slots 2 and 4 reach the parent, after the literal 0.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // the casts only check the view types; the views themselves are not kept
        AppCompatImageButton closeButton = (AppCompatImageButton) bindings[1];
        AppCompatTextView okText = (AppCompatTextView) bindings[5];
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed dataBinding tag is independent of the plain tag cleared above, so running
        // these two calls in this order does not erase the binding.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True for any nonzero flag value; the lock keeps the read consistent with invalidateAll
        // and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this reset to 0, hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
