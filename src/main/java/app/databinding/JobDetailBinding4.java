/*
 * Holds final references to a screen's views: an action button, a ConstraintLayout, an image, a
 * list, two HTML text views and title and subtitle texts. A subclass finds the views and passes
 * them to the constructor; callers fill them from code, as setVariable accepts nothing and
 * onFieldChange requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class JobDetailBinding4 extends ViewDataBinding {

  
  public final TintButton actionButton;
  
  /**
   * Passed in separately from _root, which the base class keeps as the binding's root view.
   */
  public final ConstraintLayout rootLayout;
  
  public final AppCompatImageView imageView;
  
  /**
   * A RecyclerView shows no items until code gives it a layout manager and an adapter; nothing in
   * this class does so.
   */
  public final RecyclerView listView;
  
  public final HTMLTextView descriptionHtml;
  
  public final HTMLTextView detailHtml;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;

  public JobDetailBinding4(Object _bindingComponent, View _root, TintButton actionButton,
      ConstraintLayout rootLayout, AppCompatImageView imageView, RecyclerView listView,
      HTMLTextView descriptionHtml, HTMLTextView detailHtml, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    // Passes 0 as the last super argument, like the other bindings here that hold no included
    // child binding.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.listView = listView;
    this.descriptionHtml = descriptionHtml;
    this.detailHtml = detailHtml;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
