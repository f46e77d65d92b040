/*
 * Abstract base for the change-photo dialog layout, holding a close button, title and description
 * text views, a content layout, two tint buttons and a circular avatar image. It binds no
 * variables and watches no observable fields, so setVariable and onFieldChange always return
 * false. The static inflate and bind helpers go through DataBindingUtil, which picks the concrete
 * binding class for the dialog_change_photo layout and returns it as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileDialogBaseBinding extends ViewDataBinding {

    public ProfileDialogBaseBinding(Object bindingComponent,
                                    View rootView,
                                    ImageButton closeButton,
                                    TextView titleView,
                                    RelativeLayout contentLayout,
                                    TextView descriptionView,
                                    TintButton primaryButton,
                                    TintButton secondaryButton,
                                    CircleImageView avatarImage) {
        // Zero local observable fields are tracked.
        super(bindingComponent, rootView, 0);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.descriptionView = descriptionView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
    }

    public final ImageButton closeButton;
    public final TextView titleView;
    public final RelativeLayout contentLayout;
    public final TextView descriptionView;
    public final TintButton primaryButton;
    public final TintButton secondaryButton;
    public final CircleImageView avatarImage;

    public static final int noDirtyFlags;

    static {
        noDirtyFlags = 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data binding framework that the variable id is not one this
        // layout declares.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ProfileDialogBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters and, when attachToRoot is true, becomes the parent
        // of the inflated view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_change_photo, root, attachToRoot);
    }

    public static ProfileDialogBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached to one.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.dialog_change_photo, null, false);
    }

    public static ProfileDialogBaseBinding bind(View view) {
        // Returns the binding already stored on the view if there is one, otherwise creates one
        // from the view's layout tag.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
