/*
 * Binds a modal's root layout by finding the title, image, description, action button, txvNotNow
 * text and site text by resource id, and hands only the action button and txvNotNow text to the
 * superclass. It has no variables, so its binding cycle only tracks a dirty flag. Construction
 * marks the binding dirty, requestRebind schedules executeBindings, and executeBindings just
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

import br.com.melratra.app.vagas.empregos.R;

public final class CompetitivenessModalBinding2 extends HtmlButtonBinding3 {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is always the
     * root, so the ids start at 1.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.txtModalTitleCompetitiveness, 1);
        CompetitivenessModalBinding2.viewsWithIds.put(R.id.imgCompetitiveness, 2);
        CompetitivenessModalBinding2.viewsWithIds.put(R.id.txtDescriptionCompetitiveness, 3);
        CompetitivenessModalBinding2.viewsWithIds.put(R.id.btnActionCompetitiveness, 4);
        CompetitivenessModalBinding2.viewsWithIds.put(R.id.txvNotNow, 5);
        CompetitivenessModalBinding2.viewsWithIds.put(R.id.txvSite, 6);
    }
    
    public CompetitivenessModalBinding2(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The 7 slots cover the root at 0 plus the six ids above; there are no included layouts,
        // hence null.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, CompetitivenessModalBinding2.viewsWithIds));
    }
    
    private CompetitivenessModalBinding2(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, final Object[] array) {
        // Only slot 4 (btnActionCompetitiveness) and slot 5 (txvNotNow) are passed on. Each cast
        // fails if the layout uses a different view type for that id.
        super(bindingComponent, view, (TintButtonHtmlText)array[4], (HTMLTextView)array[5]);
        // All bits are set until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        // Views that are mapped but not kept as fields
        final AppCompatImageView competitivenessImage = (AppCompatImageView)array[2];
        final HTMLTextView descriptionText = (HTMLTextView)array[3];
        final HTMLTextView titleText = (HTMLTextView)array[1];
        final HTMLTextView siteText = (HTMLTextView)array[6];
        ((ConstraintLayout)array[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.bind or getBinding
        // return this instance for the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings for a later frame instead
        // of running it now.
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, clearing the flag is the whole binding pass.
            this.dirtyFlags = 0L;
        }
    }
}
