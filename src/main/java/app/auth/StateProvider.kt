package app.auth

/**
 * The sign-in's source of OAuth state values; AuthRepository.login looks it up before it makes
 * the request's random state.
 */
class StateProvider
