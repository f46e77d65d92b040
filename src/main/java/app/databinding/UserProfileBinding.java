/*
 * Binds the user profile screen through 55 slots: the root at 0, a frame at 1, the binding of an
 * included button-pair layout at 2, and ids mapped to 3 through 54. The constructor hands most
 * views to the parent binding, makes this binding the container of the included one, tags the root
 * and invalidates everything. From then on, invalidation, pending checks and executeBindings each
 * cover both this binding's own dirty flag and the included binding, so one rebind pass updates
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class UserProfileBinding extends JobDetailBinding {

    /**
     * Describes the one included layout, so mapBindings creates its binding instead of leaving a
     * plain view in the slot.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;
    /**
     * Guarded by the instance lock. Zero means none of this binding's own work is pending, though
     * the included binding may still have some.
     */
    public long dirtyFlags = -1L;

    static {
        // Sized to the 55 slots that mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(55);
        // The include sits inside the view at slot 1, the FrameLayout, and its binding goes to
        // slot 2, which the constructor casts to DualButtonBinding3.
        UserProfileBinding.includedLayouts.setIncludes(1, new String[]{"download_resume_bottom_double_buttons"},
                new int[]{2}, new int[]
                        {R.layout.download_resume_bottom_double_buttons});
        // Ids start at slot 3 because slots 0, 1 and 2 are taken by the root, the frame and the
        // include.
        viewIds = new SparseIntArray();
        UserProfileBinding.viewIds.put(R.id.collapsingToolbar, 3);
        UserProfileBinding.viewIds.put(R.id.toolbar, 4);
        UserProfileBinding.viewIds.put(R.id.scroll, 5);
        UserProfileBinding.viewIds.put(R.id.mainLayout, 6);
        UserProfileBinding.viewIds.put(R.id.melratra_logo, 7);
        UserProfileBinding.viewIds.put(R.id.user_profile_name, 8);
        UserProfileBinding.viewIds.put(R.id.user_profile_last_update_hint, 9);
        UserProfileBinding.viewIds.put(R.id.name_divider, 10);
        UserProfileBinding.viewIds.put(R.id.user_placeholder, 11);
        UserProfileBinding.viewIds.put(R.id.email_hint, 12);
        UserProfileBinding.viewIds.put(R.id.email, 13);
        UserProfileBinding.viewIds.put(R.id.birthday_hint, 14);
        UserProfileBinding.viewIds.put(R.id.birthday, 15);
        UserProfileBinding.viewIds.put(R.id.address_hint, 16);
        UserProfileBinding.viewIds.put(R.id.address, 17);
        UserProfileBinding.viewIds.put(R.id.neighborhood_hint, 18);
        UserProfileBinding.viewIds.put(R.id.neighborhood, 19);
        UserProfileBinding.viewIds.put(R.id.city_hint, 20);
        UserProfileBinding.viewIds.put(R.id.city, 21);
        UserProfileBinding.viewIds.put(R.id.postal_code_hint, 22);
        UserProfileBinding.viewIds.put(R.id.postal_code, 23);
        UserProfileBinding.viewIds.put(R.id.cellphone_hint, 24);
        UserProfileBinding.viewIds.put(R.id.cellphone, 25);
        UserProfileBinding.viewIds.put(R.id.user_profile_wage_claim_header, 26);
        UserProfileBinding.viewIds.put(R.id.wage_divider, 27);
        UserProfileBinding.viewIds.put(R.id.user_profile_wage, 28);
        UserProfileBinding.viewIds.put(R.id.mini_resume_header, 29);
        UserProfileBinding.viewIds.put(R.id.mini_resume_divider, 30);
        UserProfileBinding.viewIds.put(R.id.mini_resume, 31);
        UserProfileBinding.viewIds.put(R.id.interest_role_header, 32);
        UserProfileBinding.viewIds.put(R.id.interest_role_divider, 33);
        UserProfileBinding.viewIds.put(R.id.interest_role, 34);
        UserProfileBinding.viewIds.put(R.id.additional_info_header, 35);
        UserProfileBinding.viewIds.put(R.id.additional_info_divider, 36);
        UserProfileBinding.viewIds.put(R.id.additional_info, 37);
        UserProfileBinding.viewIds.put(R.id.languages_header, 38);
        UserProfileBinding.viewIds.put(R.id.languages_divider, 39);
        UserProfileBinding.viewIds.put(R.id.languages, 40);
        UserProfileBinding.viewIds.put(R.id.experiences_header, 41);
        UserProfileBinding.viewIds.put(R.id.experiences_divider, 42);
        UserProfileBinding.viewIds.put(R.id.experiences, 43);
        UserProfileBinding.viewIds.put(R.id.education_header, 44);
        UserProfileBinding.viewIds.put(R.id.education_divider, 45);
        UserProfileBinding.viewIds.put(R.id.education, 46);
        UserProfileBinding.viewIds.put(R.id.specialization_header, 47);
        UserProfileBinding.viewIds.put(R.id.specialization_divider, 48);
        UserProfileBinding.viewIds.put(R.id.specialization, 49);
        UserProfileBinding.viewIds.put(R.id.footer_divider, 50);
        UserProfileBinding.viewIds.put(R.id.footer_message, 51);
        UserProfileBinding.viewIds.put(R.id.buttons_container, 52);
        UserProfileBinding.viewIds.put(R.id.negativeButton, 53);
        UserProfileBinding.viewIds.put(R.id.positiveButton, 54);
    }


    public UserProfileBinding(final View root, final DataBindingComponent bindingComponent) {
        // Passes both tables so mapBindings can fill all 55 slots, including the included binding
        // at slot 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 55, UserProfileBinding.includedLayouts, UserProfileBinding.viewIds));
    }

    private UserProfileBinding(final View root, final DataBindingComponent bindingComponent, Object[] G) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // three are slots 37, 36 and 35, the additional-info text, divider and header.
        super(bindingComponent, root, (TextView) G[37], (View) G[36], (TextView) G[35], (TextView) G[17],
                (TextView) G[15], (DualButtonBinding3) G[2], (LinearLayout) G[52], (TextView) G[25], (TextView) G[21], (CollapsingToolbarLayout) G[3], (LinearLayout) G[46],
                (View) G[45], (TextView) G[44], (TextView) G[13], (LinearLayout) G[43], (View) G[42], (TextView) G[41],
                (TextView) G[51], (TextView) G[34], (LinearLayout) G[40], (View) G[39], (TextView) G[38], (ConstraintLayout) G[6],
                (TextView) G[31], (View) G[30], (TextView) G[29], (TextView) G[19], (TintButton) G[54], (TextView) G[23],
                (LinearLayout) G[49], (View) G[48], (TextView) G[47], (Toolbar) G[4], (ImageView) G[11],
                (TextView) G[8], (TextView) G[28]);
        TextView addressHint = (TextView) G[16];
        TextView birthdayHint = (TextView) G[14];
        AppCompatImageView melratraLogo = (AppCompatImageView) G[7];
        TextView cellphoneHint = (TextView) G[24];
        TextView cityHint = (TextView) G[20];
        TextView emailHint = (TextView) G[12];
        View footerDivider = (View) G[50];
        View interestRoleDivider = (View) G[33];
        TextView interestRoleHeader = (TextView) G[32];
        View nameDivider = (View) G[10];
        TintButton negativeButton = (TintButton) G[53];
        TextView neighborhoodHint = (TextView) G[18];
        TextView postalCodeHint = (TextView) G[22];
        NestedScrollView scroll = (NestedScrollView) G[5];
        TextView userProfileLastUpdateHint = (TextView) G[9];
        TextView userProfileWageClaimHeader = (TextView) G[26];
        View wageDivider = (View) G[27];

        // Link the included layout back to this binding.
        ViewDataBinding binding = super.includedBinding;
        // Making this the containing binding routes the included binding's rebind requests through
        // this one, so both run in the same pass.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) G[0]).setTag(null);
        ((FrameLayout) G[1]).setTag(null);

        // The root tag lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks this binding and the included one dirty and schedules the first executeBindings
        // pass.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock, which is released before the included
            // binding is asked, so this lock is never held while calling into it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding is clean, it still reports pending work if the included layout
        // has unexecuted bindings.
        return super.includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, since hasPendingBindings tests only for
            // nonzero.
            this.dirtyFlags = 2L;
        }
        // Invalidating the included binding here means the coming pass also refreshes its views.
        super.includedBinding.invalidateAll();
        // Schedules the rebind pass that later calls executeBindings.
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        // The own flag is cleared before the include runs, so an invalidateAll arriving during
        // that run leaves this binding dirty again instead of being overwritten.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(super.includedBinding);
    }
}
