/*
 * Wraps a non-null list of Branch entries, which is empty when there are no branches.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class QueueTicketBranchResponse(
    val nearBranches: List<Branch>
)
