/*
 * Shows the SmartPay profile settings screen and connects its controls to a view model that is
 * shared with the hosting activity. Binding loads the profile image, attaches handlers for the
 * photo checkbox, logout, forget-me and the semi-auth container, and then subscribes to live data.
 * Enabling semi-auth takes two steps when no key is held: the key is fetched first, and its
 * arrival triggers device registration. A completed logout clears the image cache and restarts at
 * pre-login in a new task.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.profile

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentSmartpayProfileSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadAndCache
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.prelogin.smartpay.base.SmartPayBaseFragment
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.Navigator
import android.content.Intent
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class SmartPayProfileSettingsFragment : SmartPayBaseFragment<SmartPayProfileSettingsViewModel, FragmentSmartpayProfileSettingsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_smartpay_profile_settings
    }

    private val navigator: Navigator by inject()
    private val imageProvider: ImageProvider by inject()
    private val tokenProvider: TokenProvider by inject()

    /**
     * Koin's sharedViewModel scopes the instance to the activity, so the key and the semi-auth
     * status outlive this fragment's view.
     */
    override fun getViewModel(): Lazy<SmartPayProfileSettingsViewModel> = sharedViewModel()

    override fun bindViewModel(model: SmartPayProfileSettingsViewModel, dataBinding: FragmentSmartpayProfileSettingsBinding) {
        dataBinding.vm = model
        // The result arrives through profilePhotoLiveData, which is observed further down.
        model.getProfileImage()

        dataBinding.cbUsePhotoInTransactionDetails.setCheckedChangeListener(UsePhotoCheckedChangeHandler(model))

        dataBinding.btnLogOut.click {
            val logoutConfirmationBottomSheet =
                LogoutConfirmationBottomSheet.newInstance(localizedText(LocalizationR.string.go_to_qr_accounts))
            logoutConfirmationBottomSheet.setLogoutClickListener {
                // The outcome is handled by the logoutActionLiveData observer rather than here.
                model.logoutViewModel.logout()
            }
            // Return closes the sheet and finishes the host activity without logging out.
            logoutConfirmationBottomSheet.setReturnClickListener {
                logoutConfirmationBottomSheet.dismiss()
                logoutConfirmationBottomSheet.requireActivity().finish()
            }
            logoutConfirmationBottomSheet.show(
                childFragmentManager,
                LogoutConfirmationBottomSheet::class.java.name
            )
        }

        dataBinding.btnForgetMe.click {
            model.forgetMe()
        }

        setSemiAuthClickListener()
        observeViewModel(model, dataBinding)
    }

    private fun setSemiAuthClickListener() {
        // Taps go to the surrounding container, and the switch inside it is set from
        // semiAuthStatusLiveData.
        binding.flSemiAuthEnablingContainer.setOnClickListener {
            onSemiAuthToggleClick(it)
        }
    }

    private fun onSemiAuthToggleClick(view: View) {
        val model = vModel()
        // A null status counts as disabled, so a tap made before the status arrives starts the
        // enabling flow.
        val isSemiAuthEnabled = model.semiAuthStatusLiveData.value == true
        if (!isSemiAuthEnabled) {
            // When the key is null or blank, it is fetched and registration follows from the
            // cmkLiveData observer; a non-blank key registers right away.
            if (model.cmkLiveData.value.isNullOrBlank())
                model.getSmartFnpEncryptionKey()
            else
                model.registerDeviceForSemiAuth()
            return
        }
        model.toggleOffSemiAuth()
    }

    private fun observeViewModel(model: SmartPayProfileSettingsViewModel, binding: FragmentSmartpayProfileSettingsBinding) {
        observe(model.semiAuthStatusLiveData) {
            binding.swSemiAuthEnabling.setChecked(it)
        }

        // This finishes the enabling flow. Every key value that arrives after the view is bound
        // triggers a device registration for semi-auth; a key already held is not replayed into one.
        var skipStoredKey = model.cmkLiveData.value != null
        observe(model.cmkLiveData) {
            // LiveData replays its current value to a new observer. With a stored key, the first
            // callback is that replay and only clears the flag. With no key at bind time, the flag
            // starts false, so the first emission registers.
            if (skipStoredKey) skipStoredKey = false else model.registerDeviceForSemiAuth()
        }

        observe(model.profilePhotoLiveData) {
            // A null photo loads an empty URL and sends no token.
            binding.ivProfileImage.loadAndCache(
                it?.url ?: "",
                // only user image URLs are loaded with the access token
                if (it?.type?.code == ProfileImageUtil.ImageType.UserImageUrl.code) tokenProvider.getAccessToken() else null,
                resources.getDimensionPixelSize(UiComponentsR.dimen.space_xxlarge),
                UiComponentsR.dimen.space_xxlarge,
                imageProvider)
        }

        observe(model.logoutViewModel.logoutActionLiveData) {
            // Results that are not logged out are ignored here.
            if (it.loggedOut) {
                BKTSmartApp.clearImageCache(requireActivity().applicationContext)
                navigateToPreLogin()
            }
        }
    }

    private fun navigateToPreLogin() {
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to this
        // signed-in screen.
        navigator.navigateToPreLogin(requireContext(), Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

}
