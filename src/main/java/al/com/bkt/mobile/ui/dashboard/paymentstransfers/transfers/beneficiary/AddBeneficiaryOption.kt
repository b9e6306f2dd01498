/*
 * Holds the beneficiary type together with its display name.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

data class AddBeneficiaryOption(
    val type: AddBeneficiaryType,
    val name: String,
)
