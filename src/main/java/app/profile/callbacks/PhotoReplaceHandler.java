/*
 * RxJava callbacks for ProfessionalExperiencePresenter's photo and CV upload flows, with type
 * choosing the branch. As a Consumer, type 0 tracks a photo-replace error and runs CurriculumTask
 * 1, type 1 reports a failed request, and other types log the received Throwable. As an Action,
 * type 3 dismisses loading, type 4 refreshes the host and hides progress, and other types close
 * the CV file picker if one is held, then show an upload success dialog on the host activity.
 */
package app.profile.callbacks;

import app.curriculum.ParserAlertAction;
import com.melratra.app.analytics.AnalyticsManager;
import com.melratra.app.analytics.Event;
import com.melratra.app.feature.user.view.ProfileFragment;
import app.curriculum.upload.CurriculumUploadSuccessDialog;

public final class PhotoReplaceHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {

    public final ProfessionalExperiencePresenter presenter;
    public final int type;

    public PhotoReplaceHandler(ProfessionalExperiencePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                AnalyticsManager.track(Event.create("ct_Photo_Replaced_Error"));
                this.presenter.runGuarded(new CurriculumTask(this.presenter, 1));
                return;
            }
            case 1: {
                this.presenter.onRequestFailed();
                return;
            }
            default: {
                // The default branch casts the value to Throwable, so for any type above 1 a value
                // that is not an error throws ClassCastException.
                Throwable t = (Throwable) object;
                this.presenter.tracker.trackError(t);
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3: {
                this.presenter.getView().dismissLoading();
                return;
            }
            case 4: {
                this.presenter.getView().refreshHost();
                this.presenter.getView().hideProgress();
                return;
            }
            default: {
                androidx.fragment.app.DialogFragment filePicker = this.presenter.getView().cvUploadFilePicker;
                // The picker field may be null, and dismiss runs only when one is held.
                if (filePicker != null) {
                    filePicker.dismiss();
                }
                ProfileFragment profileFragment = this.presenter.getView();
                CurriculumUploadSuccessDialog dialog = new CurriculumUploadSuccessDialog(new ParserAlertAction(profileFragment));
                profileFragment.getHostActivity().showDialogFragment(dialog, null);
                return;
            }
        }
    }
}
