/*
 * Binds a plan item layout with a radio button, a title, a characteristics container and a ribbon,
 * but the superclass receives only the root view. The view tree is mapped after super returns, and
 * the array is used only to clear the outer FrameLayout's tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

public final class MelratraPlanItemBinding extends PolicyBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_single_option_radio_button, 1);
    sViewsWithIds.put(R.id.planMelratraMainLayout, 2);
    sViewsWithIds.put(R.id.textviewMelratraPlanTitle, 3);
    sViewsWithIds.put(R.id.characteristicsContainer, 4);
    sViewsWithIds.put(R.id.ribbon_main, 5);
  }

  public long mDirtyFlags = -1L;

  public MelratraPlanItemBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    // Six slots, made of slot 0 for the outer frame plus the five ids mapped above. The array is
    // not kept, so none of those views is stored in a field here.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
