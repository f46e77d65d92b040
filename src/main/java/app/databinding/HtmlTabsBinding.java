/*
 * Holds a tabbed screen's views: a TabLayout with a ViewPager, HTMLTextView title and subtitle, a
 * footer TextView and the layouts around them. It binds no variables and watches no fields, so
 * setVariable and onFieldChange always return false. Subclasses only supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class HtmlTabsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout constraintLayout;
    public final View contentView;
    public final TextView footerText;
    public final LinearLayout linearLayout;
    public final TabLayout tabLayout;
    public final HTMLTextView subtitleText;
    public final HTMLTextView titleText;
    public final ViewPager viewPager;
    /**
     * Parameter order differs from field order: view2 becomes contentView, the first HTMLTextView
     * becomes titleText and the second becomes subtitleText. The two HTML views must therefore be
     * passed title first.
     */
    public HtmlTabsBinding(Object obj, View view, View view2, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, TabLayout tabLayout2, HTMLTextView hTMLTextView, HTMLTextView hTMLTextView2, TextView textView, ViewPager viewPager2) {
        super(obj, view, 0);
        this.contentView = view2;
        this.constraintLayout = constraintLayout2;
        this.linearLayout = linearLayout2;
        this.tabLayout = tabLayout2;
        this.titleText = hTMLTextView;
        this.subtitleText = hTMLTextView2;
        this.footerText = textView;
        this.viewPager = viewPager2;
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
