package al.com.bkt.mobile.data.model.prelogin.ticket

/**
 * code is the filter value of the near-branches request; QMATIC keeps branches that issue queue
 * tickets.
 */
enum class QueueTicketBranchFilter(val code: String) {
    ATM("ATM"),
    BRANCH("BRANCH"),
    QMATIC("QMATIC"),
    ALL("ALL")
}
