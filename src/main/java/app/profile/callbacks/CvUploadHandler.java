/*
 * Serves ProfessionalExperiencePresenter as several RxJava callbacks, with the type given at
 * construction picking the behaviour. As a Consumer, type 1 reports a failed request, 4 tracks a
 * photo-replace error event and runs CurriculumTask 1, 5 logs the received Throwable, and any
 * other type runs ProfileViewTask 5. As an Action, type 0 shows the CV parse error, 2 dismisses
 * loading, and other types refresh the host and show the presenter's profile data.
 */
package app.profile.callbacks;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.analytics.AnalyticsManager;
import com.melratra.app.analytics.Event;

public final class CvUploadHandler implements io.reactivex.functions.Action, io.reactivex.functions.Consumer {

    public final ProfessionalExperiencePresenter presenter;
    public final int type;

    public CvUploadHandler(ProfessionalExperiencePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 1: {
                this.presenter.onRequestFailed();
                return;
            }
            case 4: {
                AnalyticsManager.track(Event.create("ct_Photo_Replaced_Error"));
                this.presenter.runGuarded(new CurriculumTask(this.presenter, 1));
                return;
            }
            case 5: {
                // The value must be a Throwable here, or the cast throws ClassCastException.
                Throwable t = (Throwable) object;
                this.presenter.tracker.trackError(t);
                return;
            }
            default: {
                this.presenter.runGuarded(new ProfileViewTask(this.presenter, 5));
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                this.presenter.getView().showError(this.presenter.getView().getString(R.string.msg_error_parse_cv));
                return;
            }
            case 2: {
                this.presenter.getView().dismissLoading();
                return;
            }
            default: {
                this.presenter.getView().refreshHost();
                this.presenter.getView().showProfileData(this.presenter.profileData);
                return;
            }
        }
    }
}
