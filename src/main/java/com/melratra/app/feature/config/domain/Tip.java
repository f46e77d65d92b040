/*
 * Immutable tip record: the constructor sets an id, text, action and button label, and only
 * getters follow, so values never change after construction. Nothing is validated, so null strings
 * are stored as given.
 */
package com.melratra.app.feature.config.domain;

public class Tip {
    private long id;
    private String tip;
    private String action;
    private String buttonLabel;

    public Tip(
            long id,
            String  tip,
            String action,
            String buttonLabel) {
        this.id = id;
        this.tip = tip;
        this.action = action;
        this.buttonLabel = buttonLabel;
    }

    public String getAction() {
        return action;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public long getId() {
        return id;
    }

    public String getTip() {
        return tip;
    }
}
