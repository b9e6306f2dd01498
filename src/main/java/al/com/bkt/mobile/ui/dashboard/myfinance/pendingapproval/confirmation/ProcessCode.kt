/*
 * Names process kinds, each paired with a fixed code string in code. The entry name and its code
 * differ, so a lookup by code has to compare against code, not against name.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

enum class ProcessCode(val code: String) {
    TRANSFER_BETWEEN_ACCOUNTS("TRNBTW"),
    INTERNATIONAL_TRANSFER("TRNFRGN"),
    INTERNATIONAL_TRANSFER_BKT_AL("TRNFRGN_BKT_AL"),
    DOMESTIC_TRANSFER("TRNDOMES"),
    INTERNAL_TRANSFER("TRNINT"),
    CURRENCY_EXCHANGE("TRNEXC"),
    FISCALIZATION("FISCAL"),
    OPEN_DEPOSIT("TRNDPST"),
    CLOSE_DEPOSIT("TRNCLSDPST"),
    CLOSE_AUTHORIZATION("BPAGRMNCLS"),
    ADD_AUTHORIZATION("BPAGRMNT"),
    TRAFFIC_FINE("TRFINE"),
    CUSTOMS("CUSTOMS"),
    CREDIT_CARD_ONLINE_LIMIT("CNGLIMITCC"),
    BILL_PAYMENT("BPOTHER"),
    BILL_PAYMENT_WITH_AGREEMENT("BPAGRMNT"),
    TAX("TAX")
}
