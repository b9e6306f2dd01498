/*
 * Holds the payment plan rows as models that each carry a detail flag, and exposes them as
 * read-only LiveData. init must run first, because both toggles do nothing while no list is set.
 * Each toggle publishes a new list built with copy, so observers always receive a fresh value.
 */
package al.com.bkt.mobile.ui.digitalloan.paymentplan

import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DigitalLoanPaymentPlanViewModel : BaseViewModel() {
    val showPayments = ObservableBoolean(false)

    private val mutablePaymentModels = MutableLiveData<List<DigitalLoanPaymentPlanAdapter.PaymentModel>>()
    val paymentModelList: LiveData<List<DigitalLoanPaymentPlanAdapter.PaymentModel>> = mutablePaymentModels

    fun init(paymentPlanList: List<PaymentPlan>) {
        mutablePaymentModels.value = paymentPlanList.map { DigitalLoanPaymentPlanAdapter.PaymentModel(it, false) }
    }

    fun togglePayment(paymentModel: DigitalLoanPaymentPlanAdapter.PaymentModel) {
        mutablePaymentModels.value?.let { paymentModels ->
            mutablePaymentModels.value = paymentModels.map {
                // Rows are matched by PaymentPlan equality, so every row whose plan equals the
                // tapped one flips its flag and the other rows keep theirs.
                it.copy(showDetail = if (it.paymentPlan == paymentModel.paymentPlan) !it.showDetail else it.showDetail)
            }
        }
    }

    fun togglePayments() {
        mutablePaymentModels.value?.let { paymentModels ->
            showPayments.set(!showPayments.get())
            mutablePaymentModels.value = paymentModels.map {
                // Every row takes the new shared flag, so any row opened on its own is
                // overwritten. For example, when showPayments goes from false to true, all rows
                // become expanded.
                it.copy(showDetail = showPayments.get())
            }
        }
    }
}
