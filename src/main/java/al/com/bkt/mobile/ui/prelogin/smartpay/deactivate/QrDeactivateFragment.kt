/*
 * Shows a Base64-encoded QR image from the navigation arguments. When the user confirms, it asks
 * the activity-scoped view model to deactivate either a QR account or a ticket by the item's id.
 * The flow argument picks which call runs. Each call has its own LiveData result, and both lead to
 * the same success screen with different message and button text. The deactivation data is copied
 * onto the view model first, so the click handler and the layout both read it from there.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentQrDeactivateBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import android.graphics.BitmapFactory
import android.util.Base64

import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QrDeactivateFragment :
    BaseFragment<QrDeactivateViewModel, FragmentQrDeactivateBinding>() {

    private val args by navArgs<QrDeactivateFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_qr_deactivate

    // Shared with the hosting activity
    override fun getViewModel(): Lazy<QrDeactivateViewModel> = sharedViewModel()

    override fun bindViewModel(model: QrDeactivateViewModel, dataBinding: FragmentQrDeactivateBinding) {
        // Stored on the model before anything else because the binding, the image decoding and the
        // click handler below all read the id and QR data from it.
        model.deactivateData = args.deactivateData
        dataBinding.qrData = model.deactivateData

        val decodedData = Base64.decode(model.deactivateData.qrData, Base64.DEFAULT)
        val decodedBitmap = BitmapFactory.decodeByteArray(decodedData, 0, decodedData.size)
        dataBinding.ivQr.setImageBitmap(decodedBitmap)
        dataBinding.btnConfirm.setOnClickListener {
            // Any flow other than QR_ACCOUNT is treated as a ticket cancellation.
            if (args.flow == DeactivateFlow.QR_ACCOUNT)
                model.deactivateQrAccount(model.deactivateData.id)
            else
                model.deactivateTicket(model.deactivateData.id)
        }
        observeDeactivation(dataBinding, model)
    }

    private fun observeDeactivation(
        dataBinding: FragmentQrDeactivateBinding,
        model: QrDeactivateViewModel
    ) {
        observe(model.deactivateQRLiveData) {
            navigateToSuccess(
                localizedText(al.com.bkt.localization.R.string.account_deactivated),
                al.com.bkt.localization.R.string.return_to_qr_accounts)
        }

        observe(model.deactivateTicketLiveData) {
            navigateToSuccess(
                localizedText(al.com.bkt.localization.R.string.ticket_cancelled),
                al.com.bkt.localization.R.string.return_to_ticket_requests)
        }
    }

    /**
     * The title is always the localized success string with the success animation, while textID is
     * resolved here into the label of the primary button.
     */
    private fun navigateToSuccess(message: String, @StringRes textID: Int) {
        val actions = QrDeactivateFragmentDirections.actionQrDeactivateFragmentToQrDeactivateSuccessFragment(
                successArgs = SuccessArgs(
                    localizedText(al.com.bkt.localization.R.string.success),
                    message,
                    Animation.SUCCESS,
                    localizedText(textID),
                )
            )
        findNavController().navigate(actions)
    }
}
