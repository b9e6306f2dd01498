/*
 * Contract for the approval row builders: each one supplies prepareViewList, and the default
 * methods append a divider and one maker row per FlowUser to produce the full screen list.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.mobile.data.model.profile.business.FlowUser
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker
import al.com.bkt.mobile.util.StringProvider

interface ViewListInitializer {
    fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem>

    /**
     * Maps each user, in order, to an ApprovalMaker carrying name and customer number; the type
     * label is looked up by identifier with the "pending_approval_" prefix, and an empty user list
     * gives an empty list.
     */
    fun prepareUserList(users: List<FlowUser>, stringProvider: StringProvider): List<ApprovalDetailItem> {
        val userList = mutableListOf<ApprovalDetailItem>()
        users.forEach { user ->
            userList.add(
                ApprovalMaker(
                    "",
                    user.name,
                    user.customerNumber,
                    "",
                    stringProvider.getTextByIdentifier(user.type, "pending_approval_")
                )
            )
        }
        return userList
    }

    fun prepareWholeList(
        fields: Map<String, Any>,
        users: List<FlowUser>,
        stringProvider: StringProvider,
    ): List<ApprovalDetailItem> {
        // The divider is added even when users is empty, so the list then ends with it.
        val wholeList = mutableListOf<ApprovalDetailItem>()
        wholeList.addAll(prepareViewList(fields))
        wholeList.add(ApprovalDivider())
        wholeList.addAll(prepareUserList(users, stringProvider))
        return wholeList
    }
}
