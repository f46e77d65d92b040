/*
 * Binds a layout whose root includes an app_bar layout. mapBindings fills six slots, and the
 * constructor passes a button, the include's binding and three text views to TextButtonBinding,
 * then registers the include as contained. invalidateAll, hasPendingBindings and executeBindings
 * each handle this binding's dirty flag under its lock and then forward to includedLayout, whose
 * pending bindings are the only ones executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class DialogTitleContentBinding extends TextButtonBinding
         {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly in the root at slot 0, and its binding lands in slot 1, which
        // is cast to AppBarBinding below.
        includes.setIncludes(0, new String[] {"app_bar"}, new int[] {1}, new int[] {R.layout.app_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txvTitle, 2);
        viewsWithIds.put(R.id.txvContent, 3);
        viewsWithIds.put(R.id.btnCancel, 4);
        viewsWithIds.put(R.id.txvBack, 5);
    }
    public long dirtyFlags = -1L;
    public DialogTitleContentBinding(View root, DataBindingComponent bindings) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, includes, viewsWithIds));
    }

    private DialogTitleContentBinding(DataBindingComponent bindings, View root, Object[] binds) {
        // Slots go to the base class in the order 4, 1, 5, 3, 2; slot 0 is only cleared of its tag
        // and not kept.
        super(bindings, root, (TintButton) binds[4], (AppBarBinding) binds[1], (AppCompatTextView) binds[5],
                (HTMLTextView) binds[3], (AppCompatTextView) binds[2]);
        ((ConstraintLayout) binds[0]).setTag(null);
        ViewDataBinding binding = includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty; 0x2 replaces whatever bits were set
                // before.
                dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        executeBindingsOn(includedLayout);
    }

}
