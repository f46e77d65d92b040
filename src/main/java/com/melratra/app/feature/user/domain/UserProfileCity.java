/*
 * Holds a profile's city name and id, a state id, and a state abbreviation wrapped in a nested
 * object. The four-argument constructor fills every field through the setters. The getters turn a
 * null city, or a state object that was never created, into an empty string for display.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;
import java.util.Objects;

public class UserProfileCity implements Serializable {
    private String city;
    private long cityId;
    private UserProfileState state;
    private long stateId;

    public UserProfileCity(){}


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain UserProfileCity.
        if (o == null || getClass() != o.getClass()) return false;
        UserProfileCity that = (UserProfileCity) o;
        return cityId == that.cityId &&
                stateId == that.stateId &&
                Objects.equals(city, that.city) &&
                Objects.equals(state, that.state);
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public long getCityId() {
        return cityId;
    }

    public String getState() {
        // The state object exists only after setStateAbbr has run. If it was created with a null
        // abbreviation, this returns null rather than the empty string.
        return state == null ? "" : state.stateAbbr;
    }

    public long getStateId() {
        return stateId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cityId, stateId, city, state);
    }


    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setStateAbbr(String stateAbbr) {
        // Creates the nested state on the first call. Later calls overwrite the abbreviation in
        // that same object.
        if (this.state == null) {
            state = new UserProfileState();
        }
        state.stateAbbr = stateAbbr;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    @Override
    public String toString() {
        // For example, city "Recife" with abbreviation "PE" gives "Recife - PE". With neither set,
        // the result is " - ".
        return getCity() + " - " + getState();
    }


    /**
     * The arguments come in the order stateId, state abbreviation, cityId, city. Both ids are
     * long, so swapping them still compiles.
     */
    public UserProfileCity(long stateId, String state, long cityId, String city) {
        setCityId(cityId);
        setCity(city);
        setStateAbbr(state);
        setStateId(stateId);
    }

    /**
     * This is a non-static inner class, so each instance is tied to the UserProfileCity that
     * created it. Its equality and hash rest on the abbreviation alone.
     */
    public class UserProfileState implements Serializable {
        private String stateAbbr;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserProfileState that = (UserProfileState) o;
            return Objects.equals(stateAbbr, that.stateAbbr);
        }

        @Override
        public int hashCode() {
            return Objects.hash(stateAbbr);
        }

    }
}
