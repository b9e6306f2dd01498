/*
 * Wraps offer transactions; the list defaults to empty when not passed.
 */
package al.com.bkt.mobile.data.model.card

data class InstallmentOfferTransactionResponse(
    val offerTransactions: List<InstallmentOfferTransaction> = emptyList(),
)
