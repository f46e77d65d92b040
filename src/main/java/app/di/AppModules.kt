/*
 * Exposes module, which is the value com.skydoves.balloon.a_2.G returns when given
 * ServiceModuleDefinitions.
 */
package app.di

object AppModules {


    val module = com.skydoves.balloon.a_2.G(ServiceModuleDefinitions)
}
