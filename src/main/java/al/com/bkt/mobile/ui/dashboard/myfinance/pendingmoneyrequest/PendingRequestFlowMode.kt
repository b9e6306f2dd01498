package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest

/**
 * Where the pending money request screen was opened from.
 */
enum class PendingRequestFlowMode {
    MONEY_REQUEST_OVERVIEW,
    MONEY_REQUEST_CONTACT_INVITATION,
    MONEY_REQUEST_MENU,
    PAYMENTS_AND_TRANSFERS,
    ACCOUNT_SUMMARY
}
