/*
 * Binds a layout whose scroll-view root holds a constraint-layout content box, a card, close and
 * arrow image buttons, a title and a tint button. Only the content box is passed to
 * RootConstraintBinding; the other views are cast and dropped. A dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without binding data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class TourShowCaseBinding extends RootConstraintBinding
         {
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_box, 1);
        viewsWithIds.put(R.id.imgClose, 2);
        viewsWithIds.put(R.id.imgArrow, 3);
        viewsWithIds.put(R.id.titleShowCase, 4);
        viewsWithIds.put(R.id.card, 5);
        viewsWithIds.put(R.id.btn_tour_gpt_chat, 6);
    }
    public long dirtyFlags = -1L;
    public TourShowCaseBinding(View root, DataBindingComponent bindings) {
        // Seven slots: the root in 0 and the six ids in 1 to 6, with no included layouts.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, null, viewsWithIds));
    }

    private TourShowCaseBinding(DataBindingComponent bindings, View root, Object[] binds) {
        super(bindings, root, (ConstraintLayout) binds[1]);
        // the remaining bound views are only type-checked, not handed to the base binding
        TintButton chatButton = (TintButton) binds[6];
        CardView card = (CardView) binds[5];
        AppCompatImageButton arrowButton = (AppCompatImageButton) binds[3];
        AppCompatImageButton closeButton = (AppCompatImageButton) binds[2];
        AppCompatTextView titleView = (AppCompatTextView) binds[4];
        ((ScrollView) binds[0]).setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
}
