/*
 * Builds the working binding for the login consent layout: mapBindings collects seven views by the
 * ids in viewIdMap, the private constructor casts six into the base class fields and type-checks
 * the guideline, then tags the root view with this binding and marks it dirty. The three methods
 * below share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.consentsview.ConsentView;

public final class LoginConsentBindingImpl extends LoginConsentBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  
  public long dirtyFlags = -1L;

  public LoginConsentBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
      ViewDataBinding.mapBindings(
        bindingComponent, view, 7,
        null, viewIdMap));
  }

  private LoginConsentBindingImpl(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot order differs from field order: consentView takes slot 5, confirmButton 6, titleText 4,
    // consentImage 2, headerText 3 and rootLayout 0, each matching the id viewIdMap assigns to
    // that slot.
    super(bindingComponent, view
      ,
      (ConsentView) bindings[5]
      ,
      (Button) bindings[6]
      ,
      (TextView) bindings[4]
      ,
      (ImageView) bindings[2]
      ,
      (TextView) bindings[3]
      ,
      (ConstraintLayout) bindings[0]
      );
    // The guideline is only type-checked, not kept.
    Guideline consentGuide = (Guideline) bindings[1];
    // Clears the root's plain tag only; the keyed tag under R.id.dataBinding is stored apart from
    // it and is not touched.
    this.rootLayout.setTag(null);
    view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.login_consent_guide, 1);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.login_consent_image, 2);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.login_consent_title, 3);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.login_consent_header, 4);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.login_consent, 5);
    viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.login_consent_confirm, 6);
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
      dirtyFlags = 0L;
    }
  }

}
