package com.melratra.app.feature.user.domain;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Carries one edit request: which section, what kind of change, and extra values in a Bundle. All
 * three start null.
 */
public class SectionData implements Serializable {

    Bundle data;
    EditableSections section;
    Transaction transaction;

    public Bundle getData() {
        return data;
    }

    public EditableSections getSection() {
        return section;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public void setSection(EditableSections section) {
        this.section = section;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

}
