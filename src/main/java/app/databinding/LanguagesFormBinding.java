/*
 * Builds a binding for a languages form that nests an included button-bar layout. mapBindings
 * fills seven slots, the included layout's binding lands in slot 2, and the constructor links
 * includedHeader as a contained binding. Invalidation, pending checks and bind passes each cover
 * both this binding's dirty word and the included binding, so the button bar is refreshed together
 * with the form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public final class LanguagesFormBinding extends FormToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        // The include rule says the view in slot 1 contains one form_bottom_buttons layout whose
        // binding goes in slot 2, so viewIdMap's ids start at 3.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"form_bottom_buttons"}, new int[]{2}, new int[]{br.com.melratra.app.vagas.empregos.R.layout.form_bottom_buttons});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.language_section_title, 3);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.languageOptions, 4);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.languages_list, 5);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.languages_level_list, 6);
    }

    public LanguagesFormBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    private LanguagesFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is a ButtonBarBinding object rather than a view, and slot 3,
        // language_section_title, is cast to Toolbar.
        super(bindingComponent, root, (app.databinding.ButtonBarBinding) bindings[2]
            , (LinearLayout) bindings[4], (Toolbar) bindings[3], (MelratraCustomInput) bindings[6], (MelratraCustomInput) bindings[5]
        );
        // Links the included layout's binding back to this one
        ViewDataBinding binding = includedHeader;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean form still reports pending work while the included bar has any.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2;
        }
        // The included binding is invalidated before the rebind request, so the scheduled pass
        // finds it dirty too.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's bind pass after this binding's own flag has been cleared.
        executeBindingsOn(includedHeader);
    }
}
