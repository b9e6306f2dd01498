/*
 * Shows a summary of a treasury payment passed in through navigation arguments, and sends the user
 * to a success screen once the payment completes. bindViewModel binds the payment details and
 * chosen account to the layout, has the view model build its execute request from those details,
 * and wires the next button to executePayment. It then fills the expandable liabilities list and
 * registers the observers. Either of two view-model streams ends in navigateToSuccess, each with
 * its own description.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentSummaryBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemUnpaidLiabilitiesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentSummaryFragment :
    BaseFragment<TreasuryPaymentSummaryViewModel, FragmentTreasuryPaymentSummaryBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_treasury_payment_summary
    override fun getViewModel(): Lazy<TreasuryPaymentSummaryViewModel> = viewModel()

    private val navArgs: TreasuryPaymentSummaryFragmentArgs by navArgs()

    private val drawableProvider: DrawableProvider by inject()

    /**
     * A reference-number emission uses the fixed treasury success message. An approval response
     * passes no reference and uses the server's message, or an empty description when the response
     * or its message is null.
     */
    fun initObservers(model: TreasuryPaymentSummaryViewModel) {
        observe(model.referenceNumbers) { referenceNumbers: String ->
            navigateToSuccess(
                referenceNumbers,
                localizedText(al.com.bkt.localization.R.string.treasury_payment_success_message)
            )
        }
        observe(model.approvalLiveData) { result: BaseResponse<*>? ->
            navigateToSuccess(
                referenceNumber = null,
                description = result?.responseMessage ?: ""
            )
        }
    }

    fun navigateToSuccess(referenceNumber: String?, description: String) {
        // A null reference leaves the reference empty on the success screen.
        val successFragmentArgs = SuccessArgs(
            title = localizedText(al.com.bkt.localization.R.string.success),
            description = description,
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.make_another_treasury_payment),
            txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_payments_transfers),
            referenceNumber = referenceNumber
        )

        // The generated action carries the SuccessArgs as its only argument, so the success screen
        // gets its title, texts and reference from here.
        val directions =
            TreasuryPaymentSummaryFragmentDirections.actionTreasuryPaymentSummaryFragmentToTreasuryPaymentSuccessFragment(
                successFragmentArgs
            )

        findNavController().navigate(directions)
    }

    override fun bindViewModel(
        model: TreasuryPaymentSummaryViewModel,
        dataBinding: FragmentTreasuryPaymentSummaryBinding
    ) {
        // The layout reads the details through its binding variable, so the screen shows the same
        // object the request is generated from.
        dataBinding.treasuryPaymentDetails = navArgs.paymentDetails

        // The request is built during binding, before the next button is wired to executePayment.
        model.generateExecuteRequest(navArgs.paymentDetails)

        // With no account the selected-account view is left unset. Null fields fall back to empty
        // strings. A null balance puts an empty value into the available-balance text instead of a
        // formatted amount. The account type picks the local icon resource, and the three icon
        // URLs form the remote icon path.
        navArgs.paymentDetails.account?.let { account ->
            dataBinding.selectedAccount.setAccountData(SelectedAccountModel(
                accountName = account.description.orEmpty(),
                accountBalance = requireContext().localizedText(
                    al.com.bkt.localization.R.string.available_balance_format,
                    replacementList = listOf("balance" to (account.availableBalance?.toMoneyFormat(
                        requireContext(),
                        account.currency.orEmpty()
                    ) ?: "")),
                ),
                accountImageResId = drawableProvider.getTransferAccountIconRes(
                    account.type.orEmpty()
                ),
                accountImageUrl = IconPath(
                    smallIconUrl = account.smallIconUrl,
                    mediumIconUrl = account.mediumIconUrl,
                    bigIconUrl = account.bigIconUrl,
                ).toAccountIcon()
            ))
        }

        dataBinding.appBtnNext.click {
            model.executePayment()
        }

        // The group row pairs a localized label with liabilitiesNr, destructured into key and
        // value. Each economic account becomes a child row bound to its item. Views are inflated
        // without attaching, leaving attachment to the expandable view.
        dataBinding.expandableLiabilities.setData(
            group = Pair(
                localizedText(al.com.bkt.localization.R.string.number_of_liabilities_to_paid),
                navArgs.paymentDetails.liabilitiesNr,
            ),
            children = navArgs.paymentDetails.economicAccounts,
            groupViewFactory = { (key, value), root ->
                ItemDropDownKeyValueBinding.inflate(
                    layoutInflater,
                    root,
                    false
                ).apply {
                    txtKey.text = key
                    txtValue.text = value
                }.root
            },
            childViewFactory = { item: EconomicAccountItem, root ->
                ItemUnpaidLiabilitiesBinding.inflate(
                    layoutInflater,
                    root,
                    false
                ).apply {
                    account = item
                }.root
            }
        )
        // Observers are registered last, after the request is generated and the views are set up.
        initObservers(model)
    }
}
