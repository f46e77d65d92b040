/*
 * Binds a post-apply modal inside a ScrollView with a close image, a title, an image, a subtitle,
 * a text, a benefits list, an action button and a not-now text. Only the action button, the list
 * and the not-now text reach the parent binding. The constructor looks views up through the static
 * table and then invalidates. With no variables, mDirtyFlags just records a pending rebind between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class PostApplyModalBinding3 extends HtmlTextListBinding {
    /**
     * Slots 1 to 8; slot 0 is the ScrollView root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txvModalTitle, 2);
        sViewsWithIds.put(R.id.imgPostApply, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.txvModalText, 5);
        sViewsWithIds.put(R.id.rcItemsBenefits, 6);
        sViewsWithIds.put(R.id.btnAction, 7);
        sViewsWithIds.put(R.id.txvNotNow, 8);
    }

    public PostApplyModalBinding3(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root plus eight ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PostApplyModalBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 7, 6 and 8 are btnAction, rcItemsBenefits and txvNotNow; the close image, title,
        // image, subtitle and text are mapped but not kept as fields.
        super(bindingComponent, root, (TintButtonHtmlText) bindings[7],
                (RecyclerView) bindings[6],
                (HTMLTextView) bindings[8]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // hasPendingBindings reports true from here until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
