/*
 * Wraps a beneficiary's transfers; the list is required.
 */
package al.com.bkt.mobile.data.model.beneficiaries

data class BeneficiaryTransactionsResponse(
    val transfers: List<BeneficiaryTransaction>
)
