/*
 * Abstract holder for a form built from six custom inputs, a switch, a toolbar, a title, a logo,
 * two layouts and two nested bindings. The constructor copies each argument into its final field
 * once, so no view can be replaced later. It accepts no variables and ignores field changes, even
 * though it reports two local fields to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public abstract class ProfileFormBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;
    /**
     * Nested binding objects rather than views; their own views are reached through them.
     */
    public final CardActionBinding cardAction;
    public final LinearLayout sectionLayout;
    public final MelratraCustomInput nameInput;
    public final FrameLayout container;
    public final ButtonBarBinding buttonBar;
    public final MelratraCustomInput emailInput;
    public final MelratraSwitch gender;
    public final MelratraCustomInput phoneInput;
    /**
     * fourthInput and fifthInput are filled from the ninth and tenth arguments after obj and view.
     */
    public final MelratraCustomInput fourthInput;
    public final MelratraCustomInput fifthInput;
    public final MelratraCustomInput province;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final ImageView logo;

    /**
     * Parameters are positional and do not follow field order. Six of them are MelratraCustomInput,
     * so swapping two of those still compiles and silently puts a view in the wrong field.
     */
    public ProfileFormBinding(Object obj, View view, CardActionBinding cardActionBinding, FrameLayout frameLayout, ButtonBarBinding buttonBarBinding, LinearLayout linearLayout, MelratraCustomInput nameInput, MelratraCustomInput emailInput, MelratraSwitch melratraSwitch, MelratraCustomInput phoneInput, MelratraCustomInput melratraCustomInput, MelratraCustomInput melratraCustomInput2, MelratraCustomInput provinceInput, Toolbar toolbar, AppCompatTextView textView, ImageView imageView) {
        // The 2 sets how many local observable fields the superclass keeps slots for. Because
        // onFieldChange returns false, a change in either one causes no rebind.
        super(obj, view, 2);
        this.cardAction = cardActionBinding;
        // Parameter order differs from field order. frameLayout, the second argument after view,
        // goes to container, and linearLayout, the fourth, goes to sectionLayout.
        this.container = frameLayout;
        this.buttonBar = buttonBarBinding;
        this.sectionLayout = linearLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.gender = melratraSwitch;
        this.phoneInput = phoneInput;
        this.fourthInput = melratraCustomInput;
        this.fifthInput = melratraCustomInput2;
        this.province = provinceInput;
        this.toolbar = toolbar;
        this.titleText = textView;
        this.logo = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, so no change marks the binding dirty.
        return false;
    }
}
