/*
 * These setters route beneficiary or profile image data into setAccountImage, and decide whether
 * the token goes along with the request.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.graphics.drawable.Drawable

fun ProfileImageView.setBeneficiaryImagePath(
    data: BeneficiaryImagePath,
    token: String?,
    user: ProfileImageView.User?,
    placeHolder: Drawable? = null
) {
    // Only User images get the token; Normal images load without it, and any other type leaves the
    // view untouched.
    when (data.type) {
        BeneficiaryIconUtil.ImageType.User -> setAccountImage(data.url, placeHolder, token, user)
        BeneficiaryIconUtil.ImageType.Normal -> setAccountImage(data.url, placeHolder, null, user)
        else -> {}
    }
}

fun ProfileImageView.setProfileImage(
    streamProfileUrl: String?,
    token: String?
) {
    // Neither a placeholder nor a user is passed here.
    setAccountImage(streamProfileUrl, null, token)
}
