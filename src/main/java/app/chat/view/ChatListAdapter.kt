package app.chat.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.messages.domain.TransactionalChat
import br.com.melratra.app.vagas.empregos.R
import app.databinding.ChatCardBaseBinding
import app.image.request.formatDate
import app.text.links.gone
import app.text.links.visible
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date

class ChatListAdapter(
    val chatList: ArrayList<ChatInterface>,
    val onChatClick: (ChatInterface, unreadChatMsgBefore: Boolean) -> Unit
) : RecyclerView.Adapter<ChatListAdapter.ChatViewHolder>() {

    override fun getItemId(index: Int): Long = chatList[index].chatId

    override fun getItemCount() = chatList.size

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        if (position in chatList.indices && chatList.isNotEmpty()) {
            with(chatList[position]) item@{

                with(holder.binding) {
                    titleText.text = chatRecipientName
                    companyName.text = chatCompanyName

                    if (this@item is TransactionalChat) {
                        companyName.gone()
                    }

                    descriptionText.text =
                        when {
                            "--" == chatTitle -> {
                                holder.itemView.context.getString(R.string.chat_card_title_no_subject)
                            }
                            else -> chatTitle
                        }

                    lastMessageDate?.let { dateViewTime ->
                        val context = holder.itemView.context
                        val calendarNow = Calendar.getInstance()
                        val calendarDate = Calendar.getInstance()

                        calendarNow.time = Date()
                        calendarDate.time = dateViewTime

                        val date = when {
                            calendarNow.get(Calendar.YEAR) == calendarDate.get(Calendar.YEAR) &&
                                calendarNow.get(Calendar.MONTH) == calendarDate.get(Calendar.MONTH) &&
                                calendarNow.get(Calendar.DAY_OF_MONTH) == calendarDate.get(Calendar.DAY_OF_MONTH) -> {
                                context.getString(R.string.today_label)
                            }
                            else -> {
                                dateViewTime.formatDate("dd/MM")
                            }
                        }
                        dateText.text = date
                    }

                    holder.itemView.setOnClickListener(ChatClickActions(this@item, this@ChatListAdapter, holder, 0))

                    when {

                        companyLogo.isNullOrEmpty() -> logoImage.gone()

                        else -> {
                            Glide.with(root)
                                .load(companyLogo)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .into(logoImage)
                        }
                    }

                    val view = holder.itemView

                    val unReadMessages = unReadMessage
                    when {
                        unReadMessages > 0 -> {
                            cardContainer.setBackgroundColor(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.white
                                )
                            )

                            titleText.setTextColor(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.new_ui_blue
                                )
                            )

                            dateText.setTextColor(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.new_ui_blue
                                )
                            )
                            dateText.setTypeface(dateText.typeface, Typeface.BOLD)

                            unreadMessagesView.visible()

                            notificationBadge.text = when {
                                unReadMessages > 99 -> {
                                    holder.itemView.context.getString(R.string.chat_card_max_messages_count)
                                }
                                else -> {
                                    unReadMessages.toString()
                                }
                            }
                            notificationBadge.visibility =
                                View.VISIBLE
                        }
                        else -> {
                            cardContainer.setBackgroundColor(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.chat_card_no_unread_messages
                                )
                            )

                            titleText.setTextColor(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.gray_new_ui
                                )
                            )

                            dateText.setTextColor(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.chat_card_content_text
                                )
                            )
                            unreadMessagesView.gone()
                            notificationBadge.visibility =
                                View.GONE
                        }
                    }

                    when {
                        this@item is TransactionalChat -> {
                            verifiedIcon.visible()
                        }
                        else -> verifiedIcon.gone()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val inflar = LayoutInflater.from(parent.context)
        val chatItem = DataBindingUtil.inflate<ChatCardBaseBinding>(
            inflar,
            R.layout.adapter_chat,
            parent,
            false,
            null
        )

        return ChatViewHolder(chatItem.root, chatItem)
    }

    inner class ChatViewHolder(view: View, val binding: ChatCardBaseBinding) :
        RecyclerView.ViewHolder(view)
}
