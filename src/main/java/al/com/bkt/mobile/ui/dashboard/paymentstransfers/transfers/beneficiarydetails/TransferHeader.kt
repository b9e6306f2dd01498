/*
 * A header row of a beneficiary's transfer list that carries only its text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

data class TransferHeader(
    val name: String
) : BeneficiaryTransfer(3)
