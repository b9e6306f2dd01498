/*
 * Names four possible states of a cardless withdrawal transaction.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

enum class TransactionStatus {
    EXPIRED,
    AVAILABLE,
    CANCELED,
    CONSUMED
}
