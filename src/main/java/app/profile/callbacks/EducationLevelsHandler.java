/*
 * RxJava callbacks that load education levels into ProfessionalExperiencePresenter, with type
 * picking the branch. As a Consumer, type 1 takes an EducationConfig, stores its levels, clears
 * isSkipped and calls loadIfNeeded, while any other type runs CurriculumTask 6. As an Action, type
 * 0 dismisses loading and other types refresh the host.
 */
package app.profile.callbacks;

import com.melratra.app.feature.user.education.domain.EducationConfig;

public final class EducationLevelsHandler implements io.reactivex.functions.Action, io.reactivex.functions.Consumer {

    public final ProfessionalExperiencePresenter presenter;
    public final int type;

    public EducationLevelsHandler(ProfessionalExperiencePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        ProfessionalExperiencePresenter presenter;
        int n = this.type;
        if (n != 1) {
            presenter = this.presenter;
            presenter.runGuarded(new CurriculumTask(presenter, 6));
        } else {
            presenter = this.presenter;
            EducationConfig config = (EducationConfig)object;
            presenter.educationLevels = config.getLevels();
            // The flag is set before loadIfNeeded runs, so that call reads the updated value.
            presenter.isSkipped = false;
            presenter.loadIfNeeded();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                this.presenter.getView().dismissLoading();
                break;
            }
            default: {
                this.presenter.getView().refreshHost();
            }
        }
    }
}
