/*
 * Binds a resume activity screen with two expandable cards, one about resume views and one about
 * sent applications, plus a loading bar and a try-again area. The constructor maps 38 ids into a
 * 39-slot array, hands 30 typed views to the superclass, tags the root with this binding and marks
 * it dirty. Bindings then run through requestRebind, and executeBindings only clears the flag
 * without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

import br.com.melratra.app.vagas.empregos.R;

public final class ResumeActivityBinding extends AbstractDetailContentBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here are the array indices used in the super call below. The ids at slots 4, 5,
    // 16, 20, 21, 29, 30 and 37 are mapped but not passed on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activityResumeMainLayout, 1);
    sViewsWithIds.put(R.id.viewActivityTitle, 2);
    sViewsWithIds.put(R.id.viewActivitySubTitle, 3);
    sViewsWithIds.put(R.id.cardResume, 4);
    sViewsWithIds.put(R.id.imgCvVisualization, 5);
    sViewsWithIds.put(R.id.titleResume, 6);
    sViewsWithIds.put(R.id.descriptionResume, 7);
    sViewsWithIds.put(R.id.collapseResume, 8);
    sViewsWithIds.put(R.id.resumeExpanded, 9);
    sViewsWithIds.put(R.id.containerVisualizations, 10);
    sViewsWithIds.put(R.id.textSumaryResume, 11);
    sViewsWithIds.put(R.id.imgCvVisualizationLock, 12);
    sViewsWithIds.put(R.id.imgCvVisualizationArrow, 13);
    sViewsWithIds.put(R.id.btnActionResume, 14);
    sViewsWithIds.put(R.id.linkResume, 15);
    sViewsWithIds.put(R.id.dividerResume, 16);
    sViewsWithIds.put(R.id.textDetailResume, 17);
    sViewsWithIds.put(R.id.lastDaysResume, 18);
    sViewsWithIds.put(R.id.bottomResume, 19);
    sViewsWithIds.put(R.id.cardApply, 20);
    sViewsWithIds.put(R.id.imgCvSent, 21);
    sViewsWithIds.put(R.id.titleApply, 22);
    sViewsWithIds.put(R.id.descriptionApply, 23);
    sViewsWithIds.put(R.id.collapseApply, 24);
    sViewsWithIds.put(R.id.applyExpanded, 25);
    sViewsWithIds.put(R.id.containerCvsSent, 26);
    sViewsWithIds.put(R.id.textSumaryApply, 27);
    sViewsWithIds.put(R.id.linkApply, 28);
    sViewsWithIds.put(R.id.imgCvSentArrow, 29);
    sViewsWithIds.put(R.id.dividerApply, 30);
    sViewsWithIds.put(R.id.textDetailApply, 31);
    sViewsWithIds.put(R.id.footerApply, 32);
    sViewsWithIds.put(R.id.imgCvSentLock, 33);
    sViewsWithIds.put(R.id.btnActionApply, 34);
    sViewsWithIds.put(R.id.reLoading, 35);
    sViewsWithIds.put(R.id.tryAgainConent, 36);
    sViewsWithIds.put(R.id.HTMLTextView, 37);
    sViewsWithIds.put(R.id.txvTryAgainActivityResume, 38);
  }

  /**
   * Begins at -1, and the invalidateAll at the end of construction sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public ResumeActivityBinding(View root, DataBindingComponent bindingComponent) {
    // Thirty-nine slots, because slot 0 holds the outer ConstraintLayout and the ids take slots 1
    // to 38.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
  }

  // Views are mapped once and handed on, since the superclass needs them before the body runs
  private ResumeActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Eleven HTMLTextView, six ConstraintLayout, five AppCompatImageView, five AppCompatTextView
    // and two TintButtonHtmlText arguments share types. Exchanging two of a kind, such as
    // titleResume (6) and titleApply (22), still compiles and runs but binds the wrong view.
    // footerApply (32) is cast to HTMLTextView, so its layout view must be of that type or
    // construction throws ClassCastException.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[25], (AppCompatTextView) bindings[19], (TintButtonHtmlText) bindings[34], (TintButtonHtmlText) bindings[14], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[10], (HTMLTextView) bindings[23], (HTMLTextView) bindings[7], (HTMLTextView) bindings[32], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[18], (HTMLTextView) bindings[28], (HTMLTextView) bindings[15], (ProgressBar) bindings[35], (ConstraintLayout) bindings[9], (HTMLTextView) bindings[31], (HTMLTextView) bindings[17], (HTMLTextView) bindings[27], (HTMLTextView) bindings[11], (HTMLTextView) bindings[22], (HTMLTextView) bindings[6], (ConstraintLayout) bindings[36], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // DataBindingUtil.getBinding on the root view reads this tag to return this binding.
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
