/*
 * Past cardless withdrawals; the list is empty when the constructor is not given one.
 */
package al.com.bkt.mobile.data.model.cardless

data class WithdrawalHistoryResponse(
    val withdrawals: List<SmsWithdrawal> = listOf()
)
