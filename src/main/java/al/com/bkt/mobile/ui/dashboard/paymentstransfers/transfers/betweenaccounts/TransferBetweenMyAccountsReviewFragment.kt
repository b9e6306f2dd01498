/*
 * Shows the review step of a transfer between the user's own accounts and opens a success screen
 * once it goes through. The reviewed transfer arrives as a navigation argument. bindViewModel
 * passes it to the view model for display, wires the confirm button to execute that same item, and
 * then registers observers. A completed transfer and an approval response both lead to
 * navigateToSuccess, which adds the fixed title, animation and button label.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class TransferBetweenMyAccountsReviewFragment :
    BaseFragment<TransferBetweenMyAccountsReviewViewModel, FragmentTransferBetweenMyAccountsReviewBinding>() {

    /**
     * The same argument item feeds the displayed review, the request sent on confirm and the
     * success text, so all three describe one transfer.
     */
    private val args by navArgs<TransferBetweenMyAccountsReviewFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_transfer_between_my_accounts_review

    override fun getViewModel(): Lazy<TransferBetweenMyAccountsReviewViewModel> =
        viewModel<TransferBetweenMyAccountsReviewViewModel>()

    override fun bindViewModel(
        model: TransferBetweenMyAccountsReviewViewModel,
        dataBinding: FragmentTransferBetweenMyAccountsReviewBinding,
    ) {
        dataBinding.vm = model
        // Fills the fee and total fields before the user can press confirm.
        model.setReviewItem(args.reviewItem)

        dataBinding.btnConfirm.click {
            model.executeTransfer(args.reviewItem)
        }

        initObservers(model)
    }

    fun initObservers(model: TransferBetweenMyAccountsReviewViewModel) {
        // Fires only when the view model gets a response code from 200 to 399. The amount is
        // formatted in the transfer's currency, and a missing account description or reference
        // number becomes an empty string.
        observe(model.executeTransferLiveData) { response ->
            navigateToSuccess(
                description = localizedText(
                    LocalizationR.string.description_transfer_between_accounts_success,
                    replacementList = listOf(
                        "amount" to args.reviewItem.transferAmount.toMoneyFormat(
                            requireContext(),
                            args.reviewItem.selectedCurrency.code,
                        ),
                        "accountDescription" to args.reviewItem.selectedToAccount.description.orEmpty(),
                    ),
                ),
                infoText = localizedText(
                    LocalizationR.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to response.referenceNumber.orEmpty()),
                ),
                referenceNumber = response.referenceNumber,
            )
        }

        // An approval response gives no reference number here, so the success screen shows only
        // the server's message, or an empty string if there is none.
        observe(model.approvalLiveData) { response ->
            navigateToSuccess(
                description = response?.responseMessage.orEmpty(),
                infoText = null,
                referenceNumber = null,
            )
        }
    }

    private fun navigateToSuccess(
        description: String,
        infoText: String?,
        referenceNumber: String?,
    ) {
        findNavController().navigate(
            TransferBetweenMyAccountsReviewFragmentDirections.actionTransferBetweenAccountsReviewToSuccess(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                    infoText = infoText,
                    referenceNumber = referenceNumber),
            ),
        )
    }
}
