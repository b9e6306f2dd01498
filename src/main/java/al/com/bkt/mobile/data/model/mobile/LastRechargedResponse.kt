/*
 * Holds the numbers recharged before, with an empty list by default.
 */
package al.com.bkt.mobile.data.model.mobile

data class LastRechargedResponse(
    val mobileNumberList: List<RechargedNumber> = listOf()
)
