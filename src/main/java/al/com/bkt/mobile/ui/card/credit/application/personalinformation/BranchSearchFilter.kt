/*
 * Case-insensitive search over a fixed branch list, given to the drop-down as its search function
 * that maps query text to matching branches.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardBranch

internal class BranchSearchFilter(
    private val branches: List<CreditCardBranch>
) : (String) -> List<CreditCardBranch> {

    override fun invoke(query: String): List<CreditCardBranch> {
        return filterBranches(query)
    }

    // A branch matches when its name or either address line contains the query
    private fun filterBranches(query: String): List<CreditCardBranch> {
        // The source order is kept, and a branch matching on several fields still appears only
        // once.
        return branches.filter {
            it.name.containsIgnoreCase(query)
                    || it.address1.containsIgnoreCase(query)
                    || it.address2.containsIgnoreCase(query)
        }
    }
}
