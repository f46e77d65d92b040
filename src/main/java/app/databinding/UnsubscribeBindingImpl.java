/*
 * Binds the account cancellation screen to an UnsubscribeAccountResponse and an UnsubscribeState.
 * The response supplies the title, the description and both button labels, while the state is read
 * only when a button is clicked. Setters mark a dirty bit and request a rebind. executeBindings
 * copies the response text into the views, attaches the two click listeners on a full rebind, and
 * then reaches the included app bar binding, as every lifecycle call does. The ViewClickListener
 * instances route clicks back through _internalCallbackOnClick with their ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.feature.config.domain.UnsubscribeAccountResponse;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickListener;
import unsubscribe.UnsubscribeState;

public final class UnsubscribeBindingImpl extends UnsubscribeBinding implements ViewClickListener.ClickHandler {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Bits in use: 2 for a new state, 4 for a new response and 8 for a full rebind. The value -1
     * starts with every bit set.
     */
    public long mDirtyFlags = -1;
    public final ViewClickListener mclickPrimaryAndroidViewViewOnClickListener;
    public final ViewClickListener mclickSecondaryAndroidViewViewOnClickListener;

    static {
        IncludedLayouts layouts = new IncludedLayouts(8);
        includedLayouts = layouts;
        // The app bar include sits inside the view at index 1 and its binding is stored at index
        // 6; the 8 slots cover indices 0 to 7.
        layouts.setIncludes(1, new String[]{"app_bar"}, new int[]{6}, new int[]{R.layout.app_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 7);
    }

    public UnsubscribeBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 8, includedLayouts, viewIds));
    }

    private UnsubscribeBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(view, (AppCompatTextView) os[2], (AppBarBinding) os[6], (HTMLTextView) os[3], (TintButton) os[5], (TintButton) os[4], bindingComponent);
        // This view has no binding field; it is only type-checked
        AppCompatImageView imageView = (AppCompatImageView) os[7];
        // The views at indices 2 to 5 are not in viewIds. Their tags are cleared here, like those
        // of the two layout roots below.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.descriptionView.setTag(null);
        ((ScrollView) os[0]).setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        this.titleView.setTag(null);
        // The included app bar binding is contained in this one
        ViewDataBinding viewDataBinding = this.headerInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are the values _internalCallbackOnClick switches on. These
        // listeners exist before invalidateAll requests the first rebind that attaches them.
        this.mclickPrimaryAndroidViewViewOnClickListener = new ViewClickListener(this, 1);
        this.mclickSecondaryAndroidViewViewOnClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which executeBindings treats as covering both the listeners and the
            // response text.
            this.mDirtyFlags = 8;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewState(UnsubscribeState unsubscribeState) {
        this.viewState = unsubscribeState;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings. After only this setter, 2 & 12 is 0, so no
            // text or listener changes; the new state takes effect at the next click.
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setUnsubscribeResponse(UnsubscribeAccountResponse unsubscribeAccountResponse) {
        this.unsubscribeResponse = unsubscribeAccountResponse;
        synchronized (this) {
            // Bit 4 alone refreshes the four texts but leaves the listeners as they were, since 4
            // & 8 is 0.
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UnsubscribeAccountResponse unsubscribeAccountResponse = this.unsubscribeResponse;
        String description;
        String buttonPrimary;
        String buttonSecondary;
        String text;
        // Bit 4 marks a new response, bit 8 a full rebind
        if ((dirtyFlags & 12) != 0 && unsubscribeAccountResponse != null) {
            description = unsubscribeAccountResponse.getDescription();
            buttonPrimary = unsubscribeAccountResponse.getButtonPrimary();
            buttonSecondary = unsubscribeAccountResponse.getButtonSecondary();
            text = unsubscribeAccountResponse.getText();
        } else {
            description = null;
            buttonPrimary = null;
            buttonSecondary = null;
            text = null;
        }
        if ((dirtyFlags & 8) != 0) {
            this.confirmButton.setOnClickListener(this.mclickSecondaryAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(this.mclickPrimaryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, buttonSecondary);
            TextViewBindingAdapter.setText(this.cancelButton, buttonPrimary);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        // The included app bar is bound in the same pass, after this binding's own views.
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 is the primary listener on cancelButton, id 2 the secondary on confirmButton.
        UnsubscribeState viewState = this.viewState;
        // A click that comes before setViewState has been called does nothing.
        if (viewState == null) {
            return;
        }
        if (sourceId == 1) {
            viewState.cancel();
        } else {
            viewState.onConfirmCancel();
        }
    }
}
