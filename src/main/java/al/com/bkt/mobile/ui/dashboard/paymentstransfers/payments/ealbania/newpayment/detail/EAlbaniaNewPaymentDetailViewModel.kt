/*
 * Stores the order being viewed and, for a new unpaid order, publishes an unpaid-count text and
 * the order's amount for the layout to bind. The order is lateinit, so setData must be called
 * before anything reads order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class EAlbaniaNewPaymentDetailViewModel(
    private val stringProvider: StringProvider
) : BaseViewModel() {

    lateinit var order: OrderModel
        private set

    private val _orderCountTextLiveData = MutableLiveData<String>()
    val orderCountTextLiveData: LiveData<String> get() = _orderCountTextLiveData

    private val _totalOrderAmount = MutableLiveData<Amount>()
    val totalOrderAmountLiveData: LiveData<Amount> get() = _totalOrderAmount

    fun setData(order: OrderModel) {
        this.order = order
        // Only a NEW order fills the two LiveData. For any other status they stay unset, so the
        // bound views get no value.
        if (order.status == Status.NEW) {
            // The count is always 1 because this screen shows a single order.
            _orderCountTextLiveData.value = stringProvider.getUnpaidOrderCount(1)
            _totalOrderAmount.value = order.amount
        }
    }
}
