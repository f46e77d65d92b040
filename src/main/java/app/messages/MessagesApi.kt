/*
 * Declares the messaging HTTP endpoints as a Retrofit interface, which MessagesRepository reaches
 * as endpoint through ApiClient. Each call returns an ObservableRequestFlow of a Retrofit
 * Response, so status and body stay together until a mapper such as ChatResponseMapper or
 * EmptyResponseMapper turns them into a domain value. Conversations under melratra-messages and
 * chats under message-box are separate resources, each with its own read-marking and
 * message-listing calls. Answering an interview and sending a chat message go to messaging-api
 * instead of communication-center_api.
 */
package app.messages

import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.messages.domain.ChatMessagesResponse
import com.melratra.app.feature.messages.domain.ChatReadPayload
import com.melratra.app.feature.messages.domain.ChatResponse
import com.melratra.app.feature.messages.domain.InterviewResponsePayload
import com.melratra.app.feature.messages.domain.NewMessagePayload
import com.melratra.app.feature.messages.domain.TotalMessages
import com.melratra.app.feature.messages.domain.TransactionalChat
import com.melratra.app.feature.messages.domain.TransactionalMessagesResponse
import app.api.EmptyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method except getCandidateNotifications takes a header map built by the caller;
 * MessagesRepository.buildHeaders fills it with UserId and, when a reason is given, x-audit-info.
 * Paths are relative, so the base URL comes from the Retrofit instance. Ids are Long except in
 * respondToInterview, where the interview id is a String. The page query is passed through
 * unchanged, and getCandidateChats sends itensPerPage under exactly that name, which fetchChats
 * sets to 10.
 */
interface MessagesApi {

    /**
     * Obtém o total de mensagens não lidas.
     */
    @GET("communication-center_api/v2/notifications/candidate")
    fun getCandidateNotifications(): ObservableRequestFlow<Response<TotalMessages>>

    /**
     * Marca as mensagens por entrevista em lida
     */
    @PATCH("communication-center_api/v2/melratra-messages/conversations/{id}/mark-as-read")
    fun markConversationAsRead(
        @HeaderMap headers: Map<String, String>,
        @Path("id") id: Long,
    ): ObservableRequestFlow<Response<EmptyResponse>>

    /**
     * Obtém as mensagens por entrevista.
     */
    @GET("communication-center_api/v2/melratra-messages/conversations/{id}/messages")
    fun getTransactionalMessages(
        @HeaderMap headers: Map<String, String>,
        @Path("id") id: Long,
        @Query("page") page: Int,
    ): ObservableRequestFlow<Response<TransactionalMessagesResponse>>

    /**
     * Obtém as mensagens por chat.
     */
    @GET("communication-center_api/v1/message-box/chats/{chatId}/messages")
    fun getChatMessages(
        @HeaderMap headers: Map<String, String>,
        @Path("chatId") chatId: Long,
        @Query("page") page: Int,
    ): ObservableRequestFlow<Response<ChatMessagesResponse>>

    /**
     * Responde a entrevista
     */
    @PATCH("messaging-api/v1/interviews/{id}")
    fun respondToInterview(
        @HeaderMap headers: Map<String, String>,
        @Path("id") id: String,
        @Body payload: InterviewResponsePayload,
    ): ObservableRequestFlow<Response<EmptyResponse>>


    /**
     * Obtém a lista de chats.
     */

    @GET("communication-center_api/v2/melratra-messages/conversations")
    fun getTransactionalChats(
        @HeaderMap headers: Map<String, String>,
    ): ObservableRequestFlow<Response<TransactionalChat>>

    /**
     * Obtém a lista de chats.
     */

    @GET("communication-center_api/v2/message-box/chats/candidate")
    fun getCandidateChats(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: Int,
        @Query("itensPerPage") itensPerPage: Int,
    ): ObservableRequestFlow<Response<ChatResponse>>

    /**
     * Marks a message-box chat as read with a PATCH on the chat itself, with the change carried in
     * the ChatReadPayload body. Like the other writes, it yields Response<EmptyResponse>.
     */
    @PATCH("communication-center_api/v2/message-box/chats/{chatId}")
    fun markChatAsRead(
        @HeaderMap headers: Map<String, String>,
        @Path("chatId") chatId: Long,
        @Body body: ChatReadPayload,
    ): ObservableRequestFlow<Response<EmptyResponse>>

    /**
     * Envia a mensagem do chat
     */
    @POST("messaging-api/v1/chats/{chatId}/messages")
    fun sendChatMessage(
        @HeaderMap headers: Map<String, String>,
        @Path("chatId") chatId: Long,
        @Body body: NewMessagePayload,
    ): ObservableRequestFlow<Response<EmptyResponse>>

}
