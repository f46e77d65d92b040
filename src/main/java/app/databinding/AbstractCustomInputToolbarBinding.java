/*
 * Base binding for a layout with a custom input, a frame container, a toolbar and an included
 * button bar, which is exposed as a nested binding object. Subclasses provide the view references
 * and the rebinding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public abstract class AbstractCustomInputToolbarBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ButtonBarBinding includedLayout;
    public final MelratraCustomInput input;
    public final FrameLayout container;
    public final Toolbar toolbar;

    public AbstractCustomInputToolbarBinding(Object obj, View view, ButtonBarBinding includedLayout, MelratraCustomInput input,
                                                FrameLayout container, Toolbar toolbar) {
        // One local field slot is requested here rather than NONE, yet onFieldChange below ignores
        // every change reported on it.
        super(obj, view, 1);
        this.includedLayout = includedLayout;
        this.input = input;
        this.container = container;
        this.toolbar = toolbar;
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
