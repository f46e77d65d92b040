/*
 * Collects references to sixteen views of a home screen layout, namely seven frames plus card,
 * container, text, image and root views. It also holds four nested bindings for included sections.
 * A subclass supplies everything through the constructor, and each field is final. The class
 * accepts no variables, and it ignores changes on its observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.comunicationcard.CommunicationCard;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeContentBinding extends ViewDataBinding {

    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;
    public final FrameLayout fifthFrame;
    public final FrameLayout sixthFrame;
    public final FrameLayout seventhFrame;
    public final CommunicationCard communicationCard;
    public final LinearLayout linearContainer;
    public final RelativeLayout relativeContainer;
    public final TextView titleView;
    /**
     * This field and emptySection, footerSection and listSection are nested bindings rather than
     * views. Their own views are reached through their fields.
     */
    public final LinearLayoutBinding2 headerSection;
    public final ItemLayoutBinding footerSection;
    public final BaseLinearBinding emptySection;
    public final CircleImageView avatarImage;
    public final HTMLTextView descriptionText;
    public final LinearLayoutBinding listSection;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelText;

    /**
     * Each argument is assigned to the field of the same name, so a subclass must pass views in
     * exactly this parameter order. Swapping two FrameLayout arguments still compiles, but it
     * points the fields at the wrong frames.
     */
    public HomeContentBinding(Object bindingComponent, View root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame, FrameLayout sixthFrame, FrameLayout seventhFrame, CommunicationCard communicationCard, LinearLayout linearContainer, RelativeLayout relativeContainer, TextView titleView, LinearLayoutBinding2 headerSection, ItemLayoutBinding footerSection, BaseLinearBinding emptySection, CircleImageView avatarImage, HTMLTextView descriptionText, LinearLayoutBinding listSection, ImageView iconView, ConstraintLayout rootLayout, AppCompatTextView labelText
    ) {
        // Passes 4 as the last argument; other bindings here pass 0 or 2.
        super
                (bindingComponent, root, 4);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.seventhFrame = seventhFrame;
        this.communicationCard = communicationCard;
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.titleView = titleView;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.emptySection = emptySection;
        this.avatarImage = avatarImage;
        this.descriptionText = descriptionText;
        this.listSection = listSection;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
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
