/*
 * Shows the confirmation step for approving a pending money request. It copies the selected
 * account from the navigation arguments into a view model shared across the activity, then fills
 * the amount rows and beneficiary image from that view model's transaction item. The confirm
 * button starts the approval. The approve-result LiveData is watched, and only a result that
 * carries a reference number moves on to a success screen built from localized texts.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentMoneyRequestConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.orEmptyString
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MoneyRequestConfirmationFragment() : NavigationFragment<PendingMoneyRequestViewModel, FragmentMoneyRequestConfirmationBinding>() {

    private val navArgs: MoneyRequestConfirmationFragmentArgs by navArgs()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    private val tokenProvider: TokenProvider by inject()
    override fun getLayoutId(): Int = R.layout.fragment_money_request_confirmation

    /**
     * Scoping the view model to the activity lets this fragment read the transactionItem that an
     * earlier screen placed in the same instance.
     */
    override fun getViewModel(): Lazy<PendingMoneyRequestViewModel> = sharedViewModel(owner = { requireActivity() })

    override fun bindViewModel(model: PendingMoneyRequestViewModel, dataBinding: FragmentMoneyRequestConfirmationBinding) {
        // The account is set before the view model is bound, so the layout's expressions already
        // see it on their first evaluation.
        model.setSelectedAccount(navArgs.selectedAccount)
        dataBinding.vm = model

        // When transactionItem is null, the amount rows and the profile image keep their layout
        // defaults, but the confirm button and the result observer are still wired up.
        model.transactionItem?.let {
            with(dataBinding.layoutDebitedCreditedAmount) {
                // The debited amount is only shown when the request currency differs from the account currency
                if (model.transactionItem?.amount?.currency != navArgs.selectedAccount.currency) {
                    // For example, a request in EUR against an account in ALL shows localAmount
                    // labelled ALL here. A null localAmount is shown as zero.
                    tvTotalDebitAmountValue.setAmount(model.localAmount.orZero(), navArgs.selectedAccount.currency.orEmpty())
                    tvTotalDebitAmountValue.visible()
                    tvTotalDebitAmountTitle.visible()
                } else {
                    tvTotalDebitAmountValue.gone()
                    tvTotalDebitAmountTitle.gone()
                }
                // The credited amount always uses the request's own value and currency, whatever
                // the account currency is.
                tvTotalCreditedAmountValue.setAmount(it.amount?.value.orZero(), it.amount?.currency.orEmpty())
            }
            // The image path from the item is passed along with the current access token and the
            // item's user.
            dataBinding.imgProfile.setBeneficiaryImagePath(beneficiaryIconUtil.toBeneficiaryImagePath(it.imagePathItem),
                tokenProvider.getAccessToken(), it.user)
        }
        // Clicking does not navigate by itself; moving on depends only on the LiveData result
        // observed below.
        dataBinding.btnConfirm.click { model.approveMoneyRequest(true) }

        observeApproveResult(model)
    }

    private fun observeApproveResult(viewModel: PendingMoneyRequestViewModel) =
        observe(viewModel.getApproveMoneyRequestLiveData()) {
            // A null or empty referenceNumber is ignored, so the user stays on this screen.
            if (!it.referenceNumber.isNullOrEmpty()) {
                // The message parameters are read from transactionItem when the result arrives,
                // and any missing amount, currency or name becomes an empty string.
                findNavController().navigate(
                    MoneyRequestConfirmationFragmentDirections.actionMoneyRequestConfirmationFragmentToCustomerInsightDetailResult(
                        SuccessArgs(
                            animationAsset = Animation.SUCCESS,
                            title = localizedText(LocalizationR.string.success),
                            description = localizedText(
                                LocalizationR.string.approve_request_success_description,
                                params = listOf(
                                    "amount" to viewModel.transactionItem?.amount?.value.orEmptyString(),
                                    "currency" to viewModel.transactionItem?.amount?.currency.orEmpty(),
                                    "description" to viewModel.transactionItem?.user?.name.orEmpty()
                                )
                            ),
                            infoText = localizedText(
                                LocalizationR.string.add_deposit_success_desc,
                                params = listOf("transactionNumber" to it.referenceNumber.orEmpty())
                            ),
                            txtPrimaryBtn = localizedText(LocalizationR.string.return_my_finance),
                            transactionType = "Transfer",
                            referenceNumber = it.referenceNumber
                        )
                    )
                )
            }
        }
}
