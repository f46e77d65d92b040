/*
 * Unchecked exception with no fields; callers need not declare it.
 */
package com.melratra.app.feature.auth.repository;

public class NoUserIdException extends RuntimeException {
}
