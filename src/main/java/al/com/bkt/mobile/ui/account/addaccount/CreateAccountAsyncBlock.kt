/*
 * Starts the interest-rate and account requests concurrently in the given scope and sends each
 * one's failure to its own reporter.
 */
package al.com.bkt.mobile.ui.account.addaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CreateAccountAsyncBlock(private val model: AddAccountViewModel, private val accountId: String) {

    suspend fun run(scope: CoroutineScope) {
        // Both are launched before either is handled, so the two requests run at the same time.
        val interestRequest = scope.async { InterestRequestJob(model, accountId).run() }
        val accountsRequest = scope.async { AccountsRequestJob(model).run() }
        model.errorHandlingDeferred(interestRequest, InterestErrorReporter(model)::setErrorState)
        model.errorHandlingDeferred(accountsRequest, AccountsErrorReporter(model)::setErrorState)
        model.progressLiveData.value = false
    }
    
}
