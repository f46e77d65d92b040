/*
 * Single no-argument callback fired when a reload happens.
 */
package com.melratra.app.feature.job.repository;

public interface ReloadCallback {

    void onReload();
}
