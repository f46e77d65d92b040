/*
 * Abstract binding that exposes every part of a detail layout as a public final field. These
 * include text views, section views, containers, image buttons, a toolbar, a scroll view and two
 * HTML text views. Three further fields are typed ComponentPanelBinding, TextButtonBinding2 and
 * TextLayoutBaseBinding. All of them arrive positionally through one long constructor and are
 * stored unchanged. The binding reserves three local field slots, yet it accepts no variables and
 * reports no field changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.job.view.CVSentView;
import com.melratra.app.ui.components.melratra.dateview.DateView;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.sectionview.SectionView;

public abstract class JobDetailsBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Holds a ComponentPanelBinding rather than a view. jobInfo and jobFooter likewise hold
     * TextButtonBinding2 and TextLayoutBaseBinding objects.
     */
    public final ComponentPanelBinding jobHeader;
    public final LinearLayout detailsContainer;
    public final CVSentView cvSentView;
    public final LinearLayout sectionsContainer;
    public final LinearLayout bottomContainer;
    public final TextButtonBinding2 jobInfo;
    public final TextLayoutBaseBinding jobFooter;
    public final LinearLayout extrasContainer;
    /**
     * Seven SectionView fields appear across this class: description, requirements, benefits,
     * location, deadline, salary and contact. They share one type, so their constructor arguments
     * can be swapped without a compile error.
     */
    public final SectionView descriptionSection;
    public final AppCompatTextView descriptionText;
    public final FrameLayout loadingContainer;
    public final SectionView requirementsSection;
    public final TextView requirementsText;
    public final SectionView benefitsSection;
    public final SectionView locationSection;
    public final LinearLayout locationContainer;
    public final DateView publishedDate;
    public final SectionView deadlineSection;
    public final SectionView salarySection;
    /**
     * Typed as plain View, so only View methods are available without a cast; separator is typed
     * the same way.
     */
    public final View divider;
    /**
     * companyName, companyLocation and companyCategory are three consecutive TextView parameters,
     * so a transposition between them compiles silently; contactName, contactPhone and
     * contactEmail are the same.
     */
    public final TextView companyName;
    public final TextView companyLocation;
    public final TextView companyCategory;
    public final ImageButton shareButton;
    public final TextView jobTitle;
    public final ImageButton favoriteButton;
    public final AppCompatTextView applyText;
    public final TextView salaryText;
    public final NestedScrollView scrollView;
    public final SectionView contactSection;
    public final TextView contactName;
    public final TextView contactPhone;
    public final TextView contactEmail;
    /**
     * tagsContainer and actionsContainer are LinearLayoutCompat, which does not extend
     * LinearLayout, so they cannot be cast to LinearLayout like the other containers.
     */
    public final LinearLayoutCompat tagsContainer;
    public final View separator;
    public final LinearLayoutCompat actionsContainer;
    public final LinearLayout statusContainer;
    public final AppCompatTextView statusText;
    public final LinearLayout footerContainer;
    public final AppCompatTextView footerText;
    public final AppCompatTextView footerHint;
    /**
     * The AppCompat Toolbar from androidx, not android.widget.Toolbar, so it cannot be assigned to
     * a variable of the platform type.
     */
    public final Toolbar toolbar;
    public final AppCompatTextView headerText;
    /**
     * descriptionHtml and benefitsHtml share the HTMLTextView type and are separated only by
     * extraText in the parameter list, so swapping them compiles.
     */
    public final HTMLTextView descriptionHtml;
    public final TextView extraText;
    public final HTMLTextView benefitsHtml;

    /**
     * Forty-nine arguments after root, matched purely by position. Adding a field means adding a
     * parameter here, adding an assignment below and updating any subclass's super call, because
     * each final field must be assigned exactly once.
     */
    public JobDetailsBinding(Object bindingComponent, View root,
                                FrameLayout frameContainer,
                                AppCompatTextView titleText,
                                AppCompatTextView subtitleText,
                                ComponentPanelBinding jobHeader,
                                LinearLayout detailsContainer,
                                CVSentView cvSentView,
                                LinearLayout sectionsContainer,
                                LinearLayout bottomContainer,
                                TextButtonBinding2 jobInfo,
                                TextLayoutBaseBinding jobFooter,
                                LinearLayout extrasContainer,
                                SectionView descriptionSection,
                                AppCompatTextView descriptionText,
                                FrameLayout loadingContainer,
                                SectionView requirementsSection,
                                TextView requirementsText,
                                SectionView benefitsSection,
                                SectionView locationSection,
                                LinearLayout locationContainer,
                                DateView publishedDate,
                                SectionView deadlineSection,
                                SectionView salarySection,
                                View divider,
                                TextView companyName,
                                TextView companyLocation,
                                TextView companyCategory,
                                ImageButton shareButton,
                                TextView jobTitle,
                                ImageButton favoriteButton,
                                AppCompatTextView applyText,
                                TextView salaryText, NestedScrollView scrollView,
                                SectionView contactSection, TextView contactName,
                                TextView contactPhone, TextView contactEmail,
                                LinearLayoutCompat tagsContainer,
                                View separator,
                                LinearLayoutCompat actionsContainer,
                                LinearLayout statusContainer,
                                AppCompatTextView statusText,
                                LinearLayout footerContainer,
                                AppCompatTextView footerText,
                                AppCompatTextView footerHint,
                                Toolbar toolbar,
                                AppCompatTextView headerText,
                                HTMLTextView descriptionHtml,
                                TextView extraText,
                                HTMLTextView benefitsHtml) {
        // The 3 reserves that many local field slots in ViewDataBinding for observed values.
        super(bindingComponent, root, 3);
        // Each assignment copies one argument into the field of the same name. No assignment reads
        // another field, so their order can change freely.
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.jobHeader = jobHeader;
        this.detailsContainer = detailsContainer;
        this.cvSentView = cvSentView;
        this.sectionsContainer = sectionsContainer;
        this.bottomContainer = bottomContainer;
        this.jobInfo = jobInfo;
        this.jobFooter = jobFooter;
        this.extrasContainer = extrasContainer;
        this.descriptionSection = descriptionSection;
        this.descriptionText = descriptionText;
        this.loadingContainer = loadingContainer;
        this.requirementsSection = requirementsSection;
        this.requirementsText = requirementsText;
        this.benefitsSection = benefitsSection;
        this.locationSection = locationSection;
        this.locationContainer = locationContainer;
        this.publishedDate = publishedDate;
        this.deadlineSection = deadlineSection;
        this.salarySection = salarySection;
        this.divider = divider;
        this.companyName = companyName;
        this.companyLocation = companyLocation;
        this.companyCategory = companyCategory;
        this.shareButton = shareButton;
        this.jobTitle = jobTitle;
        this.favoriteButton = favoriteButton;
        this.applyText = applyText;
        this.salaryText = salaryText;
        this.scrollView = scrollView;
        this.contactSection = contactSection;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactEmail = contactEmail;
        this.tagsContainer = tagsContainer;
        this.separator = separator;
        this.actionsContainer = actionsContainer;
        this.statusContainer = statusContainer;
        this.statusText = statusText;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.footerHint = footerHint;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.descriptionHtml = descriptionHtml;
        this.extraText = extraText;
        this.benefitsHtml = benefitsHtml;
    }

    /**
     * No variable id is accepted, so nothing reaches these views through setVariable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every slot, so a change reported on any of the three reserved slots never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
