/*
 * Two QR transaction flows, WITHDRAWAL and DEPOSIT; an exhaustive when covers both.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

enum class QRTransactionsFlow {
    WITHDRAWAL,
    DEPOSIT
}
