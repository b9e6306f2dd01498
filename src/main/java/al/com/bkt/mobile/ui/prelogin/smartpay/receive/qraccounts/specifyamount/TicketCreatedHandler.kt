/*
 * Takes a newly created QrTicket, stores its qr code and reformatted expiry date in the shared
 * view model's qrTicketModel, then navigates to the generated QR screen.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.data.model.smartpay.ticket.QrTicket
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.util.DateFormats
import androidx.navigation.fragment.findNavController

internal class TicketCreatedHandler(
    private val model: CreateQrAccountSpecifyAmountViewModel,
    private val fragment: QRAccountAmountConfirmationFragment
) : (QrTicket) -> Unit {

    override fun invoke(it: QrTicket) {
        // A null qr is stored as an empty string. If qrTicketModel is null, neither field is
        // written, but navigation still happens.
        model.qrTicketModel?.qr = it.qr ?: ""

        model.qrTicketModel?.expireDate = it.expireDate.formatStringDate(
            DateFormats.SMARTPAY_CREATE_TICKET_EXPIRE_DATE_INPUT_FORMAT.format,
            DateFormats.SMARTPAY_CREATE_TICKET_EXPIRE_DATE_OUTPUT_FORMAT.format
        )
        // Navigation comes after both writes, so the next screen finds qr and expireDate already
        // set on the shared model.
        fragment.findNavController().navigate(QRAccountAmountConfirmationFragmentDirections.actionToQrAccountGeneratedFragment())
    }
}
