/*
 * Presenter for the CourseComps fragment. It takes its ResumeRepository from the ServiceLocator
 * when built and holds the selected education duration and its id. Its two static helpers take the
 * presenter as an argument, and each first refreshes the host view: one then hides progress, the
 * other hands the updated list to the view as an UPDATE transaction.
 */
package app.profile.callbacks;

import app.callback.BasePresenter;
import app.curriculum.CourseCompsFragment;
import com.melratra.app.feature.user.domain.CourseCompsResponse;
import com.melratra.app.feature.user.domain.EducationDuration;
import com.melratra.app.feature.user.domain.Transaction;
import com.melratra.app.feature.user.repository.ResumeRepository;
import app.di.ServiceLocator;

import java.util.Objects;

public final class CourseCompsPresenter extends BasePresenter<CourseCompsFragment> {

    public final ResumeRepository userRepository;
    public Long educationDurationId;
    public EducationDuration educationDuration;

    public CourseCompsPresenter() {
        userRepository = ServiceLocator.get(ResumeRepository.class);
    }

    public static void finishLoading(CourseCompsPresenter presenter) {
        presenter.getView().refreshHost();
        presenter.getView().hideProgress();
    }

    public static void onCourseCompsUpdated(CourseCompsPresenter presenter, retrofit2.Response response) {
        presenter.getView().refreshHost();
        // requireNonNull throws NullPointerException when the response has no body, so an empty
        // reply fails here instead of saving null.
        presenter.getView().saveCourseComps(Transaction.UPDATE, ((CourseCompsResponse) Objects.requireNonNull(response.body())).getCourseComps());
    }
}
