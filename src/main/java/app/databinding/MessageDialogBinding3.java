/*
 * Binds a message dialog layout with a title, an icon, a message and a continue button, of which
 * only the button and the title reach the parent binding. It has no bound expressions, so its
 * dirty flag just tracks whether invalidateAll requested a rebind that executeBindings has not yet
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class MessageDialogBinding3 extends HtmlButtonBinding6 {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.titleTextView, 1);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.iconImageView, 2);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.messageTextView, 3);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.btnContinue, 4);
    }

    public MessageDialogBinding3(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private MessageDialogBinding3(View view, DataBindingComponent component, Object[] views) {
        // Slot 4 is btnContinue and slot 1 is titleTextView. The icon at 2 and the message at 3
        // are only type-checked by the casts below.
        super(component, view, (TintButtonHtmlText) views[4], (TextView) views[1]);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) views[2];
        TextView textView = (TextView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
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
