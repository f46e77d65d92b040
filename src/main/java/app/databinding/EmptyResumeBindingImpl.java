/*
 * Binds a layout whose root is a LinearLayout holding three views with ids: two text views and a
 * tinted button. The constructors map the tree into four slots, pass only the root to
 * LinearLayoutBinding2, store this binding on the view and request a first rebind. Pending state
 * is one long flag guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class EmptyResumeBindingImpl extends LinearLayoutBinding2 {

    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.empty_resume_title, 1);
        ID_INDEX_MAP.put(R.id.empty_resume_description, 2);
        ID_INDEX_MAP.put(R.id.home_create_resume, 3);
    }

    public long pendingFlags = -1;

    public EmptyResumeBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids in ID_INDEX_MAP.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ID_INDEX_MAP));
    }

    private EmptyResumeBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(view, (LinearLayout) os[0], bindingComponent);
        // Slots 1 to 3 are cast into locals that are never stored. If the layout's view in one of
        // those slots has a different class, construction throws ClassCastException.
        TextView createResumeDescription = (TextView) os[2];
        TextView createResumeTitle = (TextView) os[1];
        TintButton createResumeButton = (TintButton) os[3];
        // container is an inherited field; clearing its plain tag leaves alone the keyed
        // dataBinding tag set on the next line.
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // This call sits outside the synchronized block, so the lock is not held while the rebind
        // is scheduled.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
