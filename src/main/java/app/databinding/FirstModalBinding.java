/*
 * Wires a modal layout with 8 slots: a ScrollView root (0), a ConstraintLayout (1) that includes
 * first_modal_layout as a child binding (2), and the title, text, action button, "not now" and
 * site views (3 to 7). The action button, the included binding and the "not now" view go to the
 * TintButtonHtmlTextBinding superclass, which exposes the included binding as contentView. Rebind
 * state is this binding's own dirtyFlags plus the child's state, so each check, invalidate and
 * execute also reaches contentView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class FirstModalBinding extends TintButtonHtmlTextBinding {
  public static final ViewDataBinding.IncludedLayouts
      INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags = -1;

  static  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    // View 1 includes first_modal_layout, and its binding is stored in slot 2. The arrays pair
    // name, slot and layout resource by position. The 8 passed here and to mapBindings is the slot
    // count 0 to 7.
    INCLUDES.setIncludes(1, new String[] {"first_modal_layout"}, new int[] {2}, new int[] {R.layout.first_modal_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.txv_modal_title, 3);
    VIEW_IDS.put(R.id.txv_modal_text, 4);
    VIEW_IDS.put(R.id.btn_action, 5);
    VIEW_IDS.put(R.id.txv_not_now, 6);
    VIEW_IDS.put(R.id.txvSite, 7);
  }
  public FirstModalBinding(View view,
      DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
  }

  // Receives the views already mapped from the layout
  private FirstModalBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (TintButtonHtmlText) bindings[5], (AbstractFourLabelBinding) bindings[2],
        (AppCompatTextView) bindings[6]);
    HTMLTextView modalText = (HTMLTextView) bindings[4];
    AppCompatTextView modalTitle = (AppCompatTextView) bindings[3];
    HTMLTextView siteText = (HTMLTextView) bindings[7];
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Registers the included binding as a child of this one, so the child's rebind requests are
    // routed through this binding.
    if (this.contentView != null) {
      setContainedBinding(this.contentView);
    }
    view.setTag(R.id.dataBinding, this);
    // Leaves the binding and its child dirty so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work if this binding's own flag is set. Otherwise it asks the included
    // layout, and that check runs outside this binding's lock.
    synchronized (this) {if (dirtyFlags != 0) {
          return true;
      }
    }if (contentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {this.dirtyFlags = 2;
    }
    // Invalidates the child as well, so a full rebind also covers the included layout.
    this.contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {this.dirtyFlags = 0;
    }
    // Clears this binding's flag first, then runs the child's pending bindings. One
    // executePendingBindings call on this binding therefore also settles contentView.
    executeBindingsOn(contentView);
  }

}
