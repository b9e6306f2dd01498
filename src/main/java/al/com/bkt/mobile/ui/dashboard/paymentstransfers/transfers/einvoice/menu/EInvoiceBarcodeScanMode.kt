package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu

/**
 * What a scanned e-invoice code is read for: to pay the invoice or to check it.
 */
enum class EInvoiceBarcodeScanMode {
    PAY,
    VALIDATE
}
