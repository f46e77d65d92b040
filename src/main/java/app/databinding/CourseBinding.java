/*
 * Keeps six text labels and a CourseComps value for a layout root. The value can only be stored
 * through the abstract setCourse, since setVariable rejects every variable id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.user.domain.CourseComps;

public abstract class CourseBinding extends ViewDataBinding {
    /**
     * Arguments are not stored in label order: the second goes to fifthLabel, the fourth to
     * secondLabel and the sixth to thirdLabel, so callers must pass the views in exactly this
     * sequence.
     */
    public CourseBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, 0);
        this.firstLabel = textView;
        this.fifthLabel = textView2;
        this.fourthLabel = textView3;
        this.secondLabel = textView4;
        this.sixthLabel = textView5;
        this.thirdLabel = textView6;
    }

    public abstract void setCourse(CourseComps courseComps);

    public final TextView firstLabel;

    public final TextView fifthLabel;

    public final TextView fourthLabel;

    public final TextView secondLabel;

    public final TextView sixthLabel;

    public final TextView thirdLabel;

    public CourseComps course;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
