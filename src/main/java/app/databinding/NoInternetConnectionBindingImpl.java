/*
 * Builds a concrete binding that finds eleven views of a scrollable error layout by id, passes
 * them to ApplyDetailBinding and schedules a first pass. The argument order follows the base
 * constructor rather than slot numbers. dirtyFlags only records that a pass is pending, since no
 * values are written into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class NoInternetConnectionBindingImpl extends ApplyDetailBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The ids take slots 1 to 11, and the root scroll view is slot 0, so mapBindings is asked
        // for 12 slots. A new view needs a new id entry, a new slot and a higher count.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.ic_no_internet_connection, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.label_ops, 2);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.label_no_internet_connection, 3);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.label_instability, 4);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txv_site, 5);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btn_window_processing_error_try_again, 6);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btn_window_processing_error_back, 7);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.btnBack, 8);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txvOrigin, 9);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txvStatusCode, 10);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txvCode, 11);
    }

    public NoInternetConnectionBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can go to the base constructor.
    private NoInternetConnectionBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts must match ApplyDetailBinding's parameter types. The first argument is slot 8,
        // the view with id btnBack, and the last is slot 10, txvStatusCode. A cast that does not
        // match the view's actual class throws ClassCastException at this point.
        super(bindingComponent, view
                , (HTMLTextView) bindings[8]
                , (TintButton) bindings[7]
                , (TintButton) bindings[6]
                , (ImageView) bindings[1]
                , (HTMLTextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                );
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view later.
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings.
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
        // Marks a pass as pending before asking the base class to schedule it.
        dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
