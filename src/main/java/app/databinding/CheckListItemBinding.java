/*
 * Shows a CheckList's text in a TextView inside a LinearLayout. setCheckList stores the list, sets
 * a dirty bit and schedules a rebind. executeBindings later takes and clears the dirty bits under
 * the object lock and pushes the current text to the view. The constructor tags the root and calls
 * invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.auth.domain.CheckList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.melratra.app.vagas.empregos.R;

public final class CheckListItemBinding extends CheckListBinding {

    /**
     * Bit 1 marks a new checklist and bit 2 a full invalidation. Zero means no pass is pending.
     */
    public long dirtyFlags;

    public CheckListItemBinding(View _root, DataBindingComponent _bindingComponent) {
        // Two slots with no id map: slot 0 is the root LinearLayout and slot 1 is the TextView.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private CheckListItemBinding(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        super(
            _bindingComponent,
            _view,
            (TextView) values[1],
            (LinearLayout) values[0]
        );
        dirtyFlags = -1L;
        this.textView.setTag(null);
        this.container.setTag(null);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setCheckList(CheckList checkList) {
        this.mCheckList = checkList;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A setCheckList that arrives while
        // the views are being bound then sets a fresh bit and schedules another pass, instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckList checkList = this.mCheckList;

        String checkListText = null;

        // Mask 3 covers both bits. A new binding with a list set has flags 2|1 = 3, and a later
        // setCheckList alone gives 1, so in both cases the text is read again. A null list leaves
        // the text null, which empties the view.
        if ((dirtyFlags & 3L) != 0) {
            if (checkList != null) {
                // read checkList.text
                checkListText = checkList.getText();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, checkListText);
        }
    }
}
