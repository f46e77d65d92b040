package app.apply

import app.benefits.HomeFragment
import android.annotation.SuppressLint
import app.base.BaseActivity
import app.base.NavigationSource
import app.competitiveness2.TransparencyModalFragment
import app.di.ServiceLocator
import app.dialogs.GenericHighlightsDialog
import app.dialogs.JobHighlightsDialog
import app.registration.FreemiumFlagsRepository
import app.image.request.DateUtils
import app.ranking.service.RankPositionMapper
import app.ranking.service.RankPositionServiceClient
import app.storage.KeyValueStore
import app.profile.model.UserSession
import com.melratra.app.feature.ranking.domain.RankPositionData
import com.melratra.app.feature.ranking.domain.RankPositionItem
import java.util.Calendar
import java.util.Date

/**
 * Controller responsável por toda a lógica relacionada a posicionamento e dialogs após candidatura.
 *
 * Responsabilidades:
 * - Buscar posição no ranking do usuário após candidatura
 * - Exibir dialog apropriado baseado na posição
 * - Gerenciar contador de candidaturas para exibir dialogs periódicos
 */
@SuppressLint("CheckResult")
class PostApplyController {

    private val postApplyCountKey = "POST_APPLY_COUNT"
    private val modalHourKey = "POST_APPLY_MODAL_HOUR"

    /**
     * Both ids must be set before fetchRankPosition is called, or no request is made.
     */
    var cvId: String? = null
    var jobId: String? = null

    /**
     * Busca a posição do usuário no ranking após candidatura e exibe o dialog apropriado.
     *
     * Lógica de exibição:
     * - Se diferença entre posição paga e não paga >= 100: BigLeapDialog
     * - Se posição paga <= 20: Top20Dialog
     * - Caso contrário: dialog pós-candidatura baseado na contagem
     */
    fun fetchRankPosition(
        activity: BaseActivity,
        screen: NavigationSource
    ) {
        activity.showLoading()

        // The destructuring order depends on this array: jobId first, then cvId.
        val ids = arrayOf(jobId, cvId)
        if (ids.all { it != null }) {
            val (jobIdString, cvIdString) = ids.filterNotNull()

            val rankPositionClient = ServiceLocator[RankPositionServiceClient::class.java]
            val endpoint = rankPositionClient.endpoint
            val userId = rankPositionClient.userHelper.userId

            endpoint.getRankPosition(
                RankPositionData(
                    arrayListOf(
                        RankPositionItem(
                            userId,
                            jobIdString,
                            cvIdString
                        )
                    )
                )
            )
                .setRepository(rankPositionClient)
                .schedule()
                .map(RankPositionMapper(rankPositionClient))
                .subscribe(
                    RankPositionHandler(this, activity, screen),
                    RankPositionErrorHandler(this, activity, screen)
                )
        }
    }

    /**
     * Exibe o dialog de alta visibilidade após candidatura baseado na contagem de candidaturas.
     * Usado quando a posição não atende aos critérios de BigLeap ou Top20, ou quando a busca falha.
     */
    fun showPostApplyModal(activity: BaseActivity, screen: NavigationSource) {
        // Hides the loading shown by fetchRankPosition, since this is the end of both the success
        // and the failure paths.
        activity.hideLoading()

        val keyValueStorage = ServiceLocator[KeyValueStore::class.java]
        // Reading the count can save a new reset date as a side effect.
        val postApplyCount = getPostApplyCount()

        // Counts 0, 1 and 2 or more map to three different dialogs. The third one also clears the
        // stored count.
        when (postApplyCount) {
            0 -> {
                activity.showDialogFragment(JobHighlightsDialog(screen), null as android.os.Bundle?)
            }

            1 -> {
                activity.showDialogFragment(TransparencyModalFragment(true, screen), null as android.os.Bundle?)
            }

            else -> {
                keyValueStorage.remove(postApplyCountKey)
                activity.showDialogFragment(GenericHighlightsDialog(screen), null as android.os.Bundle?)
            }
        }

        // The stored value always ends as the count read above plus one, even after the remove in
        // the else branch. For example, a count of 2 stores 3.
        keyValueStorage.save(postApplyCount + 1, postApplyCountKey)
    }

    /**
     * Obtém a contagem atual de candidaturas e gerencia a lógica de reset agendado.
     */
    fun getPostApplyCount(): Int {
        val keyValueStorage = ServiceLocator[KeyValueStore::class.java]
        // A missing count reads as 0.
        val postApplyCount =
            keyValueStorage.get(postApplyCountKey) as Int? ?: 0

        val modalHourCount = keyValueStorage.get(modalHourKey) as Date?

        var count = 0

        // If a count exists and the reset date has passed, the date moves to tomorrow and 0 is
        // returned. Before that date, stored counts above 2 also return 0.
        if (postApplyCount != 0 && modalHourCount != null) {
            if (Date().after(modalHourCount)) {
                scheduleModalForTomorrow()
            } else if (postApplyCount <= 2) {
                count = postApplyCount
            }
        } else {
            count = postApplyCount
        }

        // The first call with no stored date starts the schedule, and the stored count is returned
        // unchanged.
        if (modalHourCount == null) {
            scheduleModalForTomorrow()
        }

        return count
    }

    /**
     * Agenda o reset da contagem de modais para o dia seguinte.
     */
    fun scheduleModalForTomorrow() {
        val keyValueStorage = ServiceLocator[KeyValueStore::class.java]
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Adding to DAY_OF_MONTH carries over into the next month, giving the same clock time one
        // day later.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val tomorrow = calendar.time

        keyValueStorage.save(tomorrow, modalHourKey)
    }

    /**
     * Gerencia o controle diário de candidaturas do usuário.
     * Incrementa contador ou reseta se for um novo dia.
     */
    /** Counts today's apply and tells the listener which follow-up applies to the user. */
    fun fetch(listener: ApplyListener) = checkDailyApplyLimit(listener)

    fun checkDailyApplyLimit(listener: ApplyListener) {
        // The user is read once here and then used later inside the flag callback.
        val appUser = ServiceLocator[UserSession::class.java].user
        ServiceLocator[HomeFragment::class.java]

        val lastApplyDate = ServiceLocator[KeyValueStore::class.java]
            .get("LAST_APPLY_DATE") as Date?
        if (lastApplyDate != null && DateUtils.daysBetween(lastApplyDate) <= 0) {
            // A missing daily count is treated as 0 before incrementing.
            val dailyCount = ServiceLocator[KeyValueStore::class.java]
                .get("DAILY_APPLY_COUNT") as Int?
            ServiceLocator[KeyValueStore::class.java]
                .save(
                    (dailyCount ?: 0) + 1,
                    "DAILY_APPLY_COUNT"
                )
        } else {
            // A new day stores the current date and resets the count to 1.
            ServiceLocator[KeyValueStore::class.java]
                .save(
                    DateUtils.currentDate(),
                    "LAST_APPLY_DATE"
                )
            ServiceLocator[KeyValueStore::class.java]
                .save(1, "DAILY_APPLY_COUNT")
        }

        ServiceLocator[FreemiumFlagsRepository::class.java]
                 .observeFreemiumFlags {
                     // When the flag is on and the user has the new plan, the listener fires only
                     // if the session also reports the new plan. Otherwise neither callback runs.
                     // Every other case is treated as a regular user.
                     if( it && appUser.isUserNewMelratraPlan) {
                         if (ServiceLocator[UserSession::class.java].isNewMelratraPlan) {
                             listener.onNewMelratraPlanUser()
                         }
                     } else {
                        listener.onRegularUser()
                     }
                 }
    }
}
