/*
 * Kind of change, add, update or delete, that SectionData records for an editable section.
 */
package com.melratra.app.feature.user.domain;

public enum Transaction {

    ADD(), UPDATE(), DELETE()

}
