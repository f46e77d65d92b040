/*
 * Holds the language and language-level lists as deserialized; either one is null when absent from
 * the response.
 */
package com.melratra.app.feature.user.domain;

import java.util.ArrayList;

public class LanguagesResponse {

    ArrayList<Language> languages;
    ArrayList<LanguageLevel> levels;

    public ArrayList<Language> getLanguages() {
        return languages;
    }

    public ArrayList<LanguageLevel> getLevels() {
        return levels;
    }
}
