/*
 * Binds the profile experience edit form, which embeds two included layouts with their own
 * bindings alongside its own inputs. The static block records where each include sits. The
 * constructor receives the child bindings from mapBindings, registers them as contained bindings
 * and hands them, with the inputs, to the parent. After that, invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding first and then on both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public final class ProfileExperienceEditBinding extends ProfileFormBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Eighteen slots, the same count later given to mapBindings: the root at 0, the two
        // containers at 1 and 2, the includes at 3 and 4, and IDs 5 to 17.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES = includes;
        // The form_bottom_buttons include inside the view at slot 1 becomes slot 4, and the
        // body_card_chat_gpt include inside slot 2 becomes slot 3. mapBindings stores bindings,
        // not views, in those slots.
        includes.setIncludes(1, new String[]{"form_bottom_buttons"}, new int[]{4}, new int[]{br.com.melratra.app.vagas.empregos.R.layout.form_bottom_buttons});
        INCLUDES.setIncludes(2, new String[]{"body_card_chat_gpt"}, new int[]{3}, new int[]{br.com.melratra.app.vagas.empregos.R.layout.body_card_chat_gpt});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(br.com.melratra.app.vagas.empregos.R.id.review_app_toolbar, 5);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.profile_edit_experience_role, 6);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.profile_edit_experience_company, 7);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.profile_edit_experience_current_job, 8);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.profile_edit_experience_start, 9);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.profile_edit_experience_end, 10);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.profile_edit_experience_salary, 11);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.profile_edit_experience_activities, 12);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.cardGpt, 13);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txtTitleAnalyticsGpt, 14);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.viewCollapseButton, 15);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.ribbon, 16);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txtRibbonName, 17);
    }

    public ProfileExperienceEditBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 18, INCLUDES, VIEW_IDS));
    }

    private ProfileExperienceEditBinding(View view, DataBindingComponent component, Object[] views) {
        // Slots 3 and 4 arrive as binding objects, which is why they are cast to CardActionBinding
        // and ButtonBarBinding rather than to view types.
        super(component, view, (CardActionBinding) views[3], (FrameLayout) views[13], (ButtonBarBinding) views[4], (LinearLayout) views[1], (MelratraCustomInput) views[12], (MelratraCustomInput) views[7], (MelratraSwitch) views[8], (MelratraCustomInput) views[10], (MelratraCustomInput) views[6], (MelratraCustomInput) views[11], (MelratraCustomInput) views[9], (Toolbar) views[5], (AppCompatTextView) views[14], (ImageView) views[15]);
        this.dirtyFlags = -1L;
        // Link the included layouts' bindings back to this one.
        ViewDataBinding headerBinding = this.cardAction;
        // setContainedBinding links each included binding to this one, so a rebind the child
        // requests is run through this binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding footerBinding = this.buttonBar;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views[16];
        ImageView imageView = (ImageView) views[17];
        ((LinearLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[2]).setTag(null);
        this.sectionLayout.setTag(null);
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child checks run outside the lock and only once this binding's own flag is found
        // clear. Either child with pending work makes the form pending.
        if (this.cardAction.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding sets 4 where the other bindings here set 1. Any nonzero value makes
            // hasPendingBindings true.
            this.dirtyFlags = 4;
        }
        // The children are invalidated before requestRebind, so their flags are already set when
        // the rebind runs and executeBindingsOn reaches them.
        this.cardAction.invalidateAll();
        this.buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.cardAction);
        executeBindingsOn(this.buttonBar);
    }
}
