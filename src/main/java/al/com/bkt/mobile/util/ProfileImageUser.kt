package al.com.bkt.mobile.util

import al.com.bkt.mobile.data.model.profile.CompanyUser
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * A company user as ProfileImageView shows them: their initials.
 */
fun CompanyUser.mapToProfileImageUser(): ProfileImageView.User =
    ProfileImageView.User(fullName.orEmpty(), "", ProfileImageView.Gender.UNDEFINED)
