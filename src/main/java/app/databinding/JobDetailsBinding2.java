/*
 * Binds a job details card that holds a title, a last-seen line, a description, a vaga line, a
 * site link and a why-confidential note. mapBindings fills seven slots: slot 0 is the root
 * CardView and slots 1 to 6 come from viewIds. The superclass receives those views, and because no
 * expressions exist, a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

import br.com.melratra.app.vagas.empregos.R;

public final class JobDetailsBinding2 extends SummaryBinding {

    /**
     * The slot numbers here decide which array index each view lands in. Changing one means
     * changing the matching cast in the constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txvTitle, 1);
        viewIds.put(R.id.txvLastSeen, 2);
        viewIds.put(R.id.txvDescription, 3);
        viewIds.put(R.id.txvVaga, 4);
        viewIds.put(R.id.txvSite, 5);
        viewIds.put(R.id.txvWhyConfidential, 6);
    }

    public long dirtyFlags;

    public JobDetailsBinding2(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIds));
    }

    private JobDetailsBinding2(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        // The views are passed in the superclass's parameter order, not slot order: description
        // (3), last seen (2), site (5) as the HTML view, title (1), vaga (4) and why-confidential
        // (6).
        super(
            _bindingComponent,
            _view,
            (TextView) values[3],
            (TextView) values[2],
            (HTMLTextView) values[5],
            (TextView) values[1],
            (TextView) values[4],
            (TextView) values[6]
        );
        dirtyFlags = -1L;
        ((CardView) values[0]).setTag(null);
        _view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
