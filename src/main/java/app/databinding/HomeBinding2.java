package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.comunicationcard.CommunicationCard;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the home content with four included sections. Its pending state and invalidation
 * cover those sections as well as its own flag.
 */
public final class HomeBinding2 extends HomeContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The four includes sit inside the container at slot 1 and take slots 2 to 5. Names, slot
        // indexes and layout ids must stay in the same order.
        sIncludes.setIncludes(1, new String[]{"home_search_bar", "view_sugestion_section", "home_last_search", "home_without_resume"}, new int[]{2, 3, 4, 5}, new int[]{br.com.melratra.app.vagas.empregos.R.layout.home_search_bar,
                br.com.melratra.app.vagas.empregos.R.layout.view_sugestion_section, br.com.melratra.app.vagas.empregos.R.layout.home_last_search, br.com.melratra.app.vagas.empregos.R.layout.home_without_resume});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_scroll_view, 6);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_header, 7);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_profile_image, 8);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.profile_more_actions, 9);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_default_profile_image, 10);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_default_profile_text, 11);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_profile_name, 12);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.containerCampaignBanner, 13);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.container_limited_applies_user_info, 14);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.containerRocketBanner, 15);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_communication_card, 16);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.container_scheduled_cancellation_banner, 17);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.container_suspension_banner, 18);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.container_activity_resume, 19);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.containerSavedSearch, 20);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.tryAgainConent, 21);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.HTMLTextView, 22);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvTryAgainHome, 23);
    }


    public long mDirtyFlags = -1;

    public HomeBinding2(View root, DataBindingComponent bindingComponent) {
        // 24 slots: the root at 0, the container at 1, the includes at 2 to 5, and the id-mapped
        // views at 6 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position. A wrong
        // index fails with ClassCastException when this binding is created.
        super(bindingComponent, root
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[17]
                , (FrameLayout) bindings[18]
                , (CommunicationCard) bindings[16]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayoutBinding2) bindings[5]
                , (ItemLayoutBinding) bindings[2]
                , (BaseLinearBinding) bindings[4]
                , (CircleImageView) bindings[8]
                , (HTMLTextView) bindings[12]
                , (LinearLayoutBinding) bindings[3]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[21]
                , (AppCompatTextView) bindings[23]);
        // The header is only type-checked; the base binding keeps no field for it.
        RelativeLayout homeHeader = (RelativeLayout) bindings[7];
        this.linearContainer.setTag(null);
        // included layouts point back to this binding as their container
        if (this.headerSection != null) {
            setContainedBinding(this.headerSection);
        }
        if (this.footerSection != null) {
            setContainedBinding(this.footerSection);
        }
        if (this.emptySection != null) {
            setContainedBinding(this.emptySection);
        }
        if (this.listSection != null) {
            setContainedBinding(this.listSection);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included section makes the whole binding pending even when this binding's own
        // flag is zero.
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (listSection.hasPendingBindings()) {
            return true;
        }
        if (emptySection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending until executeBindings resets it.
            mDirtyFlags = 16;
        }
        // The included sections are invalidated too, so hasPendingBindings stays true until each
        // of them has been run.
        footerSection.invalidateAll();
        listSection.invalidateAll();
        emptySection.invalidateAll();
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included sections are handled after this binding's own flag is cleared, in the same
        // order as in the two methods above.
        executeBindingsOn(footerSection);
        executeBindingsOn(listSection);
        executeBindingsOn(emptySection);
        executeBindingsOn(headerSection);
    }

}
