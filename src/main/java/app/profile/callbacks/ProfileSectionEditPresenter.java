/*
 * Presenter for ProfileSectionEditActivity that adds nothing to BasePresenter beyond binding that
 * view type.
 */
package app.profile.callbacks;

import app.callback.BasePresenter;
import com.melratra.app.feature.user.view.ProfileSectionEditActivity;

public final class ProfileSectionEditPresenter extends BasePresenter<ProfileSectionEditActivity> {

    public ProfileSectionEditPresenter() {
    }
}
