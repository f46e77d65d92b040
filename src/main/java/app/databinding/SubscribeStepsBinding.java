/*
 * Binds a subscription steps screen: a ScrollView root holding a ConstraintLayout with an included
 * app bar, two HTML texts, six step labels each with a content text, and an OK button, in 18
 * slots. mapBindings builds the app bar's binding from INCLUDES. That binding and the button go to
 * TintButtonContainerBinding, and the rest are only cast locally. The constructor registers the
 * app bar binding as a child, tags the root with this binding and invalidates both. After that,
 * hasPendingBindings, invalidateAll and executeBindings each act on this binding and then on the
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class SubscribeStepsBinding extends TintButtonContainerBinding {

    /**
     * Size 18 matches the slot count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        // The include sits inside the view at slot 1, the ConstraintLayout, and its binding lands
        // in slot 2, so the mapped ids start at 3.
        INCLUDES.setIncludes(1, new String[]{"app_bar"},
                new int[]{2}, new int[]{R.layout.app_bar});
        // Labels and contents interleave unevenly: stepOne is slot 5 with content 6 and stepTwo is
        // 7 with content 8, but content 3 takes slot 9 ahead of stepThree at 10.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.txvSubTitleApple, 3);
        VIEW_ID_MAP.put(R.id.txvInfoSubscribe, 4);
        VIEW_ID_MAP.put(R.id.stepOne, 5);
        VIEW_ID_MAP.put(R.id.txvContentStep1, 6);
        VIEW_ID_MAP.put(R.id.stepTwo, 7);
        VIEW_ID_MAP.put(R.id.txvContentStep2, 8);
        VIEW_ID_MAP.put(R.id.txvContentStep3, 9);
        VIEW_ID_MAP.put(R.id.stepThree, 10);
        VIEW_ID_MAP.put(R.id.txvContentStep4, 11);
        VIEW_ID_MAP.put(R.id.stepFour, 12);
        VIEW_ID_MAP.put(R.id.txvContentStep5, 13);
        VIEW_ID_MAP.put(R.id.stepFive, 14);
        VIEW_ID_MAP.put(R.id.txvContentStep6, 15);
        VIEW_ID_MAP.put(R.id.stepSix, 16);
        VIEW_ID_MAP.put(R.id.btnOk, 17);
    }

    public SubscribeStepsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 18, INCLUDES, VIEW_ID_MAP));
    }

    private SubscribeStepsBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The button from slot 17 and the app bar binding from slot 2 are handed to the
        // superclass; btnOk below is the same object.
        super(bindingComponent, view, (TintButton) os[17], (AppBarBinding) os[2]);
        final TintButton btnOk = (TintButton) os[17];
        final AppCompatTextView step5 = (AppCompatTextView) os[14];
        final AppCompatTextView step4 = (AppCompatTextView) os[12];
        final AppCompatTextView step1 = (AppCompatTextView) os[5];
        final AppCompatTextView step6 = (AppCompatTextView) os[16];
        final AppCompatTextView step3 = (AppCompatTextView) os[10];
        final AppCompatTextView step2 = (AppCompatTextView) os[7];
        final AppCompatTextView txvStep1 = (AppCompatTextView) os[6];
        final AppCompatTextView txvStep2 = (AppCompatTextView) os[8];
        final AppCompatTextView txvStep3 = (AppCompatTextView) os[9];
        final AppCompatTextView txvStep4 = (AppCompatTextView) os[11];
        final AppCompatTextView txvStep5 = (AppCompatTextView) os[13];
        final AppCompatTextView txvStep6 = (AppCompatTextView) os[15];
        final HTMLTextView txvInfoSubscribe = (HTMLTextView) os[4];
        final HTMLTextView txvSubTitleApple = (HTMLTextView) os[3];
        final ScrollView scrollView = (ScrollView) os[0];
        final ConstraintLayout scrollViewConstraint = (ConstraintLayout) os[1];

        // The root and its ConstraintLayout both got slots through their tags during mapping, so
        // both tags are cleared.
        scrollView.setTag(null);
        scrollViewConstraint.setTag(null);
        // Link the included app bar binding back to this one
        if (containerBinding != null) {
            // Makes the app bar binding route its rebind requests through this binding.
            setContainedBinding(containerBinding);
        }

        // Tags the root so DataBindingUtil.getBinding returns this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the app bar is asked only after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (containerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1; the value is nonzero, so hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        // Without this, the app bar's own views would not be refreshed on the next pass.
        containerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the app bar's pending bindings in the same
        // pass.
        executeBindingsOn(containerBinding);
    }
}
