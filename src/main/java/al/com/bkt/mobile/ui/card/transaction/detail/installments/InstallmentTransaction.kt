/*
 * Sealed base holding an id and an Int type, with companion constants 0 for header and 1 for
 * transaction.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

sealed class InstallmentTransaction(val id: String, val type: Int) {
  companion object {
    const val INSTALLMENT_HEADER = 0
    const val INSTALLMENT_TRANSACTION = 1
  }
}
