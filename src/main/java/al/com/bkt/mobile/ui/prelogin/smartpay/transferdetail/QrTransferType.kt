package al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail

/**
 * Whether a QR transfer's detail screen shows money received or money sent.
 */
enum class QrTransferType {
    INCOMING,
    SENT
}
