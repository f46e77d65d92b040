/*
 * Binds a post-application modal whose root is a ScrollView. The action button and the not-now
 * text go to the parent, while the title, image, modal text and site text are only cast.
 * Construction ends with invalidateAll, so the binding reports pending work until the scheduled
 * rebind calls executeBindings and zeroes the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class PostApplyModalBinding4 extends HtmlTextBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txv_modal_title, 1);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.img_post_apply, 2);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txv_modal_text, 3);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.btn_action, 4);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txv_not_now, 5);
        // txvSite takes slot 6, the last one, so mapBindings is asked for 7 slots counting the
        // root.
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txvSite, 6);
    }

    public PostApplyModalBinding4(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS));
    }

    private PostApplyModalBinding4(View view, DataBindingComponent component, Object[] views) {
        // The parent gets btn_action from slot 4 and txv_not_now from slot 5.
        super(component, view, (TintButtonHtmlText) views[4], (AppCompatTextView) views[5]);
        this.dirtyFlags = -1L;
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[2];
        // Slots 3 and 6 must both hold an HTMLTextView; if either is another type, a
        // ClassCastException is thrown here.
        HTMLTextView modalTextView = (HTMLTextView) views[3];
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[1];
        HTMLTextView siteTextView = (HTMLTextView) views[6];
        ((ScrollView) views[0]).setTag(null);
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
