package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

/**
 * The kind of transfer a screen was opened for.
 */
enum class TransferFlow {
    BETWEEN_MY_ACCOUNTS,
    TO_BANK_ACCOUNT,
    TO_BKT,
    TO_DOMESTIC,
    TO_INTERNATIONAL,
    TO_PHONE_NUMBER,
    MONEY_REQUEST,
    MONEY_REQUEST_LIST,
    MONEY_REQUEST_DETAILS
}
