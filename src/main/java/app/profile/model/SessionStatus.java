/*
 * Three states UserSession.getStatus derives for the current user.
 */
package app.profile.model;

public enum SessionStatus { ACTIVE, INACTIVE, UNLOGGED }
