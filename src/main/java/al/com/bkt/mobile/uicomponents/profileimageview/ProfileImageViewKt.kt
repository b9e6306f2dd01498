@file:JvmName("ProfileImageViewKt")

package al.com.bkt.mobile.uicomponents.profileimageview

import androidx.databinding.BindingAdapter

@BindingAdapter("user")
fun ProfileImageView.setUser(user: ProfileImageView.User?) {
    this.user = user
}

/**
 * An empty or null image shows the initials of [name], coloured by [gender] (see ProfileImageView.Gender).
 */
@BindingAdapter(value = ["userImageUrl", "userName", "userGender"], requireAll = false)
fun ProfileImageView.setUser(imageUrl: String?, name: String?, gender: Int?) {
    user = ProfileImageView.User(name.orEmpty(), imageUrl.orEmpty(), ProfileImageView.Gender.fromInt(gender ?: 0))
}
