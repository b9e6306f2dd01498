package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

/**
 * What the deactivate screen closes: a QR account or a money request (ticket).
 */
enum class DeactivateFlow {
    QR_ACCOUNT,
    TICKET
}
