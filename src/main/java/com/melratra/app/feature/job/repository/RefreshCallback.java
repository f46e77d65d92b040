/*
 * Single no-argument callback fired when a refresh happens.
 */
package com.melratra.app.feature.job.repository;

public interface RefreshCallback {

    void onRefresh();
}
