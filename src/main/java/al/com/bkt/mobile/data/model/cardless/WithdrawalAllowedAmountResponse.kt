/*
 * The amounts a withdrawal may be made for; the list is empty by default.
 */
package al.com.bkt.mobile.data.model.cardless

data class WithdrawalAllowedAmountResponse(
    val amounts: List<Double> = listOf()
)
