/*
 * Holds the list of CreditCardBranch entries as one data class, compared by value.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardBranchesResponse(
    val branches: List<CreditCardBranch>
)
