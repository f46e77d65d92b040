/*
 * Defines eight fixed navigation source constants, ordered as declared.
 */
package app.base

enum class NavigationSource {
    SEARCH,
    HOME,
    SAVED_SEARCH,
    PROFILE,
    SUGGESTION,
    JOB_DETAIL,
    UPGRADE_PLAN,
    DOWNLOAD
}
