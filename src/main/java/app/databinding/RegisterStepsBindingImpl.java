/*
 * Builds the working binding for the register layout: mapBindings gathers twelve views by the ids
 * in viewIdMap, the private constructor passes eight of them to the base class in its own order
 * and type-checks four more, then tags the root view with this binding and marks it dirty. The
 * three methods below share dirtyFlags under the object's lock, with invalidateAll setting it and
 * executeBindings clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.viewpager.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;

public final class RegisterStepsBindingImpl extends RegisterStepsBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  
  /**
   * Starts at -1, non-zero, so a rebind reads as pending from the start.
   */
  public long dirtyFlags = -1L;

  public RegisterStepsBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
      ViewDataBinding.mapBindings(
        bindingComponent, view, 12,
        null, viewIdMap));
  }

  private RegisterStepsBindingImpl(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slots follow viewIdMap, not field names: titleText gets slot 7 (stepsIndicator),
    // descriptionText slot 8 (title), subtitleText slot 9 (subtitle), scrollView 10 and viewPager
    // 11 (registerContent).
    super(bindingComponent, view
      ,
      (LinearLayout) bindings[0]
      ,
      (ProgressBar) bindings[6]
      ,
      (NonSwipeableViewPager) bindings[11]
      ,
      (NestedScrollView) bindings[10]
      ,
      (AppCompatTextView) bindings[7]
      ,
      (AppCompatTextView) bindings[9]
      ,
      (AppCompatTextView) bindings[8]
      ,
      (Toolbar) bindings[3]
      );
    // The other mapped views are only type-checked, not kept.
    AppBarLayout appBar = (AppBarLayout) bindings[2];
    // A view of another type at slot 4 would make this cast throw ClassCastException while the
    // binding is built.
    AppCompatImageView logoImage = (AppCompatImageView) bindings[4];
    LinearLayout appBarContainer = (LinearLayout) bindings[1];
    ConstraintLayout headerLayout = (ConstraintLayout) bindings[5];
    // containerLayout is slot 0, the only slot not listed in viewIdMap; its plain tag is cleared
    // here.
    this.containerLayout.setTag(null);
    view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.container_appbar_register, 1);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.appbar, 2);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.toolbar, 3);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.melratra_logo, 4);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.relativeLayout3, 5);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.progressBar, 6);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.stepsIndicator, 7);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.title, 8);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.subtitle, 9);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.registerScrollView, 10);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.registerContent, 11);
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
    synchronized(this) {
      // Clears the flag only; no view is updated.
      dirtyFlags = 0L;
    }
  }

}
