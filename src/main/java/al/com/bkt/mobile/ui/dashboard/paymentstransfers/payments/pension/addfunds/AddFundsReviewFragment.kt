/*
 * Shows a review screen for adding funds to a pension before the user confirms. bindViewModel
 * gives the navigation argument to the view model, then fills the owner details list, the selected
 * account view and the profile image from the view model's data. The profile image comes from the
 * shared MyPensionDetailsViewModel: a cached value is drawn at once, and otherwise the image is
 * requested and drawn by the observer when it arrives. Pressing confirm calls addPensionFund, and
 * each reference number the view model emits leads to the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentAddFundsReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.MyPensionDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFundsReviewFragment :
    BaseFragment<AddFundsReviewViewModel, FragmentAddFundsReviewBinding>() {
    private val tokenProvider: TokenProvider by inject()
    private val stringProvider: StringProvider by inject()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_funds_review
    override fun getViewModel(): Lazy<AddFundsReviewViewModel> = viewModel()
    private val navArgs by navArgs<AddFundsReviewFragmentArgs>()
    /**
     * Shared through sharedViewModel, so a profile image already loaded by the pension details
     * screen is reused here instead of being fetched again.
     */
    private val pensionDetailsViewModel: MyPensionDetailsViewModel by sharedViewModel()

    /**
     * Called at the end of bindViewModel, after setReviewItemData, so model.addFundItem already
     * holds the review data when image updates are handled.
     */
    fun initObserver(model: AddFundsReviewViewModel) {
        // Each emitted reference number navigates to the success screen and is passed on to it in
        // SuccessArgs.
        observe(model.referenceNumberLiveData) { referenceNumber ->
            findNavController().navigate(
                AddFundsReviewFragmentDirections.actionAddFundsReviewFragmentToAddFundSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.funds_added_success),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.go_to_pension_detail),
                        txtTertiaryBtn = localizedText(R.string.go_to_payments_transfers),
                        referenceNumber = referenceNumber
                    )
                )
            )
        }

        // Handles the image requested in bindViewModel when no cached value was present.
        observe(pensionDetailsViewModel.profileImageLiveData) {
            updateProfileImage(it, model.addFundItem.get())
        }
    }

    private fun updateProfileImage(
        imagePath: BeneficiaryImagePath,
        addFundItem: AddFundItem?
    ) {
        // The access token is passed along with the image URL. The fallback user carries only the
        // fund's full name, an empty second field and an undefined gender, and a missing item
        // gives an empty name.
        binding.imgProfile.setAccountImage(
            imagePath.url,
            null,
            tokenProvider.getAccessToken(),
            ProfileImageView.User(
                addFundItem?.fundFullName.orEmpty(),
                "",
                ProfileImageView.Gender.UNDEFINED
            )
        )
    }

    override fun bindViewModel(
        model: AddFundsReviewViewModel,
        dataBinding: FragmentAddFundsReviewBinding
    ) {
        dataBinding.apply {
            vm = model
            // The reads of model.addFundItem below depend on the data this sets, so this call has
            // to come first.
            model.setReviewItemData(navArgs.addFundReviewItem)

            // Use the cached profile image if present, otherwise request it
            pensionDetailsViewModel.profileImageLiveData.value?.let {
                updateProfileImage(it, model.addFundItem.get())
            } ?: pensionDetailsViewModel.getProfileImageOfUser()

            // A missing item or missing owner details both give an empty list.
            kvOwnerDetailList.values =
                model.addFundItem.get()?.fundOwnerDetails ?: emptyList()

            selectedAccountView.apply {
                // The account title falls back from description to number, and then to an empty
                // string. A missing balance is shown as zero with an empty currency.
                setAccountData(SelectedAccountModel(
                    model.selectedAccount?.description
                        ?: model.selectedAccount?.number ?: "",
                    stringProvider
                        .getAvailableAmount(
                            model.selectedAccount?.availableBalance.orZero(),
                            model.selectedAccount?.currency.orEmpty()
                        ),
                    null,
                    IconPath(
                        model.selectedAccount?.smallIconUrl,
                        model.selectedAccount?.mediumIconUrl,
                        model.selectedAccount?.bigIconUrl
                    ).toAccountIcon()
                ))
            }

            // This only starts the request. Navigation happens later, when referenceNumberLiveData
            // emits.
            btnConfirm.click {
                model.addPensionFund()
            }
        }

        initObserver(model)
    }
}
