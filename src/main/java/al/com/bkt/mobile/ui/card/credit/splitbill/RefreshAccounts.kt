/*
 * Loads accounts in a child coroutine of the given scope and waits for it to finish.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal object RefreshAccounts {
    suspend operator fun invoke(scope: CoroutineScope, model: SplitBillViewModel) {
        try {
            scope.async { LoadAccounts(model) }.await()
        } catch (ex: Exception) {
            // A failure is not rethrown but stored as an error state for observers, with no
            // message argument.
            model.errorAccountsData.value = ErrorViewState(null, ex)
        }
    }
}
