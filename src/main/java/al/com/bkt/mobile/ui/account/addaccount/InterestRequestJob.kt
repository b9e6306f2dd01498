package al.com.bkt.mobile.ui.account.addaccount

/**
 * Fetches interest for the given accountId; its errors go to InterestErrorReporter.
 */
class InterestRequestJob(private val model: AddAccountViewModel, private val accountId: String) {

    suspend fun run() {
        model.fetchInterest(accountId)
    }

}
