/*
 * Wraps an ArrayList of Tip. With no setter or initializer, it stays null unless filled
 * reflectively.
 */
package com.melratra.app.feature.config.domain;

import java.util.ArrayList;

public class TipsListResponse {
    private ArrayList<Tip> tips;

    public ArrayList<Tip> getTips() {
        return tips;
    }
}
