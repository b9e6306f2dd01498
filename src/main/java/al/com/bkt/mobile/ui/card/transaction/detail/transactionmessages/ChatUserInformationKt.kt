/*
 * Converts a conversation participant's server data into ChatUserInformation. A null name or image
 * URL becomes an empty string for the name and the avatar user, while all image paths, nulls
 * included, pass unchanged into ImagePath.
 */
@file:JvmName("ChatUserInformationKt")

package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.data.model.transfers.chat.ConversationCustomerInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

fun ConversationCustomerInformation.toChatUserInformation(): ChatUserInformation = ChatUserInformation(
    customerName = customerName.orEmpty(),
    user = ProfileImageView.User(
        customerName.orEmpty(),
        userImageUrl ?: "", ProfileImageView.Gender.UNDEFINED
    ),
    imagePath = ImagePath(
        userImageUrl = userImageUrl,
        bigImagePath = bigImagePath,
        mediumImagePath = mediumImagePath,
        smallImagePath = smallImagePath
    )
)
