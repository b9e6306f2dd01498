/*
 * Shows the confirmation summary of a SmartPay QR transfer and moves to the success screen once
 * the payment goes through. bindViewModel fills the binding from two sources: the summary in the
 * navigation arguments, and the state in the view model shared with the activity (scanned QR data,
 * sent amount and an optional local amount). Confirm asks the view model to make the payment. A
 * later payment-success event builds SuccessArgs and navigates forward.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.uicomponents.profileimageview.setUser

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferSummaryBinding
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.base.SmartPayBaseFragment
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QrScanTransferSummaryFragment : SmartPayBaseFragment<QrScanTransferViewModel, FragmentSmartpayQrScanTransferSummaryBinding>() {

    /**
     * Carries the summary passed in by navigation, which supplies the selected account and an
     * optional success button name.
     */
    private val navArgs: QrScanTransferSummaryFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_smartpay_qr_scan_transfer_summary

    // Shared with the hosting activity
    override fun getViewModel(): Lazy<QrScanTransferViewModel> = sharedViewModel()

    /**
     * These reads take the current values rather than observing them, so the views show the state
     * as it was when binding ran.
     */
    override fun bindViewModel(model: QrScanTransferViewModel, dataBinding: FragmentSmartpayQrScanTransferSummaryBinding){
        dataBinding.summaryModel = getArgs().summary

        // The view model turns the summary's selectedAccount into the model that the layout binds.
        dataBinding.selectedAccountData = model.createSelectedAccountModel(getArgs().summary.selectedAccount)

        // When no QR scan data is held, this whole block is skipped, including the
        // debited/credited amount layout, which keeps its layout defaults.
        model.qrScanLiveData.value?.let {
            dataBinding.ivToIcon.setUser(ProfileImageView.User(it.fromName, "", ProfileImageView.Gender.UNDEFINED))
            // The figure comes from sentAmount but the currency comes from the scanned QR amount;
            // a null sentAmount leaves the text null.
            dataBinding.tvValueAmount.text = model.sentAmount?.value?.toMoneyFormatExponentResize(requireContext(), it.amount.currency, 0.58f)
            dataBinding.tvToName.text = it.fromName
            dataBinding.kvlToInfo.setValues(
                    listOf(
                            Pair(localizedText(LocalizationR.string.iban), it.fromIban),
                            Pair(localizedText(LocalizationR.string.customer_number), it.fromCustomerNumber)
                    )
            )

            // Debited and Credited Amount Layout
            dataBinding.layoutDebitedCreditedAmount.apply {
                // The debit row appears only when a local amount exists; otherwise its title and
                // value are both hidden.
                model.localAmountLiveData.value?.also {
                    tvTotalDebitAmountValue.setAmount(it.value, it.currency)
                    tvTotalDebitAmountValue.visible()
                    tvTotalDebitAmountTitle.visible() }
                        ?:run {
                            tvTotalDebitAmountValue.gone()
                            tvTotalDebitAmountTitle.gone()
                        }
                // A missing sentAmount shows as zero with an empty currency instead of hiding the
                // credited row.
                tvTotalCreditedAmountValue.setAmount(model.sentAmount?.value.orZero(), model.sentAmount?.currency ?: "")
                tvTotalCreditedAmountTitle.visible()
                tvTotalCreditedAmountValue.visible()
                seperator.visible()
            }
        }

        dataBinding.btnConfirm.setOnClickListener {onConfirmClick(model, it)}
        // The success observer is registered here, so the event raised after makePayment reaches
        // this fragment.
        observePaymentSuccess(model)
    }

    /**
     * Starting the payment is all confirm does; the result comes back through paymentSuccessEvent.
     */
    private fun onConfirmClick(model: QrScanTransferViewModel, view: View){
        model.makePayment()
    }

    private fun getArgs(): QrScanTransferSummaryFragmentArgs {
        return navArgs
    }

    /**
     * The event's refNumber fills both the description and referenceNumber. The recipient name
     * falls back to empty when no QR data is held. The button label uses successButtonName unless
     * it is null or empty, in which case the localized return text is used.
     */
    private fun observePaymentSuccess(viewModel: QrScanTransferViewModel){
        observe(viewModel.paymentSuccessEvent){
            // On payment success navigate to success fragment
            val action = QrScanTransferSummaryFragmentDirections.actionQrScanTransferSummaryFragmentToQrScanTransferSuccessFragment(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = localizedText(LocalizationR.string.smartpay_transfer_completed, params = listOf("billerName" to (viewModel.qrScanLiveData.value?.fromName ?: ""), "transactionNumber" to it.refNumber)),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = getArgs().summary.successButtonName?.takeIf { it.isNotEmpty() }
                        ?: localizedText(LocalizationR.string.return_to_send_money),
                    referenceNumber = it.refNumber,
                    transactionType = "Transfer"
                )
            )
            findNavController().navigate(action)
        }
    }
}
