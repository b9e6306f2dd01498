/*
 * Holds the order shown on the payment history detail screen; setData must run first, since
 * reading the lateinit order before that throws.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel

class EAlbaniaPaymentHistoryDetailViewModel : BaseViewModel() {

    lateinit var order: OrderModel
        private set

    fun setData(order: OrderModel) {
        this.order = order
    }
}
