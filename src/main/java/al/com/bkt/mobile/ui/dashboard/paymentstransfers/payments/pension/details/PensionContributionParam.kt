/*
 * Carries the contract number of a pension as a single-field parameter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

data class PensionContributionParam(
    val contractNumber: String
)
