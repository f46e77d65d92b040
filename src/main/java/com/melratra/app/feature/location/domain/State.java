package com.melratra.app.feature.location.domain;

/**
 * A Brazilian state: its id and name as a {@link Location}, plus its two-letter initials.
 */
public class State extends Location {

    private String initials;

    public State() {
    }

    public State(String initials, long id, String name) {
        super(id, name, null);
        this.initials = initials;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }
}
