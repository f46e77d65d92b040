/*
 * Holds final references to a screen built from a LinearLayout root, a toolbar, a progress bar,
 * three texts, a scroll view and a custom view pager. RegisterStepsBindingImpl fills them from the
 * inflated tree; this class accepts no variables and requests no rebind on field changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.viewpager.NonSwipeableViewPager;

public abstract class RegisterStepsBinding extends ViewDataBinding {

  
  public final LinearLayout containerLayout;
  
  public final ProgressBar progressBar;
  
  public final NonSwipeableViewPager viewPager;
  
  public final NestedScrollView scrollView;
  
  /**
   * RegisterStepsBindingImpl fills this from the view with id stepsIndicator.
   */
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  /**
   * Filled from the view with id title, not from subtitle or stepsIndicator.
   */
  public final AppCompatTextView descriptionText;
  
  public final Toolbar toolbar;

  public RegisterStepsBinding(Object _bindingComponent, View _root, LinearLayout containerLayout,
      ProgressBar progressBar, NonSwipeableViewPager viewPager, NestedScrollView scrollView,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, Toolbar toolbar) {
    // Passes 0 as the last super argument, like the other bindings here that hold no included
    // child binding.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so no variable id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: field changes never trigger a rebind.
        return false;
    }
}
