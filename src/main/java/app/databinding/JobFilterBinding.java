package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;
import com.melratra.app.ui.components.melratra.multiplechoiceitem.MelratraMultipleChoiceSelector;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class JobFilterBinding extends BaseFormBinding  {

  /**
   * Maps each layout id to its slot. The root is slot 0 and the 18 ids fill slots 1 to 18.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollJobFilter, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.messages_title, 3);
    sViewsWithIds.put(R.id.job_filter_roles, 4);
    sViewsWithIds.put(R.id.job_filter_choose_location, 5);
    sViewsWithIds.put(R.id.job_filter_apply_easy_switch, 6);
    sViewsWithIds.put(R.id.txtFilterApplyEasy, 7);
    sViewsWithIds.put(R.id.imgIconHelper, 8);
    sViewsWithIds.put(R.id.job_filter_salary_range, 9);
    sViewsWithIds.put(R.id.job_filter_work_model, 10);
    sViewsWithIds.put(R.id.job_filter_professional_area, 11);
    sViewsWithIds.put(R.id.job_filter_hierarchical_level, 12);
    sViewsWithIds.put(R.id.job_filter_segment_area, 13);
    sViewsWithIds.put(R.id.job_filter_not_informed_switch, 14);
    sViewsWithIds.put(R.id.job_filter_ppd_container, 15);
    sViewsWithIds.put(R.id.job_filter_ppd_switch, 16);
    sViewsWithIds.put(R.id.job_filter_ppd, 17);
    sViewsWithIds.put(R.id.job_filter_search_jobs, 18);
  }

  public long mDirtyFlags = -1L;

  public JobFilterBinding(View root, DataBindingComponent bindingComponent) {
    // 19 entries: the highest slot, 18, plus one.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  // Views are mapped once and handed on, since the superclass needs them before the body runs
  private JobFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass's order, starting with imgIconHelper (8) and ending with
    // scrollJobFilter (1). Seven MelratraCustomInput and three MelratraSwitch arguments share types.
    // Swapping two of their indices, such as roles (4) and salary range (9), compiles and runs but
    // wires the wrong field. A type that does not match the layout throws ClassCastException when
    // the binding is built.
    super(bindingComponent, root, (AppCompatImageView) bindings[8], (MelratraSwitch) bindings[6], (MelratraCustomInput) bindings[5], (MelratraCustomInput) bindings[12], (MelratraSwitch) bindings[14], (MelratraMultipleChoiceSelector) bindings[17], (LinearLayout) bindings[15], (MelratraSwitch) bindings[16], (MelratraCustomInput) bindings[11], (MelratraCustomInput) bindings[4], (MelratraCustomInput) bindings[9], (TintButton) bindings[18], (MelratraCustomInput) bindings[13], (MelratraCustomInput) bindings[10], (NestedScrollView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Kept under the dataBinding key so the binding can later be found from its root view.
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
    // Nothing is bound here. Clearing the flag is the only thing that makes hasPendingBindings
    // report false after a pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
