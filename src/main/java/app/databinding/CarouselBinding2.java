/*
 * Wraps a five-slot layout as an HtmlItemBinding, passing its image, message, title and list views
 * to the base and keeping one dirty word under the instance lock. Construction maps the views,
 * tags the root with this binding and invalidates it. A later executeBindings only clears the
 * word, after which hasPendingBindings reports false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class CarouselBinding2 extends HtmlItemBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.carousel_image, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.carousel_title, 2);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.rcv_detail, 3);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.carousel_message, 4);
    }

    public CarouselBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private CarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the message, goes second and slot 2, the title, goes third, following the base
        // constructor's order. Each cast throws ClassCastException at construction if the layout
        // gives that id a different view type.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (HTMLTextView) bindings[4], (AppCompatTextView) bindings[2], (RecyclerView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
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
