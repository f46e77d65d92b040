/*
 * Abstract data-binding base that stores two Buttons and an AppCompatTextView as final fields for
 * a subclass to supply. It takes no variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class JobFilterPresenter extends ViewDataBinding {
    
    @NonNull
    public final Button btnGoToJobs;
    
    @NonNull
    public final Button btnProfile;
    
    @NonNull
    public final AppCompatTextView registerSuccessLabel1;

    /**
     * btnGoToJobs and btnProfile share the Button type, so swapping them at a call site compiles
     * without complaint.
     */
    public JobFilterPresenter(Object _bindingComponent, View _root, Button btnGoToJobs, Button btnProfile, AppCompatTextView registerSuccessLabel1) {
        super(_bindingComponent, _root, 0);
        this.btnGoToJobs = btnGoToJobs;
        this.btnProfile = btnProfile;
        this.registerSuccessLabel1 = registerSuccessLabel1;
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
