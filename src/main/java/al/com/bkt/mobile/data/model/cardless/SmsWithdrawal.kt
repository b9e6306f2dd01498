/*
 * One cardless withdrawal, as both the active-list and history responses carry it; transactionDate
 * may be null.
 */
package al.com.bkt.mobile.data.model.cardless

data class SmsWithdrawal(
    val id: String,
    val amount: Double,
    val currency: String,
    val atmName: String,
    val accountNumber: String,
    val transactionDate: String?,
    val transactionStatus: String
)
