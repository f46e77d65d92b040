/*
 * Builds the headers for messaging requests and loads pages of the candidate's chats through the
 * MessagesApi endpoint that ApiClient provides. The service list comes from
 * Services.MESSAGING_ARRAY.
 */
package app.messages

import app.api.ApiClient
import app.di.ServiceLocator
import app.audit.PermissionReason
import app.profile.model.UserSession
import com.melratra.app.feature.config.domain.Services

class MessagesRepository : ApiClient<MessagesApi>() {
    companion object {
        /**
         * Resolves UserSession on every call, so UserId reflects the current user; the header is
         * always present, and empty without a user. x-audit-info is added only for a non-null
         * reason, as its toString. Each call returns a new map.
         */
        fun buildHeaders(permissionReason: PermissionReason?): HashMap<String, String> {
            val headers = hashMapOf<String, String>()

            val userSession = ServiceLocator.get(UserSession::class.java)
            val userId = userSession.user?.id ?: ""

            headers["UserId"] = userId
            if (permissionReason != null) {
                headers["x-audit-info"] = permissionReason.toString()
            }

            return headers
        }

        /** The headers of a messages request made for the given audit reason. */
        fun toggleValue(permissionReason: PermissionReason?): HashMap<String, String> = buildHeaders(permissionReason)
    }

    override fun getServiceConfig(): Array<String>? = Services.MESSAGING_ARRAY


    /**
     * Requests the given page with 10 chats per page under LIST_CHATS_OF_THE_OWN_USER, then maps
     * each response through this repository via ChatResponseMapper.
     */
    fun fetchChats(page: Int) =
        endpoint.getCandidateChats(
            buildHeaders(PermissionReason.LIST_CHATS_OF_THE_OWN_USER),
            page,
            10
        )
            .setRepository(this)
            .schedule()
            .map(ChatResponseMapper(this))

}
