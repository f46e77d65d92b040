/*
 * Concrete binding that finds a layout's views and passes three of them to JobFilterPresenter.
 * mapBindings fills a six-slot array using viewIds. The private constructor casts the chosen
 * slots, clears the plain tag on the slot-0 LinearLayout, tags the root with this binding and
 * calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class RegisterSuccessBinding2 extends JobFilterPresenter  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.register_success_image, 1);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.register_success_label_1, 2);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.register_success_label_2, 3);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.btnGoToJobs, 4);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.btnProfile, 5);
    }

    public RegisterSuccessBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RegisterSuccessBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are picked by id. btnGoToJobs maps to 4 and btnProfile to 5, so bindings[4] and
        // bindings[5] fill the two Button fields, and bindings[2] fills the label.
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[5], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is due: 1 after the constructor's invalidateAll, and
            // 0 once executeBindings has run.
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
