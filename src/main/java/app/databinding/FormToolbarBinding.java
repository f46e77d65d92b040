/*
 * Wraps a form screen with a toolbar, a linear container, two custom inputs and an included header
 * whose own binding is exposed as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public abstract class FormToolbarBinding extends ViewDataBinding {

    public static final int noIncludeId = 0;

    /**
     * Binding of the included header layout, so that header's views are reached through it rather
     * than through this class.
     */
    @NonNull public final ButtonBarBinding includedHeader;

    @NonNull public final LinearLayout container;

    @NonNull public final Toolbar toolbar;

    @NonNull public final MelratraCustomInput firstInput;

    @NonNull public final MelratraCustomInput secondInput;

    public FormToolbarBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ButtonBarBinding includedHeader, @NonNull LinearLayout container,
                              @NonNull Toolbar toolbar, @NonNull MelratraCustomInput firstInput, @NonNull MelratraCustomInput secondInput) {
        // Declares one observable local field slot, where the plain view holders in this package
        // pass zero.
        super(bindingComponent, root, 1);
        this.includedHeader = includedHeader;
        this.container = container;
        this.toolbar = toolbar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
