/*
 * Abstract data-binding base that holds the views of a description block as final fields: five
 * TextViews, an HTMLTextView title, a divider View and a LinearLayout root. It accepts no
 * variables and observes no fields, so the binding itself never writes to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class JobDescriptionBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView companyDescritpion;
    
    @NonNull
    public final TextView companyShortInfo;
    
    @NonNull
    public final HTMLTextView companyTitle;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final TextView jobDate;
    
    @NonNull
    public final TextView jobLocation;
    
    @NonNull
    public final TextView jobSalary;
    
    @NonNull
    public final LinearLayout root;

    /**
     * Six of the parameters are TextView or View, so arguments are matched only by position. A
     * subclass must pass them in exactly this order.
     */
    public JobDescriptionBinding(Object _bindingComponent, View _root, TextView companyDescritpion, TextView companyShortInfo, HTMLTextView companyTitle, View divider, TextView jobDate, TextView jobLocation, TextView jobSalary, LinearLayout root) {
        super(_bindingComponent, _root, 0);
        this.companyDescritpion = companyDescritpion;
        this.companyShortInfo = companyShortInfo;
        this.companyTitle = companyTitle;
        this.divider = divider;
        this.jobDate = jobDate;
        this.jobLocation = jobLocation;
        this.jobSalary = jobSalary;
        this.root = root;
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
