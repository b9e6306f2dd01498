/*
 * Active withdrawals, an empty list by default, plus one inactive withdrawal or null.
 */
package al.com.bkt.mobile.data.model.cardless

data class SmsWithdrawalResponse(
    val activeWithdrawals: List<SmsWithdrawal> = listOf(),
    val nonActiveWithdrawal: SmsWithdrawal?
)
