/*
 * Fills ProfessionalExperiencePresenter's salary range lookup, then lets the presenter continue
 * loading. On success it replaces salaryRangeDescriptions with a new LongSparseArray that maps
 * each SalaryRange id to its description. On error it sets the lookup to null. Both paths clear
 * isUpdating before calling loadIfNeeded.
 */
package app.profile.callbacks;

import android.util.LongSparseArray;

import app.registration.RegisterCallback;
import com.melratra.app.feature.config.domain.SalaryRange;

import java.util.Iterator;
import java.util.List;

public final class SalaryRangesCallback implements RegisterCallback {
    public final ProfessionalExperiencePresenter presenter;

    public SalaryRangesCallback(ProfessionalExperiencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Throwable th) {
        this.presenter.salaryRangeDescriptions = null;
        this.presenter.isUpdating = false;
        this.presenter.loadIfNeeded();
    }

    @Override
    public final void onSuccess(Object object) {
        List list = (List)object;
        LongSparseArray longSparseArray = new LongSparseArray();
        this.presenter.salaryRangeDescriptions = longSparseArray;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            SalaryRange salaryRange = (SalaryRange)iterator.next();
            // LongSparseArray.put replaces an existing key, so a duplicate id keeps the last
            // description; an empty list leaves an empty array, not null.
            this.presenter.salaryRangeDescriptions.put(salaryRange.getId(), salaryRange.getDescription());
        }
        ProfessionalExperiencePresenter presenter = this.presenter;
        presenter.isUpdating = false;
        presenter.loadIfNeeded();
    }
}
