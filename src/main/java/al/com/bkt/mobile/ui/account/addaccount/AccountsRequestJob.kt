/*
 * Wraps the view model's account fetch as a separately launchable suspend task.
 */
package al.com.bkt.mobile.ui.account.addaccount

class AccountsRequestJob(private val model: AddAccountViewModel) {

    suspend fun run() {
        model.fetchAccounts()
    }

}
