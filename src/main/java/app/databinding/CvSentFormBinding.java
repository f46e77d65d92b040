/*
 * Abstract binding that exposes the views of a CV-sent screen: titles, footer texts and dividers,
 * action and detail containers, a date view, a tag Flexbox, two HTML text views and four nested
 * bindings. It takes no variables and reacts to no field changes, so all content is set by code
 * that holds these references. The constructor only stores what a concrete subclass has pulled
 * from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.job.view.CVSentView;
import com.melratra.app.ui.components.melratra.dateview.DateView;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class CvSentFormBinding extends ViewDataBinding {

    public final AppCompatTextView actionLabel;

    public final FrameLayout actionLayout;

    public final LinearLayout actionLayoutOne;

    public final LinearLayout actionLayoutThree;

    public final LinearLayout actionLayoutTwo;

    public final LinearLayoutCompat compatLayout;

    public final AppCompatTextView cvSentFooterCaption;

    /**
     * A plain View, like footerDivider and rowDivider, so only generic View calls apply to it.
     */
    public final View cvSentFooterDivider;

    public final AppCompatTextView cvSentFooterSubtitle;

    public final TextView cvSentFooterTitle;

    public final TextView cvSentTitle;

    public final TextView cvSentTitleLabel;

    /**
     * A nested panel binding, one of the four nested bindings counted in the super call.
     */
    public final ComponentPanelBinding cvSentViewContent;

    public final DateView dateView;

    public final LinearLayout extraLayout;

    public final LinearLayout extraLayoutTwo;

    public final View footerDivider;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    public final TextView highlightAppView;

    /**
     * htmlText and htmlTextTwo are both HTMLTextView, so they can be mixed up without a compile
     * error.
     */
    public final HTMLTextView htmlText;

    public final HTMLTextView htmlTextTwo;

    public final ImageView iconImage;

    public final FrameLayout iconLayout;

    public final LinearLayout innerLayout;

    /**
     * jobDetail1View and jobDetail2View have parallel names but different types:
     * BaseLinearTextBinding and TextLayoutBaseBinding.
     */
    public final BaseLinearTextBinding jobDetail1View;

    public final TextLayoutBaseBinding jobDetail2View;

    /**
     * Typed as CVSentView; the name does not reflect the type.
     */
    public final CVSentView linearLayout;

    public final LinearLayout ltTop;

    public final TextView responseDetailsDateJob;

    public final TextView responseDetailsDateJobCaption;

    public final LinearLayout responseDetailslayout;

    /**
     * A nested JobDetailBinding4. Together with cvSentViewContent, jobDetail1View and
     * jobDetail2View it makes the four nested bindings.
     */
    public final JobDetailBinding4 responseView;

    public final View rowDivider;

    public final FlexboxLayout tagsLayout;

    /**
     * Parameters come in a different order from the field declarations. Several share a type
     * (TextView, LinearLayout, View, HTMLTextView, FrameLayout), so a subclass that swaps two
     * same-typed arguments compiles but wires the wrong view; match arguments by parameter name.
     */
    public CvSentFormBinding(Object _bindingComponent, View _root, AppCompatTextView actionLabel,
            AppCompatTextView cvSentFooterCaption, AppCompatTextView cvSentFooterSubtitle,
            ComponentPanelBinding cvSentViewContent, CVSentView linearLayout, View cvSentFooterDivider,
            LinearLayout actionLayoutOne, JobDetailBinding4 responseView,
            BaseLinearTextBinding jobDetail1View, TextLayoutBaseBinding jobDetail2View,
            TextView cvSentFooterTitle, TextView cvSentTitle, LinearLayout actionLayoutThree,
            DateView dateView, TextView cvSentTitleLabel, LinearLayout actionLayoutTwo,
            View footerDivider, FlexboxLayout tagsLayout, LinearLayout extraLayout,
            TextView highlightAppView, TextView responseDetailsDateJob, View rowDivider,
            TextView responseDetailsDateJobCaption, ImageView iconImage, FrameLayout actionLayout,
            LinearLayout extraLayoutTwo, LinearLayout footerLayout, LinearLayout innerLayout,
            FrameLayout iconLayout, LinearLayoutCompat compatLayout, LinearLayout ltTop,
            LinearLayout responseDetailslayout, TextView footerText, HTMLTextView htmlText,
            HTMLTextView htmlTextTwo) {
        // Four local field slots, one for each nested binding field.
        super(_bindingComponent, _root, 4);
        this.actionLabel = actionLabel;
        this.cvSentFooterCaption = cvSentFooterCaption;
        this.cvSentFooterSubtitle = cvSentFooterSubtitle;
        this.cvSentViewContent = cvSentViewContent;
        this.linearLayout = linearLayout;
        this.cvSentFooterDivider = cvSentFooterDivider;
        this.actionLayoutOne = actionLayoutOne;
        this.responseView = responseView;
        this.jobDetail1View = jobDetail1View;
        this.jobDetail2View = jobDetail2View;
        this.cvSentFooterTitle = cvSentFooterTitle;
        this.cvSentTitle = cvSentTitle;
        this.actionLayoutThree = actionLayoutThree;
        this.dateView = dateView;
        this.cvSentTitleLabel = cvSentTitleLabel;
        this.actionLayoutTwo = actionLayoutTwo;
        this.footerDivider = footerDivider;
        this.tagsLayout = tagsLayout;
        this.extraLayout = extraLayout;
        this.highlightAppView = highlightAppView;
        this.responseDetailsDateJob = responseDetailsDateJob;
        this.rowDivider = rowDivider;
        this.responseDetailsDateJobCaption = responseDetailsDateJobCaption;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.extraLayoutTwo = extraLayoutTwo;
        this.footerLayout = footerLayout;
        this.innerLayout = innerLayout;
        this.iconLayout = iconLayout;
        this.compatLayout = compatLayout;
        this.ltTop = ltTop;
        this.responseDetailslayout = responseDetailslayout;
        this.footerText = footerText;
        this.htmlText = htmlText;
        this.htmlTextTwo = htmlTextTwo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a variable passed through setVariable has no effect and
        // is reported as not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change leads to a rebind from this class.
        return false;
    }
}
