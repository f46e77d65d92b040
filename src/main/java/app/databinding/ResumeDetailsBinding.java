/*
 * Declares the views of a résumé details screen: header, progress indicators, one card per résumé
 * section, the summary card with photo, name, contact and status views, and an embedded
 * ContainerBinding. Each view is a public final field that the constructor sets once from the
 * matching parameter, so concrete subclasses supply every view in the parameter order. The class
 * declares no layout variables, so setVariable and onFieldChange decline every call. It has no
 * inflate or bind helpers, so instances come from DataBindingUtil or from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.user.ui.MelratraAdditionalInfoCard;
import com.melratra.app.feature.user.ui.MelratraCourseCompsCard;
import com.melratra.app.feature.user.ui.MelratraEducationCard;
import com.melratra.app.feature.user.ui.MelratraInterestCard;
import com.melratra.app.feature.user.ui.MelratraLanguagesCard;
import com.melratra.app.feature.user.ui.MelratraMiniResumeCard;
import com.melratra.app.feature.user.ui.MelratraProfessionalExperienceCard;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.percentagecomponent.PercentageButtonView;
import com.melratra.app.ui.components.melratra.percentagecomponent.PercentageTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a concrete subclass built for a specific layout does the view mapping and the
 * binding passes.
 */
public abstract class ResumeDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView headerText;
    /**
     * A nested binding for an included layout, which gives access to that layout's views through
     * its own fields.
     */
    public final ContainerBinding includedLayout;
    public final ConstraintLayout contentLayout;
    /**
     * The percentage text and button views show the profile's progress beside the header.
     */
    public final PercentageTextView progressText;
    public final PercentageButtonView progressButton;
    public final ConstraintLayout footerLayout;
    /**
     * One custom card per résumé section: additional info, courses, education, interests,
     * languages, mini résumé and professional experience. All of them sit under sectionsLayout.
     */
    public final MelratraAdditionalInfoCard additionalInfoCard;
    public final LinearLayout sectionsLayout;
    public final MelratraCourseCompsCard courseCompsCard;
    public final MelratraEducationCard educationCard;
    public final MelratraInterestCard interestCard;
    public final MelratraLanguagesCard languagesCard;
    public final MelratraMiniResumeCard miniResumeCard;
    public final MelratraProfessionalExperienceCard professionalExperienceCard;
    /**
     * Views of the summary card: photo, edit icon, name, divider, contact row, header row, summary
     * text, action button, status text, round avatar, date and location.
     */
    public final ImageView photoImage;
    public final CardView summaryCard;
    public final ImageView editImage;
    public final TextView nameText;
    public final View divider;
    public final LinearLayout contactLayout;
    public final RelativeLayout headerLayout;
    public final TextView summaryText;
    public final TintButton actionButton;
    public final TextView statusText;
    public final CircleImageView avatarImage;
    public final TextView dateText;
    public final TextView locationText;
    /**
     * The course card and the two HTML views for the objective and the description close out the
     * view list.
     */
    public final CardView courseCard;
    public final HTMLTextView objectiveText;
    public final HTMLTextView descriptionText;
    /**
     * The parameter order is the contract with subclasses. Reordering two parameters of the same
     * type, such as two TextViews, would compile but put views in the wrong fields.
     */
    public ResumeDetailsBinding(
        Object _bindingComponent,
        View _root,
        AppCompatTextView headerText,
        ContainerBinding includedLayout,
        ConstraintLayout contentLayout,
        PercentageTextView progressText,
        PercentageButtonView progressButton,
        ConstraintLayout footerLayout,
        MelratraAdditionalInfoCard additionalInfoCard,
        LinearLayout sectionsLayout,
        MelratraCourseCompsCard courseCompsCard,
        MelratraEducationCard educationCard,
        MelratraInterestCard interestCard,
        MelratraLanguagesCard languagesCard,
        MelratraMiniResumeCard miniResumeCard,
        MelratraProfessionalExperienceCard professionalExperienceCard,
        ImageView photoImage,
        CardView summaryCard,
        ImageView editImage,
        TextView nameText,
        View divider,
        LinearLayout contactLayout,
        RelativeLayout headerLayout,
        TextView summaryText,
        TintButton actionButton,
        TextView statusText,
        CircleImageView avatarImage,
        TextView dateText,
        TextView locationText,
        CardView courseCard,
        HTMLTextView objectiveText,
        HTMLTextView descriptionText
    ) {
        // One local field slot is reserved, but onFieldChange returns false, so a change in that
        // slot asks for no rebind.
        super(_bindingComponent, _root, 1);
        this.headerText = headerText;
        this.includedLayout = includedLayout;
        this.contentLayout = contentLayout;
        this.progressText = progressText;
        this.progressButton = progressButton;
        this.footerLayout = footerLayout;
        this.additionalInfoCard = additionalInfoCard;
        this.sectionsLayout = sectionsLayout;
        this.courseCompsCard = courseCompsCard;
        this.educationCard = educationCard;
        this.interestCard = interestCard;
        this.languagesCard = languagesCard;
        this.miniResumeCard = miniResumeCard;
        this.professionalExperienceCard = professionalExperienceCard;
        this.photoImage = photoImage;
        this.summaryCard = summaryCard;
        this.editImage = editImage;
        this.nameText = nameText;
        this.divider = divider;
        this.contactLayout = contactLayout;
        this.headerLayout = headerLayout;
        this.summaryText = summaryText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.locationText = locationText;
        this.courseCard = courseCard;
        this.objectiveText = objectiveText;
        this.descriptionText = descriptionText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a generic setVariable call always reports failure.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
