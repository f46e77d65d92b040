/*
 * Binds a modal dialog with a constraint-layout root, an image, a description, a title and an
 * HTML-text tint button; only the button at slot 4 and the title at slot 3 go to the superclass.
 * mapBindings fills a five-slot array, and the constructor registers the binding on its root and
 * calls invalidateAll. pendingFlags, under this object's lock, records whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class ModalDescriptionBinding extends AbstractHtmlButtonBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Uses slots 1 to 4; slot 0 is the root, so five slots are passed to mapBindings.
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.imgDialog, 1);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtModalDescription, 2);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtModalTitle, 3);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.btnOK, 4);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long pendingFlags = -1;

    public ModalDescriptionBinding(View rootView,
                                   androidx.databinding.DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIndexMap));
    }

    private ModalDescriptionBinding(View rootView,
                                    androidx.databinding.DataBindingComponent component,
                                    Object[] bindings) {
        super(component, rootView,
                (TintButtonHtmlText) bindings[4], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Schedules executeBindings, which here only resets the flag because nothing is bound.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
