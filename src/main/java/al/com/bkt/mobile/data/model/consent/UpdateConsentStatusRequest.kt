/*
 * Carries an id and a status string, neither allowed to be null.
 */
package al.com.bkt.mobile.data.model.consent

data class UpdateConsentStatusRequest(
    val id: String,
    val status: String
)
