/*
 * Abstract binding that holds eleven views as final fields, all set once from constructor
 * arguments. They include three image views, an image button, a date view, an edit text, a list
 * and an HTML text view. The binding accepts no variables and reports no field changes.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.dateview.DateView;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView titleText;
    public final DateView dateView;

    public final EditText noteInput;

    public final RecyclerView itemsList;

    public final TextView emptyText;

    /**
     * Parameter order differs from field order: avatarImage comes first, while its field is
     * declared after the constructor. CircleImageView, AppCompatImageView and ImageButton all
     * extend ImageView, so any of them passed as avatarImage compiles. Swapping nameText,
     * titleText and emptyText, which share TextView, also compiles.
     */
    public ProfileBinding(Object bindingComponent, View root, 
                             ImageView avatarImage,
                             TextView nameText,
                             TextView titleText,
                             DateView dateView,
                             EditText noteInput,
                             RecyclerView itemsList,
                             TextView emptyText,
                             CircleImageView photoImage,
                             AppCompatImageView iconImage,
                             ImageButton closeButton,
                             HTMLTextView bodyHtml) {
        // No local field slots are reserved, so none of these views' values is observed.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.dateView = dateView;
        this.noteInput = noteInput;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.closeButton = closeButton;
        this.bodyHtml = bodyHtml;
    }

    public final ImageView avatarImage;
    public final CircleImageView photoImage;
    public final AppCompatImageView iconImage;
    public final ImageButton closeButton;
    public final HTMLTextView bodyHtml;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
