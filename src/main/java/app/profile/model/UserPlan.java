/*
 * Plan tiers that UserSession.getPlan maps plan codes onto.
 */
package app.profile.model;

public enum UserPlan { FREE, BASIC, PRO, EXTRA_HIGHLIGHT }
