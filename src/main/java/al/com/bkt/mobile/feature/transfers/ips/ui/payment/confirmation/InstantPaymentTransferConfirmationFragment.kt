/*
 * Shows the confirmation screen for an instant payment transfer and hands the user's confirm tap
 * to the view model. bindViewModel subscribes to the success event, passes the confirmation model
 * from the navigation arguments to the view model, binds that same model to the layout and wires
 * the confirm button to executeTransfer. When a transfer result arrives, the fragment navigates to
 * the success screen with a localized message filled from the amount, the receiver and the
 * result's reference number.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentTransferConfirmationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class InstantPaymentTransferConfirmationFragment :
    BaseFragment<InstantPaymentTransferConfirmationViewModel,
            FragmentInstantPaymentTransferConfirmationBinding>() {

    private val navArgs: InstantPaymentTransferConfirmationFragmentArgs by navArgs()

    override fun getLayoutId(): Int =
        R.layout.fragment_instant_payment_transfer_confirmation

    override fun getViewModel() = viewModel<InstantPaymentTransferConfirmationViewModel>()

    override fun bindViewModel(
        model: InstantPaymentTransferConfirmationViewModel,
        dataBinding: FragmentInstantPaymentTransferConfirmationBinding
    ) {

        // Subscribing first means the success observer is already in place before the button can
        // start a transfer.
        observePaymentSuccess(model)

        // This must run before the next line, because confirmationModel is lateinit and reading it
        // earlier would throw UninitializedPropertyAccessException.
        model.initialize(getArgs().confirmationModel)

        dataBinding.confirmationData = model.confirmationModel

        dataBinding.btnConfirm.click {
            model.executeTransfer()
        }
    }

    private fun getArgs() = navArgs

    private fun observePaymentSuccess(model: InstantPaymentTransferConfirmationViewModel) {
        // Here `it` is the TransferResult; its referenceNumber is used three times: in the message
        // placeholder, in SuccessArgs and as the refNumber navigation argument.
        observe(model.paymentSuccessEvent) {
            // The amount placeholder formats amount.first with amount.second as the second
            // toMoneyFormat argument, and the receiver placeholder uses registrationValue's
            // toString.
            findNavController().navigate(
                InstantPaymentTransferConfirmationFragmentDirections.actionInstantPaymentTransferConfirmationFragmentToInstantPaymentTransferSuccessFragment(
                    SuccessArgs(
                        title = localizedText(LocalizationR.string.success),
                        description = localizedText(
                            LocalizationR.string.instant_payment_success_message,
                            replacementList = listOf(
                                Pair(
                                    "amount",
                                    model.confirmationModel.amount.first
                                        .toMoneyFormat(
                                            requireContext(),
                                            model.confirmationModel.amount.second
                                        )
                                ),
                                Pair(
                                    "receiver",
                                    model.confirmationModel.registrationValue.toString()
                                ),
                                Pair("refNumber", it.referenceNumber)

                            )
                        ),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(LocalizationR.string.go_to_easy_address),
                        txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                        referenceNumber = it.referenceNumber
                    ),
                    refNumber = it.referenceNumber
                )
            )
        }
    }
}
