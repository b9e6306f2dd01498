/*
 * Shows the summary of a customs payment built entirely from navigation arguments and submits it
 * through CustomsSummaryViewModel. bindViewModel fills the amount, description, payer info panel,
 * paying account and today's date from navArgs, then wires the confirm button and starts observing
 * the view model. Both the button and positiveConfirmation build their request through
 * buildExecuteRequest, so the two submissions carry the same fields. Either a success event or
 * approval data from the view model leads to the shared success screen through navigateToSuccess.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentCustomsSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomsSummaryFragment : BaseFragment<CustomsSummaryViewModel, FragmentCustomsSummaryBinding>() {

    private val navArgsDelegate: CustomsSummaryFragmentArgs by navArgs()
    private val navArgs get() = navArgsDelegate
    private val stringProviderDelegate: StringProvider by inject()
    private val stringProvider get() = stringProviderDelegate
    private val drawableProviderDelegate: DrawableProvider by inject()
    private val drawableProvider get() = drawableProviderDelegate

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_customs_summary

    override fun getViewModel(): Lazy<CustomsSummaryViewModel> = viewModel()

    /**
     * Runs the base confirmation handling first, then submits the same request as the button does
     * but with true as the second argument.
     */
    override fun positiveConfirmation() {
        super.positiveConfirmation()
            vModel().executeCustomsPayment(buildExecuteRequest(), true)
    }


    /**
     * Null account number and branch become empty strings, and when the account has no currency
     * the local currency from stringProvider is used. The amount is taken from
     * navArgs.amount.value, while its currency comes from the selected account rather than from
     * navArgs.amount.
     */
    private fun buildExecuteRequest() = vModel().generateExecuteRequestBody(
        accountNumber = navArgs.selectedAccount.number.orEmpty(),
        ssn = navArgs.customInfo.idPersonalNo,
        branch = navArgs.selectedAccount.branch.orEmpty(),
        amount = navArgs.amount.value,
        currency = navArgs.selectedAccount.currency
            ?: stringProvider.localCurrency,
        ovdUsage = navArgs.ovdUsage,
        description = navArgs.description
    )

    override fun bindViewModel(model: CustomsSummaryViewModel, dataBinding: FragmentCustomsSummaryBinding) {
        val infoValue = navArgs
        // The panel title depends only on whether the view model reports a business user, not on
        // the customs data.
        dataBinding.infoView.setTitle(
            if (model.isUserBusiness())
                localizedText(R.string.company_info)
            else
                localizedText(R.string.personal_info)
        )

        dataBinding.apply {
            // The displayed amount uses the currency carried in navArgs.amount, with 0.5f passed
            // to the formatter.
            kvAmount.setValueText(infoValue.amount.value.toMoneyFormatExponentResize(requireContext(), infoValue.amount.currency, 0.5f))

            // A null or empty description hides the row instead of showing a blank value.
            if (infoValue.description.isNullOrEmpty()) {
                kvDescription.gone()
            } else {
                kvDescription.setValueText(infoValue.description)
            }

            val customInfo = navArgs.customInfo
            infoView.apply {
                // A missing name is passed as an empty string so the default image still gets a
                // non-null label.
                setImageUrlWithDefault(
                    customInfo.imageUrl,
                    customInfo.name.orEmpty()
                )

                setInfo(model.getInformationList(customInfo))

                val availableBalance = customInfo.balance
                // The bold balance is attached to the last row set above. getInformationList is
                // called again for the index, so both calls must return lists of the same size;
                // with three entries the position is 2. The span runs from 0 to length, so the
                // whole balance string is bold.
                appendSpannableInfoValue(
                    position = model.getInformationList(customInfo).lastIndex,
                    info = SpannableString(availableBalance).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )
            }

            // Missing account fields fall back: the name falls back to the account number, the
            // balance to 0.0, and the currency and type to empty strings.
            selectedAccountView.setAccountData(
                SelectedAccountModel(
                    accountName = navArgs.selectedAccount.description ?: navArgs.selectedAccount.number.orEmpty(),
                    accountBalance = stringProvider.getAvailableAmount(
                        amount = navArgs.selectedAccount.availableBalance?.toDouble() ?: 0.0,
                        currency = navArgs.selectedAccount.currency ?: ""
                    ),
                    accountImageResId = drawableProvider.getTransferAccountIconRes(navArgs.selectedAccount.type
                        ?: ""),
                    accountImageUrl = IconPath(
                        navArgs.selectedAccount.smallIconUrl,
                        navArgs.selectedAccount.mediumIconUrl,
                        navArgs.selectedAccount.bigIconUrl).toAccountIcon()
                )
            )

            kvTransferDate.setValueText(
                stringProvider.getTodayWithDate()
            )

            btnConfirm.click {
                model.executeCustomsPayment(buildExecuteRequest())
            }
        }

        // Observers are registered only after all views are filled, so a navigation they trigger
        // never acts on a half-bound screen.
        observeViewModel(model)
    }

    /**
     * The title argument becomes the success screen's description, while the screen title is
     * always the fixed success text.
     */
    private fun navigateToSuccess(title: String?, info: String?, referenceNumber: String?) {
        findNavController().navigate(
            CustomsSummaryFragmentDirections.actionCustomsSummaryToCustomsSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = title.orEmpty(),
                    animationAsset = Animation.SUCCESS_BILL,
                    txtPrimaryBtn = localizedText(R.string.make_another_customsPayment),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    infoText = info,
                    referenceNumber = referenceNumber
                )
            )
        )
    }

    private fun observeViewModel(model: CustomsSummaryViewModel) {
        // The emitted value is used twice: as the transaction number inside the description text
        // and as the reference number.
        observe(model.executeSuccessEvent) {
            navigateToSuccess(
                localizedText(R.string.payment_successfully),
                localizedText(
                    R.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to it)
                ),
                it
            )
        }

        // An approval result shows only its response message, or an empty one when absent, with no
        // info text or reference number.
        observe(model.approvalLiveData) {
            navigateToSuccess(
                it?.responseMessage.orEmpty(),
                null,
                null
            )
        }

    }

}
