/*
 * A Location variant that keeps its state as a separate id and abbreviation instead of a State
 * object, and converts itself into a UserProfileCity.
 */
package com.melratra.app.feature.location.domain;

import com.melratra.app.feature.user.domain.UserProfileCity;

public class CityByName extends Location {

    private Long stateId;
    private String stateUf;

    public UserProfileCity convertToUserProfileCity() {
        UserProfileCity userProfileCity = new UserProfileCity();
        userProfileCity.setCityId(this.getId());
        userProfileCity.setCity(this.getName());
        userProfileCity.setStateAbbr(this.getStateUf());
        userProfileCity.setStateId(this.getStateId());
        return userProfileCity;
    }

    @Override
    public String getCompleteString() {
        // Unlike City, nothing here is checked for null, so both the name and stateUf must be set
        // or concat throws.
        return getName().concat(" / ").concat(stateUf);
    }

    public Long getStateId() {
        return stateId;
    }

    public String getStateUf() {
        return stateUf;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    @Override
    public String toString() {
        return getCompleteString();
    }
}
