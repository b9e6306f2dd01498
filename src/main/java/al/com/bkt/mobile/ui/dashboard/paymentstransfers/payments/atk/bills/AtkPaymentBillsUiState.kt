/*
 * The tax declarations the bills screen lists; none by default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail

data class AtkPaymentBillsUiState(
    val atkTaxList: List<AtkPaymentDetail> = emptyList()
)
