/*
 * Binds a ConstraintLayout screen holding six views with ids. The public constructor maps the tree
 * into seven slots. The private constructor gives three slots to SmartAnalysisBinding2, clears the
 * root's plain tag, stores this binding on the view and requests a first rebind. The three flag
 * methods share pendingFlags under the object's lock to report and clear pending work.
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
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class SmartAnalysisBindingImpl extends SmartAnalysisBinding2 {

    /**
     * Slots 1 to 6 follow the put order; 0 is the root.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.imgClose, 1);
        ID_INDEX_MAP.put(R.id.ic_beta_version, 2);
        ID_INDEX_MAP.put(R.id.txtInfoSmartAnalysis, 3);
        ID_INDEX_MAP.put(R.id.imgSmartAnalytics, 4);
        ID_INDEX_MAP.put(R.id.txtDescriptionSmartAnalysis, 5);
        ID_INDEX_MAP.put(R.id.btnAction, 6);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings returns true straight after
     * construction.
     */
    public long pendingFlags = -1;

    public SmartAnalysisBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus six ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ID_INDEX_MAP));
    }

    private SmartAnalysisBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Slots 2, 4 and 5 are only cast. Each cast still throws if the layout's view there
        // changes class.
        // The close icon in slot 1 becomes the image field and slot 3 becomes text, because
        // SmartAnalysisBinding2 takes button, image and text in that order.
        super(bindingComponent, view, (TintButton) os[6], (AppCompatImageView) os[1], (AppCompatTextView) os[3]);
        AppCompatImageView betaIcon = (AppCompatImageView) os[2];
        AppCompatImageView content = (AppCompatImageView) os[4];
        HTMLTextView text = (HTMLTextView) os[5];
        ((ConstraintLayout) os[0]).setTag(null);
        // The keyed tag holds this binding on the passed-in view, apart from the plain tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Scheduled after the lock is released, so the monitor is not held while requestRebind
        // runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only; no view receives a value.
            pendingFlags = 0;
        }
    }
}
