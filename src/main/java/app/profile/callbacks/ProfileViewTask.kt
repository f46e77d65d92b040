package app.profile.callbacks

import io.reactivex.functions.Action

/**
 * The profile screen's step after a CV upload under the name CvUploadHandler uses: PhotoReplaceHandler's
 * run for the same kind (5: the picker closes and the upload-success dialog shows).
 */
class ProfileViewTask(presenter: ProfessionalExperiencePresenter, kind: Int) : Action by PhotoReplaceHandler(presenter, kind)
