/*
 * Base binding that holds four AppCompat text views, handed in by a subclass and fixed for the
 * binding's lifetime. It binds no variables and ignores field changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourLabelBinding extends ViewDataBinding {

	public final AppCompatTextView firstText;
	public final AppCompatTextView secondText;
	public final AppCompatTextView thirdText;
	public final AppCompatTextView fourthText;

	public AbstractFourLabelBinding(Object component, View view, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
		// The trailing 0 requests no observable-field listeners from ViewDataBinding.
		super(component, view, 0);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind is requested for any observed change.
        return false;
    }
}
