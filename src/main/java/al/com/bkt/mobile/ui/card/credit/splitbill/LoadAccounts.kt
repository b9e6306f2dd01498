/*
 * Starts the view model's account loading, and any failure propagates to the caller.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

internal object LoadAccounts {
    suspend operator fun invoke(model: SplitBillViewModel) {
        model.getAccounts()
    }
}
