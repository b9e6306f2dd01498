/*
 * Shares the ticket's QR code as an image through IOUtil, with a localized title and the host
 * fragment's context; the fragment passes a new instance as the share button's click handler.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.toQrBitmap
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle

internal class ShareQrTicketListener(private val model: CreateQrAccountSpecifyAmountViewModel, private val fragment: QRAccountGeneratedSuccessFragment) : (ButtonsWithTitle) -> Unit {

    override fun invoke(it: ButtonsWithTitle) {
        shareTicket(it)
    }

    private fun shareTicket(it: ButtonsWithTitle) {
        // If the ticket, its qr text or the bitmap is null, sharing is skipped with no message.
        model.qrTicketModel?.qr?.toQrBitmap()?.let { qrBitmap ->
            fragment.ioUtil.shareImage("com.bkt.mobile", fragment.localizedText(R.string.queue_ticket_share_ticket_title),
                qrBitmap, fragment.requireContext())
        }

    }
}
