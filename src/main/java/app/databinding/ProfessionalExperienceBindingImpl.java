package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class ProfessionalExperienceBindingImpl extends ProfileHeaderBinding {

    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.professional_experience_header, 1);
        ID_INDEX_MAP.put(R.id.professional_experience_role, 2);
        ID_INDEX_MAP.put(R.id.professional_experience_edit, 3);
        ID_INDEX_MAP.put(R.id.professional_experience_period, 4);
        ID_INDEX_MAP.put(R.id.professional_experience_description, 5);
        ID_INDEX_MAP.put(R.id.professional_experience_divider, 6);
    }
    public long pendingFlags = -1;

    public ProfessionalExperienceBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Six ids plus the root give 7 slots.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ID_INDEX_MAP));
    }

    private ProfessionalExperienceBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The root in slot 0 and the header in slot 1 are cast but not passed on. A class change
        // in the layout still makes these casts throw.
        // The view with the edit id goes in as the image argument, so it must be an ImageView.
        // The superclass order is description, divider, image, period, role, which is slots 5, 6,
        // 3, 4, 2.
        super(bindingComponent, view, (TextView) os[5], (View) os[6], (ImageView) os[3], (TextView) os[4], (TextView) os[2]);
        RelativeLayout parent = (RelativeLayout) os[0];
        RelativeLayout header = (RelativeLayout) os[1];
        parent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
