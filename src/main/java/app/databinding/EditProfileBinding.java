/*
 * Builds the profile-edit screen's binding from an 18-slot map. The constructor resolves every
 * mapped view, passes the form inputs, the save button and the toolbar to FormInputsBinding, and
 * casts the app bar and scroll view into locals. It then tags the root and invalidates. Pending
 * state lives in one long guarded by the instance lock: invalidateAll makes it nonzero and
 * requests a rebind, executeBindings zeroes it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for a profile form with thirteen MelratraCustomInput fields, a save button and a toolbar.
 */
public final class EditProfileBinding extends FormInputsBinding {

    /**
     * Slot 0 is the root ConstraintLayout, so the seventeen ids fill slots 1 to 17.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.appBarEditProfile, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.toolbar_edit_profile, 2);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditScrollView, 3);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditName, 4);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditEmail, 5);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditMainPhone, 6);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditOtherPhone, 7);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditZip, 8);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditAddress, 9);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditAddressNumber, 10);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditAddressComplement, 11);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditAddressNeighborhood, 12);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditAddressCity, 13);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditBirthDate, 14);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditGender, 15);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileEditCivilStatus, 16);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.profileSaveButton, 17);
    }

    public EditProfileBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 18 must stay one above the highest slot in viewIdMap, because mapBindings
        // sizes the array by it and bindings[17] would otherwise be out of range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIdMap));
    }

    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. For example, the name
        // input is slot 4 but the eleventh view passed. Thirteen of them are MelratraCustomInput, so
        // a swapped index compiles and only shows up as the wrong input behind the wrong field.
        super(bindingComponent, root, (MelratraCustomInput) bindings[9], (MelratraCustomInput) bindings[13], (MelratraCustomInput) bindings[11], (MelratraCustomInput) bindings[12], (MelratraCustomInput) bindings[10]
            , (MelratraCustomInput) bindings[14], (MelratraCustomInput) bindings[16], (MelratraCustomInput) bindings[5], (MelratraCustomInput) bindings[15], (MelratraCustomInput) bindings[6], (MelratraCustomInput) bindings[4]
            , (MelratraCustomInput) bindings[7], (MelratraCustomInput) bindings[8], (Button) bindings[17], (Toolbar) bindings[2]
        );
        // Views mapped by the layout but not kept as fields
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        // These casts still run, so if the layout changes either view's type the constructor
        // throws ClassCastException even though neither view is kept.
        NestedScrollView scrollView = (NestedScrollView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag key lets the library find it again from
        // the root view.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // dirtyFlags still holds -1 from its initializer; this sets it to 1 and schedules the
        // first bind pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This lock matches the one in invalidateAll and executeBindings, so a check on one thread
        // sees an invalidation made on another.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; no input's value is written here.
            dirtyFlags = 0;
        }
    }
}
