/*
 * One object that serves several callback roles. Kind and the method called decide which role
 * applies. As an RxJava function with kind 0, it unwraps a Retrofit response into ResumeInfo
 * through ResumeRepository. With any other kind, it walks a database cursor and passes each row to
 * the event store's e method. Its c method may call h(0L) on the object it receives, after checks
 * described below.
 */
package com.melratra.app.feature.user.repository;

import android.database.Cursor;

import com.melratra.app.feature.user.domain.ResumeInfo;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.google.firebase.messaging.TopicsSubscriber;

/**
 * Kind and target type must match, or the casts throw ClassCastException. Kind 0 needs a
 * ResumeRepository, other kinds in apply need an com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore, and c needs a FirebaseMessaging.
 */
public final class ResponseDispatcher implements io.reactivex.functions.Function, com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a_2, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Read on each apply call: 0 selects the resume path and any other value selects the cursor
     * path. c ignores it.
     */
    public final int kind;
    /**
     * Cast to whatever type the chosen path needs; nothing checks the type at construction.
     */
    public final Object target;

    public ResponseDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = target;
        switch (i) {
            case 0:
                return (ResumeInfo) ((ResumeRepository) obj2).mapResponse((retrofit2.Response) obj);
            default:
                com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore transportRuntime = (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) obj2;
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.Encoding transportLogger = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.i;
                // getClass() here only forces a NullPointerException when target is null, before
                // the cursor is read.
                transportRuntime.getClass();
                // Every row (id, name) is reported as dropped for being too old.
                while (cursor.moveToNext()) {
                    // Column 0 is read as an int id and column 1 as a string. The cursor passed in
                    // must supply them in that order.
                    int i2 = cursor.getInt(0);
                    String string = cursor.getString(1);
                    transportRuntime.e(i2, jb.c_2.a_2.MESSAGE_TOO_OLD, string);
                }
                // Returns null once the cursor runs out of rows. The cursor is not closed here.
                return null;
        }
    }

    @Override
    public final void c(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSubscriber result = (TopicsSubscriber) obj;
        Store sharedField = FirebaseMessaging.m;
        // Goes on only when firebaseMessaging.i() is true and result.h.a() is non-null. Otherwise
        // the call does nothing.
        if (firebaseMessaging.i() && result.h.a() != null) {
            boolean alreadyStarted;
            // Reads the g flag while holding the result's monitor, so the value written under that
            // same monitor by another thread is visible here.
            synchronized (result) {
                alreadyStarted = result.g;
            }
            if (!alreadyStarted) {
                result.h(0L);
            }
        }
    }
}
