/*
 * Binds a dialog layout with an image, an HTML description, a title text view and an HTML-text OK
 * button, with no data variables. ViewDataBinding.mapBindings fills five slots from idToIndex, and
 * the private constructor casts them, passes the button and title to the superclass, then marks
 * the binding dirty. The three overrides share dirtyFlags under the instance lock: invalidateAll
 * sets it and requests a rebind, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class DialogModalBinding extends HtmlActionBinding {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Ids map to slots 1 to 4; slot 0 is the root ConstraintLayout, which has no entry here.
        idToIndex.put(R.id.imgDialog, 1);
        idToIndex.put(R.id.txtModalDescription, 2);
        idToIndex.put(R.id.txtModalTitle, 3);
        idToIndex.put(R.id.btnOK, 4);
    }

    public long dirtyFlags;

    public DialogModalBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private DialogModalBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, root, (TintButtonHtmlText) objs[4], (AppCompatTextView) objs[3]);
        // Type-checks views that have no field in the binding.
        AppCompatImageView dialogImage = (AppCompatImageView) objs[1];
        HTMLTextView modalDescription = (HTMLTextView) objs[2];
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1L;
        // Because invalidateAll calls requestRebind, executeBindings runs later and brings
        // dirtyFlags back to 0, so hasPendingBindings turns false only after that pass.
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
