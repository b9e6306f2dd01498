/*
 * Shows the details of one QR payment request. The ticket comes in through the fragment arguments,
 * and its id is kept on the view model so that retry and reload can fetch the same details again.
 * The ticketDetails LiveData fills the binding and its views. The share button captures the QR
 * image view as a bitmap and passes it to the IO helper to share. The cancel button opens the
 * deactivation screen with the loaded ticket. A successful deactivation asks for the details again
 * and then finishes the host activity.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRequestsDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateFlow
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.extensions.setSrcQR
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestsDetailsFragment : NavigationFragment<RequestsViewModel, FragmentRequestsDetailsBinding>() {


    override fun getViewModel() = viewModel<RequestsViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_requests_details

    override fun bindViewModel(model: RequestsViewModel, dataBinding: FragmentRequestsDetailsBinding) {

        arguments?.let {
            // API 33 and above use the typed getParcelable overload, and older versions use the
            // untyped one with a safe cast. A missing argument or ticket means nothing is ever
            // loaded.
            val ticket = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ticket_key", QrTicketModel::class.java)
            } else it.getParcelable<QrTicketModel>("ticket_key") as? QrTicketModel?
            ticket?.let {
                // This id must be stored before fetching, because retry and the post-deactivation
                // reload both read it back from the view model.
                model.detailTicketId = it.id
                model.getTicketDetails(it.id)
            }
        }

        // The retry link on the error layout fetches the stored id again, not the original
        // argument.
        dataBinding.layoutErrorTicketDetails.tvTryAgain.click {
            model.getTicketDetails(model.detailTicketId)
        }

        with(dataBinding) {
            btnShare.setOnClickListener { shareQrCode(dataBinding, it) }
            btnCancel.setOnClickListener { launchDeactivate(model, it) }
        }
        observeViewModel(model, dataBinding)
    }

    // --- Share qrCode
    private fun shareQrCode(dataBinding: FragmentRequestsDetailsBinding, view: View) {
        val bitmap = getIoUtil().takeScreenShot(
            requireContext(),
            dataBinding.ivRequestsQrcode,
            al.com.bkt.mobile.uicomponents.R.color.pale_grey
        )
        getIoUtil().shareImage(
            "com.bkt.mobile",
            localizedText(al.com.bkt.localization.R.string.share_qr),
            bitmap,
            requireContext()
        )
    }
    // --- Launch Deactivate QrTicket
    private fun launchDeactivate(model: RequestsViewModel, view: View) {
        // If no details have loaded yet, the ticketDetails value is null and pressing cancel does
        // nothing.
        model.ticketDetails.value?.let {
            navigator.launchQrDeactivate(
                requireContext(),
                DeactivateFlow.TICKET,
                DeactivateModel(it.id, it.customerName, it.iban, it.currency, it.qr),
                deactivateLauncher
            )
        }
    }

    private fun onDeactivateResult(result: ActivityResult?) {
        // A null result or any code other than RESULT_OK leaves the screen unchanged.
        if (result?.resultCode == Activity.RESULT_OK) {
            vModel().getTicketDetails(vModel().detailTicketId)
            requireActivity().finish()
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * fragment starts, which the Activity Result API requires.
     */
    private val deactivateLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDeactivateResult(result)
        }

    /**
     * ViewModel LiveData callbacks
     */
    private fun observeViewModel(model: RequestsViewModel, binding: FragmentRequestsDetailsBinding) {
        observe(model.ticketDetails) {
            binding.ticket = it
            binding.ivRequestsQrcode.setSrcQR(it.qr)
            // The amount is formatted together with the ticket's own currency rather than a fixed
            // one.
            binding.tvRequestAmount.text = it.amount.toMoneyFormatExponentResize(
                requireContext(), it.currency
            )

            binding.kvRequestCreatedDate.setValueText(it.createdOnLongFormatted)
            binding.kvRequestExpirationDate.setValueText(it.expireDateLongFormatted)
        }

        observe(model.errorTicketDetailsLiveData) {
            binding.errorTicketDetailsLiveData = it
        }
    }

    /**
     * The IOUtil comes from Koin and is resolved lazily. getIoUtil reads it through property
     * delegation, so it is looked up on the first share.
     */
    private val ioUtilLazy: Lazy<IOUtil> = inject()

    private fun getIoUtil(): IOUtil {
        val value: IOUtil by ioUtilLazy
        return value
    }
}
