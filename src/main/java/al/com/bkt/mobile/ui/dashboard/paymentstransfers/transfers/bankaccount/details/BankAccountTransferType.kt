/*
 * Enumerates three kinds of bank account transfer, one constant each.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

enum class BankAccountTransferType {
    INTERNATIONAL,
    FROM_KS_TO_BKT_AL,
    DOMESTIC
}
