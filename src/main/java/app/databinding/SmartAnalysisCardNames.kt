package app.databinding

// The experience form's smart-analysis card (layout body_card_chat_gpt, included in
// fragment_experience_section) under the names the code uses for it (ids in brackets).

/** [bodyCardChatGpt] */
val ProfileFormBinding.bodyCardChatGpt: CardActionBinding get() = cardAction

/** The card's collapsible body. */
val CardActionBinding.layoutBobyAnalyticsGpt get() = container
