/*
 * Abstract data-binding base that receives nine views that have already been located and stores
 * them as final fields. They are five TextViews (company, date, description, title and badge), a
 * circular logo image, a verified icon, an unread marker View and a FrameLayout root. A concrete
 * subclass finds the views and passes them in constructor order. This class accepts no binding
 * variables and observes no fields, so it never writes to the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatCardBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView chatCardCompany;
    
    @NonNull
    public final FrameLayout root;
    
    @NonNull
    public final TextView chatCardDate;
    
    @NonNull
    public final TextView chatCardDescription01;
    
    @NonNull
    public final TextView chatCardNotificationBagde;
    
    @NonNull
    public final TextView chatCardTitle;
    
    @NonNull
    public final CircleImageView imgCompanyLogo;
    
    @NonNull
    public final AppCompatImageView imgVerified;
    
    @NonNull
    public final View unreadMessagesView;

    /**
     * Arguments are stored in the order given, with no checks. Five of them share the TextView
     * type, so a caller that swaps two of them still compiles but puts the wrong view into a
     * field.
     */
    public ChatCardBaseBinding(Object _bindingComponent, View _root, TextView chatCardCompany, FrameLayout root, TextView chatCardDate, TextView chatCardDescription01, TextView chatCardNotificationBagde, TextView chatCardTitle, CircleImageView imgCompanyLogo, AppCompatImageView imgVerified, View unreadMessagesView) {
        super(_bindingComponent, _root, 0);
        this.chatCardCompany = chatCardCompany;
        this.root = root;
        this.chatCardDate = chatCardDate;
        this.chatCardDescription01 = chatCardDescription01;
        this.chatCardNotificationBagde = chatCardNotificationBagde;
        this.chatCardTitle = chatCardTitle;
        this.imgCompanyLogo = imgCompanyLogo;
        this.imgVerified = imgVerified;
        this.unreadMessagesView = unreadMessagesView;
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
