/*
 * Binds the profile screen. mapBindings walks the root view once and fills a 37-slot array with
 * the root, the view that hosts an included profile_without_resume section, that section's
 * binding, and 34 views found by id. The constructor casts the slots to their expected types,
 * passes 30 of them to the superclass, attaches the included binding as a child and then
 * invalidates everything. After that, hasPendingBindings, invalidateAll and executeBindings each
 * handle this binding's dirty flag and then forward to the included binding, so one scheduled pass
 * refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.user.ui.MelratraAdditionalInfoCard;
import com.melratra.app.feature.user.ui.MelratraCourseCompsCard;
import com.melratra.app.feature.user.ui.MelratraEducationCard;
import com.melratra.app.feature.user.ui.MelratraInterestCard;
import com.melratra.app.feature.user.ui.MelratraLanguagesCard;
import com.melratra.app.feature.user.ui.MelratraMiniResumeCard;
import com.melratra.app.feature.user.ui.MelratraProfessionalExperienceCard;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.percentagecomponent.PercentageButtonView;
import com.melratra.app.ui.components.melratra.percentagecomponent.PercentageTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import de.hdodenhof.circleimageview.CircleImageView;

import br.com.melratra.app.vagas.empregos.R;

public final class ProfileBinding2 extends ResumeDetailsBinding {
    /**
     * The index 1 in setIncludes names the parent: the include sits inside the view in slot 1, and
     * its binding for layout profile_without_resume goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * The ids start at slot 3 because slots 0 to 2 hold the root, the include's parent and the
     * include itself. Each id must map to a distinct slot below 37.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(37)).setIncludes(1, new String[] { "profile_without_resume" }, new int[] { 2 }, new int[] { R.layout.profile_without_resume });
        (viewsWithIds = new SparseIntArray()).put(R.id.profile_scroll_view, 3);
        ProfileBinding2.viewsWithIds.put(R.id.profile_header_background, 4);
        ProfileBinding2.viewsWithIds.put(R.id.profile_user_image, 5);
        ProfileBinding2.viewsWithIds.put(R.id.profile_user_default_image, 6);
        ProfileBinding2.viewsWithIds.put(R.id.profile_user_default_image_name_initials, 7);
        ProfileBinding2.viewsWithIds.put(R.id.profile_more_actions, 8);
        ProfileBinding2.viewsWithIds.put(R.id.profile_user_name, 9);
        ProfileBinding2.viewsWithIds.put(R.id.profile_user_email, 10);
        ProfileBinding2.viewsWithIds.put(R.id.profile_user_phone, 11);
        ProfileBinding2.viewsWithIds.put(R.id.profile_user_edit_personal_info, 12);
        ProfileBinding2.viewsWithIds.put(R.id.space, 13);
        ProfileBinding2.viewsWithIds.put(R.id.profile_buttons_content, 14);
        ProfileBinding2.viewsWithIds.put(R.id.profile_my_curriculum, 15);
        ProfileBinding2.viewsWithIds.put(R.id.profile_my_curriculum_title, 16);
        ProfileBinding2.viewsWithIds.put(R.id.profile_my_curriculum_selected_curriculum, 17);
        ProfileBinding2.viewsWithIds.put(R.id.profile_my_curriculum_separator, 18);
        ProfileBinding2.viewsWithIds.put(R.id.profile_my_curriculum_select_icon, 19);
        ProfileBinding2.viewsWithIds.put(R.id.profile_view_curriculum, 20);
        ProfileBinding2.viewsWithIds.put(R.id.profile_view_curriculum_text, 21);
        ProfileBinding2.viewsWithIds.put(R.id.profile_view_curriculum_icon, 22);
        ProfileBinding2.viewsWithIds.put(R.id.profile_curriculum_container, 23);
        ProfileBinding2.viewsWithIds.put(R.id.txvAlertReviewCV, 24);
        ProfileBinding2.viewsWithIds.put(R.id.txvSmartAnalysis, 25);
        ProfileBinding2.viewsWithIds.put(R.id.profile_curriculum_interest, 26);
        ProfileBinding2.viewsWithIds.put(R.id.profile_curriculum_professional_experiences, 27);
        ProfileBinding2.viewsWithIds.put(R.id.profile_curriculum_education, 28);
        ProfileBinding2.viewsWithIds.put(R.id.profile_curriculum_course_comps, 29);
        ProfileBinding2.viewsWithIds.put(R.id.profile_curriculum_languages, 30);
        ProfileBinding2.viewsWithIds.put(R.id.profile_curriculum_additional_info, 31);
        ProfileBinding2.viewsWithIds.put(R.id.profile_curriculum_mini_resume, 32);
        ProfileBinding2.viewsWithIds.put(R.id.layoutPercentageButton, 33);
        ProfileBinding2.viewsWithIds.put(R.id.percentageBackground, 34);
        ProfileBinding2.viewsWithIds.put(R.id.percentTextView, 35);
        ProfileBinding2.viewsWithIds.put(R.id.emojiTextView, 36);
    }

    public ProfileBinding2(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // 37 must be one more than the highest slot used (36), or mapBindings has no room for the
        // last ids.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 37, ProfileBinding2.includes, ProfileBinding2.viewsWithIds));
    }

    private ProfileBinding2(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, final Object[] array) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // slot 36 (emojiTextView) comes first as an AppCompatTextView, and slot 2, the included
        // layout's binding, comes second as a ContainerBinding. Each cast must match the view type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, view, (AppCompatTextView)array[36], (ContainerBinding)array[2], (ConstraintLayout)array[33], (PercentageTextView)array[35], (PercentageButtonView)array[34], (ConstraintLayout)array[14], (MelratraAdditionalInfoCard)array[31], (LinearLayout)array[23], (MelratraCourseCompsCard)array[29], (MelratraEducationCard)array[28], (MelratraInterestCard)array[26], (MelratraLanguagesCard)array[30], (MelratraMiniResumeCard)array[32], (MelratraProfessionalExperienceCard)array[27], (ImageView)array[8], (CardView)array[15], (ImageView)array[19], (TextView)array[17], (View)array[18], (LinearLayout)array[1], (RelativeLayout)array[6], (TextView)array[7], (TintButton)array[12], (TextView)array[10], (CircleImageView)array[5], (TextView)array[9], (TextView)array[11], (CardView)array[20], (HTMLTextView)array[24], (HTMLTextView)array[25]);
        // All bits are set until the invalidateAll call at the end replaces the value.
        this.dirtyFlags = -1L;
        // Views that are mapped but not kept as fields
        final View headerBackground = (View)array[4];
        final NestedScrollView scrollView = (NestedScrollView)array[3];
        final ImageView viewCurriculumIcon = (ImageView)array[22];
        final TextView viewCurriculumText = (TextView)array[21];
        final View space = (View)array[13];
        final ViewDataBinding contactLayout = this.includedLayout;
        if (contactLayout != null) {
            // Makes this binding the parent of the included section, so that section's rebind
            // requests are routed here.
            setContainedBinding(contactLayout);
        }
        ((RelativeLayout)array[0]).setTag(null);
        this.contentLayout.setTag(null);
        // Lets DataBindingUtil find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        // Must stay last, since it invalidates includedLayout, which must already be assigned.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is read under the lock; the included binding is queried
            // afterwards, outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included section makes the whole profile binding pending.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks this binding dirty; executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flag is all this binding does for itself.
            this.dirtyFlags = 0L;
        }
        // Then runs the included section's bindings, which does nothing if that section has none
        // pending.
        executeBindingsOn(this.includedLayout);
    }
}
