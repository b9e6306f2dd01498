/*
 * Title row, built with type 0 so it gets the header layout.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

class InstallmentTransactionHeader(val headerId: String, val title: String) :
    InstallmentTransaction(headerId, 0)
