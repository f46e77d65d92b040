/*
 * Presenter for EditProfileActivity that holds the user's current city, gender and civil status
 * between screen events, and takes a KeyValueStore from the ServiceLocator when built. The city
 * getter and setter read and write the same public field, and getViewState only returns getView
 * under another name.
 */
package app.profile.callbacks;

import app.callback.BasePresenter;
import com.melratra.app.feature.user.domain.CivilStatus;
import com.melratra.app.feature.user.domain.Gender;
import com.melratra.app.feature.user.domain.UserProfileCity;
import com.melratra.app.feature.user.view.EditProfileActivity;
import app.di.ServiceLocator;
import app.storage.KeyValueStore;

public final class EditProfilePresenter extends BasePresenter<EditProfileActivity> {
    public UserProfileCity city;
    public Gender gender;
    public CivilStatus civilStatus;
    public final KeyValueStore profileService;

    public EditProfilePresenter() {
        this.profileService = ServiceLocator.get(KeyValueStore.class);
    }

    /** The chosen city, under the name the screen reads (the city field). */
    public UserProfileCity getUserProfileCity() {
        return city;
    }

    public void setUserProfileCity(UserProfileCity city) {
        this.city = city;
    }

    /** The screen this presenter drives. */
    public EditProfileActivity getViewState() {
        return getView();
    }
}
