/*
 * Binds the mini-resume form: a relative layout root with an included bottom button bar, a
 * toolbar, a frame layout and a custom input. mapBindings fills a six-slot array, with the
 * form_bottom_buttons include going to slot 1 and the id-mapped views to slots 2 through 5. The
 * constructor registers the included binding as contained in this one, then invalidates
 * everything. hasPendingBindings, invalidateAll and executeBindings each act on this binding's
 * pendingFlags under its lock and then on the included button bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public final class MiniResumeBinding extends AbstractCustomInputToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts includeLayoutMap;
    public static final SparseIntArray viewIndexMap;
    static {
        includeLayoutMap = new ViewDataBinding.IncludedLayouts(6);
        // The include is a direct child of the root at index 0, and its binding lands at slot 1,
        // where it is cast to ButtonBarBinding.
        includeLayoutMap.setIncludes(
                0,
                new String[] {"form_bottom_buttons"},
                new int[] { 1 },
                new int[] { br.com.melratra.app.vagas.empregos.R.layout.form_bottom_buttons });
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.toolbar, 2);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.mini_resume_information, 3);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.mini_resume_want_suggestion, 4);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.mini_resume_input, 5);
    }

    /**
     * -1 marks a fresh instance as pending; invalidateAll sets it to 2 and executeBindings sets it
     * to 0.
     */
    public long pendingFlags = -1;

    public MiniResumeBinding(View rootView,
                             androidx.databinding.DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 6, includeLayoutMap, viewIndexMap));
    }

    private MiniResumeBinding(View rootView,
                              androidx.databinding.DataBindingComponent component,
                              Object[] bindings) {
        super(component, rootView,
                (ButtonBarBinding) bindings[1], (MelratraCustomInput) bindings[5], (FrameLayout) bindings[4], (Toolbar) bindings[2]);
        // link the included layout back to this binding
        if (includedLayout != null) {
            // Skipped when the include slot came back null from mapBindings.
            setContainedBinding(includedLayout);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        rootView.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Evaluated outside the lock; a pending button bar binding makes this binding pending too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        // Marks the button bar dirty before requestRebind, so the coming pass has work in both
        // bindings.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // Runs the button bar's own pending bindings after clearing this binding's flags.
        executeBindingsOn(includedLayout);
    }

}
