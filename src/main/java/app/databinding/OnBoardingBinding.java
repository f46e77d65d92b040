/*
 * Builds the onboarding screen binding under a ConstraintLayout root. mapBindings finds a logo,
 * two layout blocks, a ViewPager with its carousel indicator, two tint buttons and a login text
 * view. Six views, including the root itself as the container, go to the superclass. The root is
 * then untagged, registered under the dataBinding id and marked dirty, and a single flag tracks
 * pending work between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melratra.app.feature.onboarding.view.CarouselIndicator;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import android.widget.TextView;

public final class OnBoardingBinding extends CarouselBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    /**
     * All bits set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public OnBoardingBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Nine slots: the root at 0 plus ids 1 to 8 from viewIndexes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIndexes));
    }

    // Receives the views found once by mapBindings
    private OnBoardingBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Order is login text 8, root 0, pager 4, indicator 3, then buttons 6 and 7; slots 1, 2
        // and 5 are found but not passed.
        super(component, root
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ViewPager) bindings[4]
                , (CarouselIndicator) bindings[3]
                , (TintButton) bindings[6]
                , (TintButton) bindings[7]);
        // Works through the container field instead of bindings[0]; the root view was passed as
        // the container argument.
        this.container.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings once the flag is raised outside the lock.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so clearing the flag completes the bind.
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.on_boarding_logo, 1);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.on_boarding_pager_block, 2);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.on_boarding_pager_indicator, 3);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.on_boarding_pager, 4);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.on_boarding_buttons_block, 5);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.open_demo_or_register, 6);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.open_job_search, 7);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.go_to_login, 8);
    }
}
