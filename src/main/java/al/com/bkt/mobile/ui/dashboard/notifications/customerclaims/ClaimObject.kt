package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

/**
 * A row of the claims list: a date title or a claim.
 */
sealed class ClaimObject
