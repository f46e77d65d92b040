/*
 * Builds a 12-slot binding for a screen with a collapsing toolbar, tabs, a pager and an error
 * panel. It hands eight views to HtmlTabsBinding and casts three others into locals. A single
 * lock-guarded dirty word drives the cycle: construction and invalidateAll set it and request a
 * rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class JobSearchBinding2 extends HtmlTabsBinding {

    /**
     * Slot 0 is the root ConstraintLayout, and the eleven ids fill slots 1 to 11, which is why
     * mapBindings below asks for 12.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.appbar, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.collapsingToolbar, 2);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.backButton, 3);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.job_search_role, 4);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.content, 5);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txvTitle, 6);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txvDescription, 7);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.viewPager, 8);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.tabLayout, 9);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.contentError, 10);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txvTryAgain, 11);
    }

    public JobSearchBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private JobSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backButton goes in as a plain View. Slots 7 (description) and 6 (title) are both
        // HTMLTextView and are passed in that order, so swapping them compiles but swaps which
        // view each base field refers to.
        super(bindingComponent, root, (View) bindings[3], (ConstraintLayout) bindings[5], (LinearLayout) bindings[10]
            , (TabLayout) bindings[9], (HTMLTextView) bindings[7], (HTMLTextView) bindings[6]
            , (TextView) bindings[11], (ViewPager) bindings[8]
        );
        // Views mapped by the layout but not kept as fields
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        TextView roleView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keying the binding on the root lets the library return this same instance when that view
        // is bound again.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole bind pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
