/*
 * Stores thirty typed view references for one screen layout: six constraint layouts, two HTML-text
 * buttons with two icons, eleven HTML text views, three status icons, five plain text views and a
 * progress bar. The constructor only assigns the views it is given. With a local field count of 0
 * and setVariable always returning false, no data flows in through data binding, so callers set
 * content directly on these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class AbstractDetailContentBinding extends ViewDataBinding {
    public final AppCompatTextView actionFirstText;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView actionSecondText;
    public final AppCompatTextView actionThirdText;
    public final ConstraintLayout contentLayout;
    public final HTMLTextView fifthDescription;
    public final HTMLTextView firstDescription;
    public final AppCompatTextView firstStatusText;
    public final ConstraintLayout footerLayout;

    public final HTMLTextView fourthDescription;
    public final AppCompatTextView headerTextView;
    public final TintButtonHtmlText primaryButton;
    public final TintButtonHtmlText secondaryButton;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout detailLayout;
    public final HTMLTextView secondDescription;
    public final HTMLTextView thirdDescription;
    public final AppCompatImageView firstStatusIcon;
    public final AppCompatImageView secondStatusIcon;
    public final AppCompatImageView thirdStatusIcon;
    public final ProgressBar loadingBar;
    public final HTMLTextView footerFirstText;
    public final HTMLTextView footerSecondText;
    public final HTMLTextView footerThirdText;
    public final HTMLTextView footerFourthText;
    public final HTMLTextView footerFifthText;
    public final HTMLTextView footerSixthText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;

    /**
     * Parameters run root, content, header, buttons, icons, info and detail layouts, descriptions,
     * status icons and text, loading bar, footer and action row, which differs from the field
     * declaration order. Eleven parameters are HTMLTextView, six ConstraintLayout, five
     * AppCompatTextView and five AppCompatImageView, so moving one within its type still compiles
     * but makes a field refer to the wrong view.
     */
    public AbstractDetailContentBinding(Object bindingComponent,
                                           View view,
                                           ConstraintLayout rootLayout,
                                           ConstraintLayout contentLayout,
                                           AppCompatTextView headerTextView,
                                           TintButtonHtmlText primaryButton,
                                           TintButtonHtmlText secondaryButton,
                                           AppCompatImageView primaryIcon,
                                           AppCompatImageView secondaryIcon,
                                           ConstraintLayout infoLayout,
                                           ConstraintLayout detailLayout,
                                           HTMLTextView firstDescription,
                                           HTMLTextView secondDescription,
                                           HTMLTextView thirdDescription,
                                           AppCompatImageView firstStatusIcon,
                                           AppCompatImageView secondStatusIcon,
                                           AppCompatImageView thirdStatusIcon,
                                           AppCompatTextView firstStatusText,
                                           HTMLTextView fourthDescription,
                                           HTMLTextView fifthDescription,
                                           ProgressBar loadingBar,
                                           ConstraintLayout footerLayout,
                                           HTMLTextView footerFirstText,
                                           HTMLTextView footerSecondText,
                                           HTMLTextView footerThirdText,
                                           HTMLTextView footerFourthText,
                                           HTMLTextView footerFifthText,
                                           HTMLTextView footerSixthText,
                                           ConstraintLayout actionLayout,
                                           AppCompatTextView actionFirstText,
                                           AppCompatTextView actionSecondText,
                                           AppCompatTextView actionThirdText) {

        // The last argument is 0. The bindingComponent parameter comes first here and goes first
        // to the superclass.
        super(bindingComponent, view, 0);
        // Each field is final, so it must be assigned here exactly once; every assignment reads
        // the parameter of the same name.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerTextView = headerTextView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        // The first three descriptions are contiguous parameters, but fourthDescription and
        // fifthDescription only follow after the three status icons and firstStatusText.
        this.firstDescription = firstDescription;
        this.secondDescription = secondDescription;
        this.thirdDescription = thirdDescription;
        this.firstStatusIcon = firstStatusIcon;
        this.secondStatusIcon = secondStatusIcon;
        this.thirdStatusIcon = thirdStatusIcon;
        this.firstStatusText = firstStatusText;
        this.fourthDescription = fourthDescription;
        this.fifthDescription = fifthDescription;
        this.loadingBar = loadingBar;
        this.footerLayout = footerLayout;
        // The six footer texts arrive in first to sixth order right after footerLayout; all share
        // HTMLTextView, so their position alone decides which view each field gets.
        this.footerFirstText = footerFirstText;
        this.footerSecondText = footerSecondText;
        this.footerThirdText = footerThirdText;
        this.footerFourthText = footerFourthText;
        this.footerFifthText = footerFifthText;
        this.footerSixthText = footerSixthText;
        // The action layout and its three texts are the last four parameters, in first, second,
        // third order.
        this.actionLayout = actionLayout;
        this.actionFirstText = actionFirstText;
        this.actionSecondText = actionSecondText;
        this.actionThirdText = actionThirdText;
    }

    /**
     * Returns false for every variable id, so callers cannot push values into these views through
     * data binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With zero local fields given to the superclass nothing is observed, so any change report is
     * answered with false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
