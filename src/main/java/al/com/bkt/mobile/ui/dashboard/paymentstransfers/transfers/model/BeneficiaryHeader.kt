/*
 * A header row of the beneficiary lists; the comparator matches headers by this name.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

data class BeneficiaryHeader(
    val name: String
) : Beneficiary(2)
