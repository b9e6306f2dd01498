package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setSafeOnClickListener
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.util.extensions.setProfilePhoto
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessProfileSettingsFragment : BaseProfileFragment<FragmentBusinessProfileSettingsBinding>(FragmentBusinessProfileSettingsBinding::bind, R.layout.fragment_business_profile_settings) {

    private val logoutViewModel by viewModel<LogoutViewModel>()
    private val profileImageProvider: ProfileImageProvider by inject()

    override fun getViewModel(): Lazy<ProfileSettingsViewModel> = viewModel()

    private fun bindSmartFnpSwitch(
        binding: FragmentBusinessProfileSettingsBinding,
        viewModel: ProfileSettingsViewModel
    ) {
        with(binding.swSmartFnpLogin) {
            // The switch has already toggled when this runs, so isChecked is the state the user is
            // asking for, and true means turning it on.
            val smartFnpSwitchClickListener: (View) -> Unit = {
                if (isChecked) {
                    // Debtor contracts see a warning first, and activation only proceeds if they
                    // continue.
                    if (viewModel.isDebtorContract.value == true) {
                        val bottomSheet = SmartFnpWarningBottomSheet.newInstance()
                        // The inverse of the stored status is the requested new state. For
                        // example, a stored false sends true.
                        bottomSheet.setOnContinueClickedListener { viewModel.changeSmartFnpLoginStatus(!viewModel.smartFnpStatusLiveData.value!!) }
                        // Dismissing does not call the service. It only flips the stored status
                        // back, and it throws if the status was never set.
                        bottomSheet.setOnDismissClickedListener { viewModel.smartFnpStatusLiveData.value = !viewModel.smartFnpStatusLiveData.value!! }
                        bottomSheet.show(parentFragmentManager, SmartFnpWarningBottomSheet.TAG)
                    } else {
                        // Other clients go straight to mobile number entry, which receives the
                        // same view model.
                        val bottomSheet = EnterMobileNumberBottomSheet.newInstance(viewModel)
                        bottomSheet.show(parentFragmentManager, EnterMobileNumberBottomSheet.TAG)
                    }
                } else {
                    // Turning the switch off always asks for confirmation, whatever the contract
                    // type.
                    val bottomSheet = ConfirmMobileDeactivationBottomSheet.newInstance()
                    bottomSheet.setOnContinueClicked { viewModel.changeSmartFnpLoginStatus(!viewModel.smartFnpStatusLiveData.value!!) }
                    bottomSheet.setOnDismissClickedListener { viewModel.smartFnpStatusLiveData.value = !viewModel.smartFnpStatusLiveData.value!! }
                    bottomSheet.show(parentFragmentManager, ConfirmMobileDeactivationBottomSheet.TAG)
                }
            }

            // The switch starts hidden and gets a click listener only for clients, so non-clients
            // never see or use it.
            binding.swSmartFnpLogin.gone()
            if(viewModel.isSmartFnpClientLiveData.value == true) {
                binding.swSmartFnpLogin.visible()
                // This throws if the status is null while the client flag is true.
                isChecked = viewModel.smartFnpStatusLiveData.value!!

                setSafeOnClickListener(smartFnpSwitchClickListener)
            }
        }
    }

    override fun bindViewModel(binding: FragmentBusinessProfileSettingsBinding, viewModel: ProfileSettingsViewModel) {
        binding.btnTermsAndConditions.setSafeOnClickListener { viewModel.getTermsAndConditions() }

        binding.bvLogout.setSafeOnClickListener {
            LogoutConfirmationBottomSheet().apply {
                setOnLogoutClicked { logoutViewModel.logout() }
                setOnDismissClicked {
                    dismiss()
                    requireActivity().finish()
                }
            }.show(parentFragmentManager, LogoutConfirmationBottomSheet.TAG)
        }

        // Each rights icon below requests the rights of its own type.
        val onUserRightSelected: (UserRightType) -> Unit = { rightType -> viewModel.getUserRights(rightType) }

        binding.ivRefresh.setSafeOnClickListener { viewModel.getCorporateProfileInformationData() }

        binding.tvCorporateUsers.setSafeOnClickListener { viewModel.getCorporateUsers() }

        binding.ivMonetary.setSafeOnClickListener { onUserRightSelected(UserRightType.MONETARY) }

        binding.ivNonMonetary.setSafeOnClickListener { onUserRightSelected(UserRightType.NON_MONETARY) }

        binding.ivAuthorizer.setSafeOnClickListener { onUserRightSelected(UserRightType.AUTHORIZER) }

        binding.ivChecker.setSafeOnClickListener { onUserRightSelected(UserRightType.CHECKER) }

        binding.cbUsePhotoInTransactionDetails.setCheckedChangeListener(object : AppCheckbox.CheckedChangeListener {

            override fun onCheckedChange(isChecked: Boolean) {

                viewModel.operationType = "default"
                viewModel.profileImageUsage = isChecked
            }
        })

        // A failed profile image load clears the photo and hides the photo option
        viewModel.profileImageErrorLiveData.observe(viewLifecycleOwner) {
            if (it.isError) {
                binding.profileImageProgress.gone()
                binding.ivProfileImage.setProfilePhoto(null, null)
                binding.cbUsePhotoInTransactionDetails.gone()
                viewModel.errorLiveData.value = BaseError(message = it.getErrorMessage(requireContext()))
            }
        }

        viewModel.profileImageUsageLiveData.observe(viewLifecycleOwner) {

            binding.cbUsePhotoInTransactionDetails.updateCheck(binding.cbUsePhotoInTransactionDetails.isChecked, false)

            // Without a profile image the photo cannot be used in transactions
            if (profileImageProvider.getImage().isNullOrBlank()) binding.cbUsePhotoInTransactionDetails.disable = true
        }

        viewModel.userRequestSuccessLiveData.observe(viewLifecycleOwner) {

            if (it) {

                // After a successful user request, the photo option is unchecked and locked.
                binding.cbUsePhotoInTransactionDetails.updateCheck(false, false)
                binding.cbUsePhotoInTransactionDetails.disable = true
            }
        }

        viewModel.corporateInfoLiveData.observe(viewLifecycleOwner) {

            binding.cbUsePhotoInTransactionDetails.updateCheck(when {
                // Company profiles read the company's setting, and all others read the customer's.
                viewModel.isCompanyProfile.get() -> it.companyInformation.usePhotoInTransactions
                else -> it.customerInformation.usePhotoInTransactions
            }, false)
        }

        // This re-runs on every client flag change. The == true keeps a missing status from
        // throwing here, unlike in bindSmartFnpSwitch.
        viewModel.isSmartFnpClientLiveData.observe(viewLifecycleOwner) {
            binding.swSmartFnpLogin.isChecked = viewModel.smartFnpStatusLiveData.value == true
            bindSmartFnpSwitch(binding, viewModel)
        }

        // Logout progress and errors are forwarded so they show through the settings view model,
        // like every other request.
        logoutViewModel.progressLiveData.observe(viewLifecycleOwner) { viewModel.progressLiveData.value = it }

        logoutViewModel.errorLiveData.observe(viewLifecycleOwner) { viewModel.errorLiveData.value = it }
    }
}
