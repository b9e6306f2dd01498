/*
 * Names the three beneficiary flows.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

enum class BeneficiaryFlow {
    ADD,
    UPDATE,
    TRANSFER
}
