/*
 * Only declares a nested exception type that carries no message or cause.
 */
package com.melratra.app.feature.user.helper

class UserProfileInfoProvider {

    class CurriculumNotFoundException : Exception()

}
