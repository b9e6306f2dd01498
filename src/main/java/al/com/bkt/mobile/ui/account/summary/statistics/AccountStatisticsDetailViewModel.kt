/*
 * Adds a monthly breakdown to the statistics view model. getDetailList takes the period length of
 * the chosen entry in the inherited accountStatisticsPeriodsLiveData, fetches the account's
 * monthly totals and publishes that many months through detailList.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.data.model.account.TopIncome
import al.com.bkt.mobile.data.repository.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Incomes or expenses of an account: the statistics of the overview screen plus the monthly
 * amounts of the selected period, newest month first.
 */
class AccountStatisticsDetailViewModel(
    private val accountRepository: AccountRepository
) : AccountStatisticsViewModel(accountRepository) {

    var type: StatisticDetailType? = null

    private val detailListData = MutableLiveData<List<TopIncome>>()
    val detailList: LiveData<List<TopIncome>> = detailListData

    fun getDetailList(number: String, branch: String, position: Int) {
        // If no periods are loaded or the position is out of range, it returns before any request
        // and leaves detailList unchanged.
        val period = accountStatisticsPeriodsLiveData.value?.getOrNull(position)?.period ?: return
        // With twelve monthly totals and a period of 3, reversed() then take(3) keeps the last
        // three months, latest first; a null list gives an empty one. On error, a response is
        // reported in preference to the throwable.
        handleAsyncAndError(
            request = { accountRepository.getTotalAmountsMonthly(number, branch) },
            onSuccess = { response ->
                detailListData.value = response.monthlyTotals.orEmpty().reversed().take(period)
            },
            onError = { response, throwable ->
                response?.let { handleError(it) } ?: throwable?.let { handleError(it) }
            }
        )
    }
}
