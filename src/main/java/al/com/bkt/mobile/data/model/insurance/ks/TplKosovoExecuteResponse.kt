/*
 * Returns the reference number of the Kosovo policy payment.
 */
package al.com.bkt.mobile.data.model.insurance.ks

data class TplKosovoExecuteResponse(
    val referenceNumber: String
)
