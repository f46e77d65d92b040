/*
 * A client for the resume service built on ApiClient. Each request method takes the call from the
 * ResumeApi endpoint, attaches this repository with setRepository, and schedules it. The result is
 * then wrapped in an RxJava map step that unwraps the response body. clearCache separately empties
 * every registered timed cache while holding the registry lock.
 */
package com.melratra.app.feature.user.repository;

import app.api.ApiClient;
import app.audit.PermissionReason;
import com.melratra.app.api.observable.DispatchCallback;
import com.melratra.app.feature.config.domain.Services;

public final class ResumeRepository extends ApiClient<ResumeApi> {
    @Override
    public final String[] getServiceConfig() {
        return Services.RESUME_ARRAY;
    }

    public final io.reactivex.internal.operators.single.SingleMap getResume(Long resumeId, PermissionReason permission) {
        // schedule_3 yields a Single here, while getUserForEdit's flow uses schedule and yields an
        // Observable. The map operator wrapped around each must match that stream type.
        io.reactivex.Single request = ((ResumeApi) this.getEndpoint()).getResume(resumeId, permission).setRepository(this).schedule_3();
        ResumeInfoMapper resumeInfoMapper = new ResumeInfoMapper(this, 0);
        // getClass() only throws NullPointerException when request is null, before the map step is
        // built.
        request.getClass();
        return new io.reactivex.internal.operators.single.SingleMap<>(request, resumeInfoMapper);
    }

    public final io.reactivex.internal.operators.single.SingleMap listResumes(PermissionReason permission) {
        io.reactivex.Single request = ((ResumeApi) getEndpoint()).listResumes(permission).setRepository(this).schedule_3();
        DispatchCallback dispatchCallback = new DispatchCallback(27, this);
        request.getClass();
        return new io.reactivex.internal.operators.single.SingleMap<>(request, dispatchCallback);
    }

    /** Drops every timed cache, so the next reads (the edited profile) come from the service. */
    public final void clearCache() {
        // Iterates while holding CacheRegistry.LOCK. Any code that changes ENTRIES must hold the
        // same lock, or this loop can see the list change mid-iteration.
        synchronized (app.cache2.CacheRegistry.LOCK) {
            // Casts the raw items field to an ArrayList of timed entries. An element of another
            // type throws ClassCastException inside the loop.
            for (app.cache2.TimedCacheEntry entry : (java.util.ArrayList<app.cache2.TimedCacheEntry>) app.cache2.CacheRegistry.ENTRIES.items) {
                entry.clear();
            }
        }
    }

    public final io.reactivex.internal.operators.observable.ObservableMap getUserForEdit(PermissionReason permission) {
        io.reactivex.Observable request = ((ResumeApi) getEndpoint()).getUserForEdit(permission).setRepository(this).schedule();
        // Kind 0 makes UserProfileMapper cast the body to UserProfileForEditResponse.
        UserProfileMapper userProfileMapper = new UserProfileMapper(this, 0);
        request.getClass();
        return new io.reactivex.internal.operators.observable.ObservableMap<>(request, userProfileMapper);
    }

    /** The user's profile for editing, as getUserForEdit maps it. */
    public final io.reactivex.Observable<com.melratra.app.feature.user.domain.UserProfileForEditResponse> getProfileForEdit(PermissionReason permission) {
        // Returns the same mapped stream, typed as a plain Observable of the response so callers
        // don't depend on the operator class.
        return getUserForEdit(permission);
    }
}
