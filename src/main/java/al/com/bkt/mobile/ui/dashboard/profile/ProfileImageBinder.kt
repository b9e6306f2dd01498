/*
 * Shows a profile image path on the settings screen. It makes the progress indicator visible and
 * loads the image with caching, passing HideProgressAction so the indicator is hidden when loading
 * ends. It then picks a shadow color by image type and enables or disables the
 * use-photo-in-transaction-details checkbox.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.extensions.loadAndCache
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R

class ProfileImageBinder(
   private val binding: FragmentProfileSettingsBinding,
   private val fragment: ProfileSettingsFragment
) : (ProfileImagePath) -> Unit {
   private fun bindProfileImage(path: ProfileImagePath) {
      binding.profileImageProgress.visible()
      // The access token is only sent for images stored at the user's own image URL
      binding.ivProfileImage.loadAndCache(
         path.url ?: "",
         if (path.type.code == ProfileImageUtil.ImageType.UserImageUrl.code) fragment.tokenProvider.getAccessToken() else null,
         fragment.resources.getDimensionPixelSize(R.dimen.space_xlarge),
         R.dimen.space_xlarge,
         fragment.imageProvider,
         HideProgressAction(binding)
      )
      // User image URLs get the soft_black shadow. Every other image type gets tomato_20.
      if (path.type == ProfileImageUtil.ImageType.UserImageUrl) {
         binding.ivProfileImage.addShadow(R.color.soft_black)
      } else {
         binding.ivProfileImage.addShadow(al.com.bkt.mobile.framework.R.color.tomato_20)
      }
      // The checkbox is disabled when there is no URL or the type is Normal. For example, a null
      // url is loaded as an empty string but still disables the checkbox, whatever the type.
      binding.cbUsePhotoInTransactionDetails.setDisable(
         path.url == null || ProfileImageUtil.ImageType.Normal == path.type
      )
   }

   override fun invoke(path: ProfileImagePath) {
      bindProfileImage(path)
   }
}
