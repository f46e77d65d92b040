/*
 * Binds the job-application screen layout, whose twenty identified views are found in one pass by
 * mapBindings. Seventeen of them go to the parent binding in the parent constructor's order, and
 * the rest are only cast. No expressions are bound, so the dirty flag only records that a rebind
 * was requested. The constructor calls invalidateAll, which sets the flag and schedules a rebind,
 * and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class JobAdApplyBinding extends RoleSearchBinding {

    /**
     * Slot numbers run from 1 to 20, with 0 kept for the root, which is why mapBindings below is
     * asked for 21 slots. Adding an ID here means raising that count.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.job_ad_apply_toolbar, 1);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.successCheckoutTalteVo, 2);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txtSuccessApply, 3);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.layoutDescriptionJob, 4);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txJobTalteVo, 5);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txJobTitle, 6);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txJobCompany, 7);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txJobSalary, 8);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.job_ad_apply_resumes, 9);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.view_curriculum, 10);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.job_ad_apply_questions, 11);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.talteVoTitle, 12);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.talteVoLayout, 13);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.subTitleTalteVo, 14);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.textView2, 15);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.talteVoMesageEditText, 16);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.textView3, 17);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.job_ad_apply_container, 18);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.job_ad_apply_submit, 19);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.jobAdTalteVoSubmit, 20);
    }

    public JobAdApplyBinding(View view, DataBindingComponent component) {
        // Passing null for included layouts means every slot is filled from the root or from an ID
        // in VIEW_IDS.
        this(view, component, ViewDataBinding.mapBindings(component, view, 21, null, VIEW_IDS));
    }

    private JobAdApplyBinding(View view, DataBindingComponent component, Object[] views) {
        // Arguments are picked by slot, not in slot order. For example, job_ad_apply_questions is
        // slot 11 and goes first as the RecyclerView, the submit button at slot 19 goes third, and
        // the toolbar at slot 1 goes fourth. A wrong index fails here with a ClassCastException or
        // hands the parent the wrong view.
        super(component, view, (RecyclerView) views[11], (MelratraCustomInput) views[9], (TintButton) views[19], (Toolbar) views[1], (Button) views[20], (LinearLayout) views[4], (AppCompatTextView) views[14], (ConstraintLayout) views[2], (ConstraintLayout) views[13], (AppCompatEditText) views[16], (AppCompatTextView) views[12], (AppCompatTextView) views[17], (TextView) views[7], (TextView) views[8], (TextView) views[6], (TextView) views[3], (TextView) views[10]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) views[18];
        HTMLTextView htmlTextView = (HTMLTextView) views[15];
        TextView textView = (TextView) views[5];
        ((LinearLayout) views[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view later.
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
