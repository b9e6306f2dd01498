/*
 * Click handler that asks the view model to reload pending transactions; the clicked view is
 * ignored.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import com.google.android.material.textview.MaterialTextView

class RefreshPendingClick(
    private val model: PaymentsTransfersViewModel,
) : Function1<MaterialTextView, Unit> {

    override fun invoke(view: MaterialTextView) {
        model.getPendingTransactions()
    }
}
