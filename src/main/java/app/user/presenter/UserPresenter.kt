/*
 * Presenter for the language section fragment that gets its config and skill-cache services from
 * ServiceLocator on first use, through lazy delegates backed by the two provider objects.
 */
package app.user.presenter

import app.callback.BasePresenter
import app.config2.ConfigRepository
import app.di.ServiceLocator
import languagesection.LanguageSectionFragment
import resume.skill.api.SkillCacheService

class UserPresenter : BasePresenter<LanguageSectionFragment>() {

    /**
     * The lazy runs UserServiceProvider once, on first read, and keeps that instance for later
     * reads.
     */
    val userService = lazy(UserServiceProvider)
    val cacheService = lazy(CacheServiceProvider)

    /** The config client (languages and levels) behind userService. */
    val configRepository: ConfigRepository
        get() = userService.value

    /** The languages client (ResumeSkillApi) behind cacheService. */
    val languageRepository: SkillCacheService
        get() = cacheService.value

    object UserServiceProvider : Function0<ConfigRepository>{

        override fun invoke(): ConfigRepository {

            return ServiceLocator.get<ConfigRepository>(ConfigRepository::class.java)

        }

    }

    /**
     * Looks up SkillCacheService by class, for cacheService.
     */
    object CacheServiceProvider : Function0<SkillCacheService>{

        override fun invoke(): SkillCacheService {

            return ServiceLocator.get<SkillCacheService>(SkillCacheService::class.java)

        }

    }

}
