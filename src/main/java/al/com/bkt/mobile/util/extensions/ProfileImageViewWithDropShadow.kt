/*
 * Styles a drop-shadowed profile image in one of three ways, chosen from the ProfileImagePath.
 * With no usable URL, it shows a padded white user icon over a gradient, with a tomato-tinted
 * shadow. A UserImageUrl image is loaded with the token and a small corner radius. Any other type
 * loads without the token and with a larger radius. Both loaded cases clear the background and
 * padding and use a soft black shadow.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.loadStreamImageWithCornerRadiusWithHeader
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop

fun ProfileImageViewWithDropShadow.setProfilePhoto(
    profileImagePath: ProfileImagePath?,
    token: String?
) {
    // A null path and a null or blank URL both fall back to the placeholder icon.
    if (profileImagePath == null || profileImagePath.url.isNullOrBlank()) {
        setBackgroundResource(R.drawable.bg_profile_image_view_gradient)
        // Equal padding on all four sides shrinks the icon inside the gradient; the loaded
        // branches reset it to zero so this placeholder state does not carry over.
        val padding = resources.getDimension(R.dimen._28sdp).toInt()
        setPadding(padding, padding, padding, padding)
        setImageResource(R.drawable.ic_user_white_16dp)
        this.addDropShadow(
            resources.getDimension(R.dimen.space_xlarge),
            resources.getDimension(R.dimen.space_large),
            ContextCompat.getColor(
                context,
                R.color.tomato_transparent_25
            ),
            resources.getDimension(R.dimen._12sdp),
            false,
            true
        )
    } else if (profileImagePath.type == ProfileImageUtil.ImageType.UserImageUrl) {
        loadStreamImageWithCornerRadiusWithHeader(
            url = profileImagePath.url,
            token = token,
            cornerRadius = resources.getDimension(R.dimen.space_small).toInt(),
            scaleType = CenterCrop()
        )
        background = null
        setPadding(0, 0, 0, 0)
        this.addDropShadow(
            resources.getDimension(R.dimen.space_xlarge),
            resources.getDimension(R.dimen.space_large),
            ContextCompat.getColor(
                context,
                R.color.soft_black
            ),
            resources.getDimension(R.dimen._12sdp),
            false,
            true
        )
    } else {
        // Here the background and padding are cleared before the load starts, whereas the
        // UserImageUrl branch clears them after starting it.
        background = null
        setPadding(0, 0, 0, 0)
        loadStreamImageWithCornerRadiusWithHeader(
            url = profileImagePath.url,
            token = null,
            cornerRadius = resources.getDimension(R.dimen.space_xlarge).toInt(),
            scaleType = CenterCrop()
        )
        this.addDropShadow(
            resources.getDimension(R.dimen.space_xlarge),
            resources.getDimension(R.dimen.space_large),
            ContextCompat.getColor(
                context,
                R.color.soft_black
            ),
            resources.getDimension(R.dimen._12sdp),
            false,
            true
        )
    }
}
