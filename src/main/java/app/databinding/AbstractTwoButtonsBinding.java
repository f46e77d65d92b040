/*
 * Base binding with two tint buttons and a nested AppBarBinding, which is exposed as footer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class AbstractTwoButtonsBinding extends ViewDataBinding {

	public final TintButton firstButton;
	public final TintButton secondButton;
	public final AppBarBinding footer;

	/**
	 * The binding component comes last in this constructor but first in the super call. appBar is
	 * stored under the name footer, and one local field slot is requested.
	 */
	public AbstractTwoButtonsBinding(View view, AppBarBinding appBar, TintButton firstButton, TintButton secondButton, Object binding) {
		super(binding, view, 1);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.footer = appBar;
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
