/*
 * Base binding that holds four AppCompat text labels supplied by a subclass. No variables are
 * bound and field changes are ignored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourTextBinding extends ViewDataBinding {

	public final AppCompatTextView thirdLabel;
	public final AppCompatTextView secondLabel;
	public final AppCompatTextView fourthLabel;
	public final AppCompatTextView firstLabel;

	/**
	 * The fields are declared out of order but are assigned by name, so firstLabel through
	 * fourthLabel match the parameters in the order first, second, third, fourth.
	 */
	public AbstractFourTextBinding(Object component, View rootView, AppCompatTextView firstLabel,
									  AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
		super(component, rootView, 0);
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.fourthLabel = fourthLabel;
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
