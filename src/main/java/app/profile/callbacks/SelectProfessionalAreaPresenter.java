/*
 * Presenter for SelectProfessionalAreaActivity that holds the ResponseListMapper the areas come
 * from and passes load results to the view. Loaded rows are shown; on error, loading is hidden and
 * a generic error is shown. A static helper takes the display names from a list of
 * ProfessionalSubAreaInterest.
 */
package app.profile.callbacks;

import app.callback.BasePresenter;
import app.curriculum.ResponseListMapper;
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest;
import com.melratra.app.feature.user.view.SelectProfessionalAreaActivity;

import java.util.ArrayList;
import java.util.List;

public final class SelectProfessionalAreaPresenter extends BasePresenter<SelectProfessionalAreaActivity> {

    public final ResponseListMapper subAreaRepository;

    public SelectProfessionalAreaPresenter(ResponseListMapper subAreaRepository) {
        this.subAreaRepository = subAreaRepository;
    }

    /** The list source of the areas. */
    public final ResponseListMapper getStrategy() {
        return subAreaRepository;
    }

    /** areas: the loaded rows, a List of SelectableItem. */
    public final void onAreasLoaded(Object areas) {
        getView().showAreas((List<app.curriculum.SelectableItem<?>>) areas);
    }

    public final void onAreasError(Object error) {
        getView().hideLoading();
        getView().showGenericErrorMessage();
    }

    /**
     * Returns an empty list for null input and skips entries that lack details or a name, so the
     * result can be shorter than the input: three interests, one without details, give two names.
     */
    public static ArrayList extractAreaNames(List list) {
        ArrayList names = new ArrayList();
        if (list == null) {
            return names;
        }
        for (ProfessionalSubAreaInterest interest : (List<ProfessionalSubAreaInterest>) list) {
            if (interest.getDetails() != null && interest.getDetails().getName() != null) {
                names.add(interest.getDetails().getName());
            }
        }
        return names;
    }
}
