/*
 * Each name is a plain getter over the chat card's binding, so every call returns the binding's
 * own view and nothing is cached; only the right-hand names follow the layout.
 */
package app.chat.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.ChatCardBaseBinding
import de.hdodenhof.circleimageview.CircleImageView

// The chat card's views (layout adapter_chat) under the names the chat list uses for them.

internal val ChatCardBaseBinding.titleText: TextView get() = chatCardTitle
internal val ChatCardBaseBinding.companyName: TextView get() = chatCardCompany
internal val ChatCardBaseBinding.descriptionText: TextView get() = chatCardDescription01
internal val ChatCardBaseBinding.dateText: TextView get() = chatCardDate
internal val ChatCardBaseBinding.notificationBadge: TextView get() = chatCardNotificationBagde
internal val ChatCardBaseBinding.logoImage: CircleImageView get() = imgCompanyLogo
internal val ChatCardBaseBinding.verifiedIcon: AppCompatImageView get() = imgVerified
/**
 * The binding's root is returned as a FrameLayout, so the layout's root view has to stay a
 * FrameLayout.
 */
internal val ChatCardBaseBinding.cardContainer: FrameLayout get() = root
