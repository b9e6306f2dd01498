/*
 * Carries one required flag that says whether a digital loan application is allowed.
 */
package al.com.bkt.mobile.data.model.dashboard

data class DigitalLoanCanApplyResponse(
    val canApply: Boolean
)
