/*
 * Binds an empty-résumé panel of an image, a title, a description and a create button inside a
 * LinearLayout root, with no data variables. mapBindings fills five slots, and the private
 * constructor hands the root LinearLayout to the superclass as its container and only type-checks
 * the other four views. dirtyFlags, held under the instance lock, links invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class EmptyResumeBinding extends ContainerBinding {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.profile_empty_resume, 1);
        idToIndex.put(R.id.empty_resume_title, 2);
        idToIndex.put(R.id.profile_empty_resume_description, 3);
        idToIndex.put(R.id.profile_create_resume, 4);
    }

    public long dirtyFlags;

    public EmptyResumeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private EmptyResumeBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // Slot 0 is the root itself, so the inherited container field refers to the same view that
        // is tagged with this binding below.
        super(bindingComponent, root, (LinearLayout) objs[0]);
        // Type-checks views that have no field in the binding.
        TextView emptyResumeTitle = (TextView) objs[2];
        TintButton createResumeButton = (TintButton) objs[4];
        ImageView emptyResumeImage = (ImageView) objs[1];
        TextView emptyResumeDescription = (TextView) objs[3];
        // Clears the root layout's tag, which data binding uses to identify the layout, before the
        // root is tagged with this binding.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1L;
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
