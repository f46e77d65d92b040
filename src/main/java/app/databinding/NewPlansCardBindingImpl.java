/*
 * Builds the working binding for a card layout with a ConstraintLayout root, a title TextView and
 * two HTML text views. mapBindings places the views by the ids in viewIdMap, the private
 * constructor hands all four to the base class, and the binding then tags the root with itself and
 * schedules a rebind through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class NewPlansCardBindingImpl extends BaseConstraintBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  
  public long dirtyFlags = -1L;

  public NewPlansCardBindingImpl(View view, DataBindingComponent bindingComponent) {
    // Four slots: 0 for the root, then title at 1, subtitle at 2 and body at 3, so the base class
    // receives bindings[3] before bindings[2].
    this(view, bindingComponent,
      ViewDataBinding.mapBindings(
        bindingComponent, view, 4,
        null, viewIdMap));
  }

  private NewPlansCardBindingImpl(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view
      ,
      (ConstraintLayout) bindings[0]
      ,
      (HTMLTextView) bindings[3]
      ,
      (HTMLTextView) bindings[2]
      ,
      (TextView) bindings[1]
      );
    this.rootLayout.setTag(null);
    view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txt_title_card_new_plans_screen, 1);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txt_sub_title_card_new_plans_screen, 2);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txt_body_new_plans_screen, 3);
  }
  

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L)
        return true;
      
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Leaves the views as they are; the only work is marking nothing pending.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

}
