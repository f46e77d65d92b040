/*
 * Binds a card layout with a title, a content area, a no-content text and a button, and hands
 * those four views to the superclass. Construction maps the view tree once, tags the root with
 * this binding and marks it dirty. executeBindings later only resets the flag and sets no view
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class CardCurriculumBinding extends AbstractButtonTextBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots in the mapped array. Slot 0 is kept for the outer
    // CardView, so four ids need an array of five.
    sViewsWithIds.put(R.id.card_curriculum_title, 1);
    sViewsWithIds.put(R.id.card_curriculum_content, 2);
    sViewsWithIds.put(R.id.card_curriculum_no_content_text, 3);
    sViewsWithIds.put(R.id.card_curriculum_button, 4);
  }

  public long mDirtyFlags = -1L;

  public CardCurriculumBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views are mapped once and handed on, since the superclass needs them before the body runs
  private CardCurriculumBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TintButton) bindings[4], bindingComponent);
    ((CardView) bindings[0]).setTag(null);
    // Lets the data binding library find this binding again from its root view.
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
