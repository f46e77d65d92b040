/*
 * Describes one pending edit: which section, what kind of change, and a Bundle of its values. Java
 * serialization writes the two enums itself. The custom writeObject and readObject carry the
 * Bundle as parcel bytes.
 */
package com.melratra.app.feature.user.domain;

import android.os.Bundle;
import android.os.Parcel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SectionData implements Serializable {

    // A Bundle is not Serializable: it is written as its parcelled bytes instead.
    transient Bundle data;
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

    /**
     * Writes the default fields first and the parcel bytes second; readObject must read them in
     * the same order. marshall copies the bytes out before recycle returns the Parcel to its pool.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(data);
        out.writeObject(parcel.marshall());
        parcel.recycle();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] bytes = (byte[]) in.readObject();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is reset before reading.
        parcel.setDataPosition(0);
        // The app class loader lets the Bundle rebuild any Parcelable values of app classes.
        data = parcel.readBundle(SectionData.class.getClassLoader());
        parcel.recycle();
    }

}
