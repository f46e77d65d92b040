/*
 * Base binding for a job ad layout with name and email texts, two tint buttons, a switch, a close
 * image button and eight detail labels. Subclasses locate the views and pass all fourteen in
 * through the constructor, which stores each one in its matching final field. Variables and field
 * changes are not handled at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class AbstractJobAdBinding extends ViewDataBinding {

	public final TextView nameText;
	public final TextView emailText;
	public final TintButton primaryButton;
	public final MelratraSwitch switchView;
	public final TintButton secondaryButton;
	public final ImageButton closeButton;
	/**
	 * detailLabel1 to detailLabel8 take the last eight constructor arguments, in the same numeric
	 * order.
	 */
	public final AppCompatTextView detailLabel1;
	public final AppCompatTextView detailLabel2;
	public final AppCompatTextView detailLabel3;
	public final AppCompatTextView detailLabel4;
	public final AppCompatTextView detailLabel5;
	public final AppCompatTextView detailLabel6;
	public final AppCompatTextView detailLabel7;
	public final AppCompatTextView detailLabel8;

	public AbstractJobAdBinding(Object component, View view, TextView nameText, TextView emailText, TintButton primaryButton,
								   MelratraSwitch switchView, TintButton secondaryButton, ImageButton closeButton, AppCompatTextView detailLabel1,
								   AppCompatTextView detailLabel2, AppCompatTextView detailLabel3, AppCompatTextView detailLabel4,
								   AppCompatTextView detailLabel5, AppCompatTextView detailLabel6, AppCompatTextView detailLabel7,
								   AppCompatTextView detailLabel8) {
		// A local field count of 0 gives ViewDataBinding no observable-field slots.
		super(component, view, 0);
		this.nameText = nameText;
		this.emailText = emailText;
		this.primaryButton = primaryButton;
		this.switchView = switchView;
		this.secondaryButton = secondaryButton;
		this.closeButton = closeButton;
		this.detailLabel1 = detailLabel1;
		this.detailLabel2 = detailLabel2;
		this.detailLabel3 = detailLabel3;
		this.detailLabel4 = detailLabel4;
		this.detailLabel5 = detailLabel5;
		this.detailLabel6 = detailLabel6;
		this.detailLabel7 = detailLabel7;
		this.detailLabel8 = detailLabel8;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so values must be pushed into the views directly
        // through the public fields.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed change ever requests a rebind.
        return false;
    }
}
