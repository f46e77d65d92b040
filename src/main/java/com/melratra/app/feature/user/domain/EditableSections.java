/*
 * Names the profile sections that can be edited; SectionData pairs one with a Transaction.
 */
package com.melratra.app.feature.user.domain;

public enum EditableSections {

    INTEREST(), LANGUAGE(), EXPERIENCE(), COURSE_COMPS(), EDUCATION(), MINI_RESUME(), ADDITIONAL_INFO()

}
