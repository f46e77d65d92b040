package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class ModalBinding2 extends HtmlTextActionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.img_close, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.img_post_apply, 2);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txv_modal_title, 3);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txv_modal_text, 4);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btn_action, 5);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txv_not_now, 6);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvSite, 7);
    }


    /**
     * Begins as -1, with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public ModalBinding2(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root scroll view at 0 and the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ModalBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These follow the parent's order: action button from slot 5, close button from 1, not-now
        // text from 6. Each cast must match the layout's view type.
        super(bindingComponent, root
                , (TintButtonHtmlText) bindings[5]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatTextView) bindings[6]);
        ((ScrollView) bindings[0]).setTag(null);

        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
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
            // Marks the binding pending. executeBindings clears it, and there are no variables to
            // bind in between.
            mDirtyFlags = 1;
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
