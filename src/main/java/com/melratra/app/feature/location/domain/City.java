/*
 * Extends Location with a label that appends the state's initials to the city name. For example, a
 * name of Campinas with initials SP gives "Campinas / SP". A null state leaves the plain name, and
 * a null name stays null.
 */
package com.melratra.app.feature.location.domain;

public class City extends Location {

    public City() {
    }

    /**
     * Copies the id, the name and the State reference from any Location, so the new City shares
     * the same State object.
     */
    public City(Location location) {
        setId(location.getId());
        setName(location.getName());
        setState(location.getState());
    }

    private String verifyState(String cityName, com.melratra.app.feature.location.domain.State state) {
        if (state != null) {
            cityName = cityName.concat(" / ").concat(state.getInitials());
        }

        return cityName;
    }

    @Override
    public String getCompleteString() {
        return getNameWithState();
    }

    public String getNameWithState() {
        String cityName = getName();

        if (cityName != null) {
            cityName = verifyState(cityName, getState());
        }

        return cityName;
    }

    public String getNameWithState(com.melratra.app.feature.location.domain.State state) {
        String cityName = getName();

        if (cityName != null) {
            cityName = verifyState(cityName, state);
        }

        return cityName;
    }
}
