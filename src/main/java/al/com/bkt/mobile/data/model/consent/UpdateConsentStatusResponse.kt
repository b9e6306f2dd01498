/*
 * Wraps a single non-null success flag as the whole result.
 */
package al.com.bkt.mobile.data.model.consent

data class UpdateConsentStatusResponse(
    val success: Boolean
)
