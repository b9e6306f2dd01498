/*
 * Ready-made avatar options; the list defaults to empty in the constructor.
 */
package al.com.bkt.mobile.data.model.profile

data class ProfileAvatarImagesResponse(
    val avatarOptions: List<AvatarOption> = listOf()
)
