/*
 * Shows a QR bill payment for confirmation, then sends it and opens the success screen.
 * bindViewModel copies the review item from the navigation arguments into the view model and fills
 * the info view with the institution name, logo and display data. The confirm button calls
 * executePayment on the view model. When the view model's successEvent fires, the handler builds a
 * localized success message from the review item and the returned reference number, then navigates
 * to the success screen. The success handler reads model.reviewItem, so the assignment at the
 * start of bindViewModel must stay before the observer is registered.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentQrBillConfirmationBinding
import al.com.bkt.mobile.extensions.orEmptyString
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrBillConfirmationFragment : BaseFragment<QrBillConfirmationViewModel, FragmentQrBillConfirmationBinding>() {
    private val navArgs by navArgs<QrBillConfirmationFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_qr_bill_confirmation

    override fun getViewModel() = viewModel<QrBillConfirmationViewModel>()

    override fun bindViewModel(
        model: QrBillConfirmationViewModel,
        dataBinding: FragmentQrBillConfirmationBinding
    ) {
        // The review item is stored on the model here because the success handler reads it from
        // the model and not from the arguments.
        model.reviewItem = navArgs.reviewItem
        dataBinding.vm = model

        model.reviewItem?.details?.displayData?.let { data ->
            dataBinding.infoView.apply {
                // displayData is a list of pairs searched by key in the first element. If there is
                // no "institutionName" entry, the title is null and an empty string becomes the
                // image's fallback label.
                val institutionName = data.firstOrNull { it.first == "institutionName" }?.second
                setInfoTitle(institutionName)
                setImageUrlWithDefault(data.firstOrNull { it.first == "logo" }?.second, institutionName ?: "")
            }
        }

        dataBinding.infoView.setInfo(model.getDisplayData())

        dataBinding.btnConfirm.setOnClickListener {
            confirmPayment(model, it)
        }

        observeSuccess(model)
    }

    private fun confirmPayment(model: QrBillConfirmationViewModel, view: View) {
        model.executePayment()
    }

    private fun observeSuccess(model: QrBillConfirmationViewModel) {
        // Every emission of successEvent builds the message and navigates once. Each missing
        // display key, null reference number or null currency becomes an empty string, so the
        // template always gets all five parameters.
        observe(model.successEvent) {
            val title = localizedText(al.com.bkt.localization.R.string.success)
            val body =
                localizedText(
                    al.com.bkt.localization.R.string.smart_pay_qr_bill_payment_success_messsage,
                    params = listOf(
                        "institutionName" to (model.reviewItem?.details?.displayData?.firstOrNull { displayDataPair -> displayDataPair.first == "institutionName" }?.second ?: ""),
                        "referenceNumber" to (it.referenceNumber ?: ""),
                        "invoiceNumber" to (model.reviewItem?.details?.displayData?.firstOrNull { displayDataPair -> displayDataPair.first == "invoiceNumber" }?.second ?: ""),
                        "amount" to (model.reviewItem?.details?.amount?.value.orEmptyString()),
                        "currency" to (model.reviewItem?.details?.amount?.currency ?: ""),
                    )
                )

            // fromSmartPayMenu is read from navArgs without a null check, while the message
            // parameters reach the same review item through the nullable model.reviewItem.
            findNavController().navigate(
                QrBillConfirmationFragmentDirections.actionQrBillConfirmationFragmentToQrBillSuccessFragment(
                    successArgs = SuccessArgs(
                        title = title,
                        description = body,
                        animationAsset = Animation.SUCCESS,
                        referenceNumber = it.referenceNumber
                    ),
                    fromSmartPayMenu = navArgs.reviewItem.fromSmartPayMenu
                )
            )
        }
    }
}
