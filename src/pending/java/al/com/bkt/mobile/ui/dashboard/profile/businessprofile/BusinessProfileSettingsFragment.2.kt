package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateMode
import al.com.bkt.mobile.uicomponents.ListCardButton
import al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

class SmartFnpUnregisterHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment,
    private val customerModel: ProfileSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(isUnregistered: Boolean) {
        // Acts on the view model's current unregister value, not on the passed flag, and does
        // nothing unless that value is true.
        if (model.smartFnpUnRegisterLiveData.value == true) {
            fragment.instanceDataProvider.removeSmartFnpClientDeviceKeyAndFnpType(
                customerId = customerModel.customerId.orEmpty(),
                fnpType = FnpType.SMART_FNP_LOGIN
            )
            fragment.showSmartFnpResult(false)
        }
    }
}

class SmartFnpRegisterHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment,
    private val customerModel: ProfileSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(isRegistered: Boolean) {
        // Stores the key only when registration is reported true and the fragment already holds a
        // non-empty registration token.
        if (model.smartFnpRegisterLiveData.value == true && fragment.registrationToken.isNotEmpty()) {
            fragment.instanceDataProvider.storeSmartFnpClientDeviceKeyAndFnpType(
                fragment.registrationToken,
                customerModel.customerId.orEmpty(),
                FnpType.SMART_FNP_LOGIN
            )
            fragment.showSmartFnpResult(true)
        }
    }
}

class CmkSubmitHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment,
    private val customerModel: ProfileSettingsViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The token comes from the view model's current value, not from the submitted string; a
        // null or empty token shows the generic error.
        val token = model.cmkLiveData.value
        if (token.isNullOrEmpty()) {
            fragment.information(R.string.an_error_occurred)
        } else {
            fragment.registerSmartFnpDevice(token, customerModel)
        }
    }
}

class MonitoringRightHandler(private val callback: (UserRightType) -> Unit) :
    (ListCardButton) -> Unit {
    /**
     * Every click maps to the monitoring right, whichever button was pressed.
     */
    override fun invoke(it: ListCardButton) = callback(UserRightType.MONITORING)
}

class AvatarSelectionHandler(
    private val fragment: BusinessProfileSettingsFragment,
    private val sheet: ProfileAvatarSelectionBottomSheet
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Starts the upload for the chosen avatar, then closes the sheet.
        fragment.vModel<ProfileSettingsViewModel>().uploadAvatarProfileImage(it)
        sheet.dismiss()
    }
}

class InvoicePaymentHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ListCardButton) -> Unit {
    override fun invoke(it: ListCardButton) {
        // The first click with no consent result only asks for it; a later click navigates with
        // that result, which is non-null on this branch.
        if (model.receiveInvoicePaymentConsentEvent.value == null) {
            model.isReceiveInvoicePaymentConsentApproved()
        } else {
            fragment.navigator.navigateToInvoicePaymentSettings(
                fragment.requireContext(),
                model.receiveInvoicePaymentConsentEvent.value!!,
            )
        }
    }
}

class SoftOtpErrorHandler(
    private val binding: FragmentBusinessProfileSettingsBinding,
    private val fragment: BusinessProfileSettingsFragment,
    private val model: ProfileSettingsViewModel
) : (ErrorViewState) -> Unit {
    override fun invoke(it: ErrorViewState) {
        // Detach the listener first so that forcing the switch off does not fire it as a user
        // toggle; the rebind below attaches it again.
        binding.swSoftOtpActivate.setOnCheckedChangeListener(null)
        binding.swSoftOtpActivate.isChecked = false
        fragment.bindSoftOtpSwitch(model = model, binding = binding)
    }
}

class SecondaryDialogActionHandler(
    private val fragment: BusinessProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
    override fun invoke(it: ProfileBottomSheetButton) {
        // The picker is launched before the dialog is dismissed.
        fragment.launchGalleryPicker()
        fragment.dialog.dismiss()
    }
}

class PrimaryDialogActionHandler(
    private val fragment: BusinessProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
    override fun invoke(it: ProfileBottomSheetButton) {
        // The camera permission request starts before the dialog is dismissed.
        fragment.requestCameraPermission()
        fragment.dialog.dismiss()
    }
}

class EmailEditHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        // Does nothing while corporate profile data is not loaded, so the edit screen never opens
        // without customer information.
        model.corporateProfileDataLiveData.value?.apply {
            fragment.navigator.launchUpdateProfileActivity(
                fragment.requireContext(),
                model.getCustomerInformationResponse(customerInformation),
                fragment.updateInformationLauncher,
                UpdateMode.PROFILE_EMAIL,
            )
        }
    }
}

class CorporateUsersErrorHandler(
    private val binding: FragmentBusinessProfileSettingsBinding
) : (ErrorViewState) -> Unit {
    override fun invoke(it: ErrorViewState) {
        binding.corporateUsersErrorViewState = it
    }
}

class AddressEditHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        // Same guard as email editing: no navigation until corporate profile data is present.
        model.corporateProfileDataLiveData.value?.apply {
            fragment.navigator.launchUpdateProfileActivity(
                fragment.requireContext(),
                model.getCustomerInformationResponse(customerInformation),
                fragment.updateInformationLauncher,
                UpdateMode.PROFILE_ADDRESS,
            )
        }
    }
}

class ProfileErrorHandler(
    private val binding: FragmentBusinessProfileSettingsBinding
) : (ErrorViewState) -> Unit {
    override fun invoke(it: ErrorViewState) {
        binding.profileErrorViewState = it
    }
}

class DialogDismissHandler(
    private val fragment: BusinessProfileSettingsFragment
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        fragment.dialog.dismiss()
    }
}

class DeleteImageHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
    override fun invoke(it: ProfileBottomSheetButton) {
        model.deleteProfileImage()
        fragment.dialog.dismiss()
    }
}

class AvatarOptionsHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
    override fun invoke(it: ProfileBottomSheetButton) {
        // Whether company or personal avatars load depends on the navigation argument.
        model.getProfileAvatarImages(fragment.navArgs.isCompanyProfile)
    }
}
