/*
 * Turns a transactional-messages response into a mutable list ordered by messageDate, and pairs it
 * with a fixed recruiter built here rather than read from the response.
 */
package app.callbacks2

import com.melratra.app.feature.messages.domain.ChatCompany
import com.melratra.app.feature.messages.domain.ChatRecruiter
import com.melratra.app.feature.messages.domain.MessageInterface
import com.melratra.app.feature.messages.domain.TransactionalMessagesResponse
import retrofit2.Response

class RecruiterMessagesMapper(
    private val callback: (List<MessageInterface>?, ChatRecruiter?) -> Unit,
    private val owner: MessageCounter
) : (Response<TransactionalMessagesResponse>) -> Unit {
    override fun invoke(response: Response<TransactionalMessagesResponse>) {
        val input = response.body()
        // A null body, which Retrofit gives for non-2xx responses, yields an empty list and never
        // null, unlike ChatMessagesMapper.
        val sorted = input?.let {
            it.data.sortedWith(TransactionalMessageComparator())
        } ?: emptyList()
        val list = sorted.toMutableList()
        val avatarUrl = "https://assets.jobboard.example/jobboard-components/message-box/avatar_jobboard.svg"
        // Company and recruiter ids are 0 and the name is fixed, so every call yields an equal
        // recruiter.
        val company = ChatCompany(0, avatarUrl, null)
        val recruiter = ChatRecruiter(company, 0, "Jobboard")
        callback(list, recruiter)
    }
}
