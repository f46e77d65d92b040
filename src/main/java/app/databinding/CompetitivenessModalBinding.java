/*
 * Binds a modal layout with a close image button, a title, an image, a description and an
 * HTML-text action button, none of them fed by data variables. ViewDataBinding.mapBindings gathers
 * the views into six slots, the private constructor casts them to their expected types, and the
 * action and close buttons go to the superclass. invalidateAll, executeBindings and
 * hasPendingBindings share dirtyFlags under the instance lock; with nothing bound, a rebind only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class CompetitivenessModalBinding extends HtmlButtonBinding {

    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 5 follow this map; an id not found in the
     * layout leaves its slot null.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.imgCloseCompetitiveness, 1);
        idToIndex.put(R.id.txtModalTitleCompetitiveness, 2);
        idToIndex.put(R.id.imgCompetitiveness, 3);
        idToIndex.put(R.id.txtDescriptionCompetitiveness, 4);
        idToIndex.put(R.id.btnActionCompetitiveness, 5);
    }

    public long dirtyFlags;

    public CompetitivenessModalBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
    }

    private CompetitivenessModalBinding(View root, DataBindingComponent bindingComponent,
            Object[] objs) {
        // The action button from slot 5 comes before the close button from slot 1, so swapping
        // these slot numbers would throw a ClassCastException at the casts.
        super(bindingComponent, root, (TintButtonHtmlText) objs[5], (AppCompatImageButton) objs[1]);
        // Type-checks views that have no field in the binding.
        AppCompatImageView competitivenessImage = (AppCompatImageView) objs[3];
        HTMLTextView descriptionText = (HTMLTextView) objs[4];
        HTMLTextView titleText = (HTMLTextView) objs[2];
        ((ConstraintLayout) objs[0]).setTag(null);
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
