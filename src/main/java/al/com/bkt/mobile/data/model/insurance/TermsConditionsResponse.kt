/*
 * Carries the terms and conditions as one text that is never null.
 */
package al.com.bkt.mobile.data.model.insurance

data class TermsConditionsResponse(
    val termsAndConditions: String
)
