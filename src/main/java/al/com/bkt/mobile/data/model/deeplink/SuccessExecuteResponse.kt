/*
 * Holds only a reference number and, unlike the other deeplink models, is not Parcelable.
 */
package al.com.bkt.mobile.data.model.deeplink

data class SuccessExecuteResponse(
    val referenceNumber: String
)
