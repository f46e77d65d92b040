/*
 * Binds a screen for choosing a curriculum, with a toolbar, a list and a confirm button.
 * mapBindings fills five slots. Slots 0 and 1 are the root LinearLayout and a CardView that carry
 * data binding tags, and slots 2 to 4 come from viewIds. The three child views go to the
 * superclass. There are no expressions, so rebinding is only flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class SelectCurriculumBinding extends ListScreenBinding {

    /**
     * Numbering starts at 2 because slots 0 and 1 are already taken by the tagged root and card.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbarSelectCurriculum, 2);
        viewIds.put(R.id.selectCurriculumRecyclerView, 3);
        viewIds.put(R.id.selectCurriculumButton, 4);
    }

    public long dirtyFlags;

    public SelectCurriculumBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIds));
    }

    private SelectCurriculumBinding(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        // As in its superclass's contract, the root view comes first and the binding component
        // last.
        super(
            _view,
            (Toolbar) values[2],
            (RecyclerView) values[3],
            (TintButton) values[4],
            _bindingComponent
        );
        dirtyFlags = -1L;
        ((LinearLayout) values[0]).setTag(null);
        ((CardView) values[1]).setTag(null);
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
            // A single bit marks the pass as pending, and executeBindings clears it back to zero.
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
