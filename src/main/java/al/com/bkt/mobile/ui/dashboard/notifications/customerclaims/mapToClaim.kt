/*
 * Turns a list ClaimItem into a Claim, the type CustomerClaimsDetailsActivity.callingIntent
 * carries. isFirst is dropped, and allowFeedback moves to the last argument.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.data.model.customerclaims.Claim

fun mapToClaim(item: ClaimItem): Claim = Claim(
    item.caseId,
    item.caseStatus,
    item.caseStatusCode,
    item.category,
    item.categoryCode,
    item.creationDate,
    item.creationDateTime,
    item.creationTime,
    item.customerNumber,
    item.description,
    item.allowFeedback
)
