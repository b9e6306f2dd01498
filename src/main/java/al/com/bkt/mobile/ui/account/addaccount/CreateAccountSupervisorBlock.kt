/*
 * Shows progress, then runs the interest and account requests in a supervisorScope so one child's
 * failure doesn't cancel the other.
 */
package al.com.bkt.mobile.ui.account.addaccount

import kotlinx.coroutines.supervisorScope

class CreateAccountSupervisorBlock(private val model: AddAccountViewModel, private val accountId: String) {

    suspend fun run() {
        model.progressLiveData.value = true
        supervisorScope {
            CreateAccountAsyncBlock(model, accountId).run(this)
        }
    }
    
}
