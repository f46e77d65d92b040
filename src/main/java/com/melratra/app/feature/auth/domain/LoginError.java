/*
 * Two constants naming which required login input is missing.
 */
package com.melratra.app.feature.auth.domain;

public enum LoginError {
    USERNAME_REQUIRED,
    PASSWORD_REQUIRED
}
