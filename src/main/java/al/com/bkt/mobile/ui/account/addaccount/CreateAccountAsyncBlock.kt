package al.com.bkt.mobile.ui.account.addaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CreateAccountAsyncBlock(private val model: AddAccountViewModel, private val accountId: String) {

    suspend fun run(scope: CoroutineScope) {
        // Both fetches start before either is handed to errorHandlingDeferred, so they run
        // concurrently.
        val firstRequest = scope.async { SecondRequestJob(model, accountId).run() }
        val secondRequest = scope.async { FirstRequestJob(model).run() }
        model.errorHandlingDeferred(firstRequest, PrimaryErrorReporter(model)::setErrorState)
        model.errorHandlingDeferred(secondRequest, SecondaryErrorReporter(model)::setErrorState)
        // Progress is cleared only after both errorHandlingDeferred calls return.
        model.progressLiveData.value = false
    }
    
}
