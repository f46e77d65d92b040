/*
 * Drives the banner and card areas of HomeFragment. loadBanners hides the three banner frames and
 * subscribes to the home content. It stores the ads in bannerContent and calls showBanners, which
 * draws the upgrade, cancellation and suspension banners and mirrors the last two into the
 * key-value store under fixed keys. Suggestion and hiring-process results go through small updater
 * and error-handler objects that call back into the attached view. The presenter also toggles the
 * last-search card from the stored filters, and identifies the user to analytics and to the
 * Marketing Cloud SDK once per stored flag.
 */
package app.home.menu

import com.melratra.app.MelratraApplication
import com.melratra.app.analytics.EventsRepository
import com.salesforce.marketingcloud.MarketingCloudSdk
import app.text.links.gone
import app.di.ServiceLocator
import r9.ErrorReporter
import app.bff.Ads
import app.bff.BffHomeResponse
import app.benefits.homeLastContainer
import app.benefits.homeLastSearch
import app.text.links.visible
import app.storage.KeyValueStore
import app.home.data.HomeBffRepository
import app.callback.BasePresenter
import app.benefits.HomeFragment
import app.benefits.activityResumeBannerFrame
import app.benefits.containerLimitedAppliesUserInfo
import app.benefits.melriLorFrame
import app.benefits.thirdBannerFrame
import app.profile.model.UserSession

class HomePresenter : BasePresenter<HomeFragment>() {

    val storage: KeyValueStore by lazy { ServiceLocator.get(KeyValueStore::class.java) }
    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
    val homeBffRepository: HomeBffRepository by lazy {
        ServiceLocator.get(HomeBffRepository::class.java)
    }
    private val userSession: UserSession by lazy { ServiceLocator.get(UserSession::class.java) }
    private val errorReporter: ErrorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }
    /**
     * Ads from the latest home response. It is null before the first successful load or when the
     * response carries no ads, and showBanners then treats it as having no banners.
     */
    var bannerContent: Ads? = null


    fun loadBanners() {
        // The frames are hidden before the request, so banners from an earlier load do not stay
        // visible while this one is pending.
        runGuarded {
            view?.melriLorFrame?.run {
                gone()
            }
            view?.activityResumeBannerFrame?.run {
                gone()
            }
            view?.thirdBannerFrame?.run {
                gone()
            }
        }
        // On success the frames are reset, the response's ads become bannerContent and showBanners
        // draws them. On error the failure is reported and the frames stay hidden.
        subscribe(homeBffRepository.observeHomeContent(null), { bffHome ->
            runGuarded {
                view?.melriLorFrame?.run {
                    gone()
                }
                view?.activityResumeBannerFrame?.run {
                    gone()
                }
                view?.thirdBannerFrame?.run {
                    gone()
                }
                // A null response clears bannerContent, which makes showBanners remove both stored
                // banner entries.
                bannerContent = bffHome?.ads
                showBanners()
            }
        }, { throwable: Throwable ->
            errorReporter.report(throwable)
            runGuarded {
                view?.melriLorFrame?.run {
                    gone()
                }
                view?.activityResumeBannerFrame?.run {
                    gone()
                }
                view?.thirdBannerFrame?.run {
                    gone()
                }
            }
        })
    }

    fun showBanners() {
        bannerContent?.run {
            //Upgrade Banner
            if (userSession.isNewMelratraPlan()) {
                upgrade?.run {
                    view?.addUpgradePlanInfo(this)
                } ?: run {
                    view?.binding?.containerLimitedAppliesUserInfo?.gone()
                }
            }

            //Cancellation Banner
            scheduledCancellation?.run {
                view?.addScheduledCancellationBanner(this)
                // The stored copy follows the latest response: present content is saved and absent
                // content removes its key, so the store never holds content the response no longer
                // has.
                storage.put(this, "CANCELLATION_BANNER_CONTENT")
            } ?: run {
                storage.remove("CANCELLATION_BANNER_CONTENT")
            }

            //Suspension Banner
            suspension?.run {
                view?.addMelriLor(this)
                storage.put(this, "SUSPENSION_BANNER_CONTENT")
            } ?: run {
                storage.remove("SUSPENSION_BANNER_CONTENT")
            }

        } ?: run {
            // A response with no ads at all clears both stored banners, the same as each banner
            // being absent.
            storage.remove("CANCELLATION_BANNER_CONTENT")
            storage.remove("SUSPENSION_BANNER_CONTENT")
        }
    }

    /** The home's "suggestion" content arrived: the suggestions card shows it. */
    fun updateSuggestionData(bffHome: BffHomeResponse?) {
        // A null response is ignored and the card keeps its current state.
        bffHome?.let { MelriLorUpdater(this).invoke(it) }
    }

    /** The suggestions could not be loaded: the card shows its empty state. */
    fun loadSuggestionsOnError(error: Throwable) {
        MelriLorErrorHandler(this).invoke(error)
    }

    /** The home's "hiring-process" content arrived: the activity-resume card shows it. */
    fun updateHiringProcess(bffHome: BffHomeResponse?) {
        // A null response is ignored and the card keeps its current state.
        bffHome?.let { CancellationBannerUpdater(this).invoke(it) }
    }

    /** The hiring process could not be loaded: the card shows its retry state. */
    fun loadHiringProcessOnError(error: Throwable) {
        CancellationBannerErrorHandler(this).invoke(error)
    }

    /** The last-search card shows only while searches are stored. */
    fun loadLastSearch() {
        // The stored value is read as a nullable Set. A missing key or an empty set hides the
        // card, and a set holding two filters shows it.
        val searches = storage.get("JobFilterFragment.DATA_SEARCH_FILTER_LIST") as Set<*>?
        view?.binding?.homeLastSearch?.homeLastContainer?.run {
            if (searches.isNullOrEmpty()) gone() else visible()
        }
    }

    fun identifyUserOnFirstLaunch() {
        // Each flag is checked only for null, so any stored value counts as done. A flag is
        // written only after its step runs, so a call with no flag yet repeats that step.
        if (storage.get("IS_FIRST_SEGMENT") == null) {
            userSession?.run {
                val id = user.id
                MelratraApplication.segmentAnalytcs.identify(id)
                storage.put(true, "IS_FIRST_SEGMENT")
            }
        }
        if (storage.get("IS_FIRST_CRM") == null) {
            userSession?.run {
                // The CRM flag is set inside the SDK callback, so if no SDK instance is delivered,
                // the contact key is tried again on the next call.
                MarketingCloudSdk.requestSdk { sdk ->
                    sdk.registrationManager.edit().run {
                        // The contact key is the session user's id, the same id that is sent to
                        // identify.
                        setContactKey(user.id)
                        commit()
                    }
                    storage.put(true, "IS_FIRST_CRM")
                }
            }
        }
    }
}
