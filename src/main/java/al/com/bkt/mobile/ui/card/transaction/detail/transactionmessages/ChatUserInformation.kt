/*
 * Holds the display data for one chat participant: the name, the avatar user model and the set of
 * image paths.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

data class ChatUserInformation(val customerName: String, val user: ProfileImageView.User, val imagePath: ImagePath)
