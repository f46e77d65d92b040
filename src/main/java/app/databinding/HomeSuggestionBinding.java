/*
 * Binds a LinearLayout root that holds a suggestion label and a FrameLayout container, mapped into
 * 3 slots. Only the root is passed on to LinearLayoutBinding; the label and container are cast
 * locally. The binding tags its root view with itself and tracks pending work with a single
 * dirtyFlags field guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class HomeSuggestionBinding extends LinearLayoutBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.home_suggestion_label, 1);
        VIEW_ID_MAP.put(R.id.container_home_job_suggestion, 2);
    }

    public HomeSuggestionBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP));
    }

    private HomeSuggestionBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The root LinearLayout from slot 0 becomes the superclass layout field, with the view
        // first and the binding component last.
        super(view, (LinearLayout) os[0], bindingComponent);

        final FrameLayout containerSuggestion = (FrameLayout) os[2];
        final TextView suggestionLabel = (TextView) os[1];
        final LinearLayout homeSuggestionRoot = (LinearLayout) os[0];
        homeSuggestionRoot.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views, so executing bindings only marks this binding as up to
        // date.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
