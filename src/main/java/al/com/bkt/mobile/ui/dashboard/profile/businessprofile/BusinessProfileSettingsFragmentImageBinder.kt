/*
 * Binds a profile image path to the business profile screen. It shows a progress indicator, loads
 * the image with loadAndCache and hides the indicator in the load callback. It then sets a shadow
 * colour and the photo checkbox state from the image type.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadAndCache
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.uicomponents.R

internal class BusinessProfileSettingsFragmentImageBinder(private val binding: FragmentBusinessProfileSettingsBinding,
                                                         private val fragment: BusinessProfileSettingsFragment,
                                                         private val vm: ProfileSettingsViewModel) :
    (ProfileImagePath) -> Unit {

    override fun invoke(imagePath: ProfileImagePath) {
        binding.profileImageProgress.visible()
        binding.ivProfileImage.loadAndCache(
            imagePath.url ?: "",
            if (imagePath.type.code == ProfileImageUtil.ImageType.UserImageUrl.code) fragment.tokenProvider.getAccessToken() else null,
            fragment.resources.getDimensionPixelSize(R.dimen.space_xlarge),
            R.dimen.space_xlarge,
            if (vm.isCompanyProfile().get()) fragment.companyImageProvider else fragment.imageProvider
        ) {
            binding.profileImageProgress.gone()
        }
        if (imagePath.type == ProfileImageUtil.ImageType.UserImageUrl) {
            binding.ivProfileImage.addShadow(R.color.soft_black)
        } else {
            binding.ivProfileImage.addShadow(al.com.bkt.mobile.framework.R.color.tomato_20)
        }
        // The checkbox is disabled when there is no url or the type is Normal. For example, a
        // Normal image that has a url still disables it.
        binding.cbUsePhotoInTransactionDetails.setDisable(imagePath.url == null || ProfileImageUtil.ImageType.Normal == imagePath.type)
    }
}
