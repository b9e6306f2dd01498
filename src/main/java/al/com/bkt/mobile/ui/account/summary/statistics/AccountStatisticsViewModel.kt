/*
 * Loads an account's monthly totals and then its period statistics, and turns one chosen period
 * into bound figures and a grouped two-series bar chart. getTotalAmountsMonthly is the public
 * entry point: only when it gets a response code in 200..399 and a non-empty totals list does it
 * store that list reversed in topIncomes and then call getAccountStatistics, so the chart source
 * is filled before any period arrives. The periods are published through
 * accountStatisticsPeriodsLiveData, and updateStatistics(position) reads them together with
 * topIncomes to fill the observable fields and chartLiveData. Both requests use the progress,
 * error and confirmation LiveData inherited from BaseViewModel and report into
 * statisticsErrorLiveData, where ErrorViewState(null, null) is posted on success.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.data.model.account.AccountStatisticsResponse
import al.com.bkt.mobile.data.model.account.MonthlyTotalsResponse
import al.com.bkt.mobile.data.model.account.PeriodStatistic
import al.com.bkt.mobile.data.model.account.TopIncome
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import android.graphics.Color

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Account Statistic information View Model
 */
open class AccountStatisticsViewModel(private val accountRepository: AccountRepository) : BaseViewModel() {

    /**
     * These read-only LiveData views expose the private mutable holders below, so observers can
     * watch the values but can only change them through this view model.
     */
    val accountStatisticsPeriodsLiveData: LiveData<List<PeriodStatistic>>
        get() = periodsLiveData
    val chartLiveData: LiveData<DetailChartData>
        get() = detailChartLiveData
    val errorIAccountStatisticsLiveData: LiveData<ErrorViewState>
        get() = statisticsErrorLiveData
    private val periodsLiveData: MutableLiveData<List<PeriodStatistic>> = MutableLiveData()
    /**
     * Holds the monthly totals in reversed server order. It stays empty until a monthly load
     * succeeds, and while it is empty updateStatistics builds no chart.
     */
    private var topIncomes: List<TopIncome?> = mutableListOf()
    private val detailChartLiveData: MutableLiveData<DetailChartData> = MutableLiveData()
    private val statisticsErrorLiveData = MutableLiveData<ErrorViewState>()
    val incomeAmount: ObservableDouble = ObservableDouble()
    val incomePercent: ObservableField<String> = ObservableField()
    val spendingAmount: ObservableDouble = ObservableDouble()
    val spendingPercent: ObservableField<String> = ObservableField()
    val incomeSign: ObservableBoolean = ObservableBoolean()
    val spendingSign: ObservableBoolean = ObservableBoolean()
    /**
     * This flag and statisticsListEmpty are only ever set to true, and only when the matching raw
     * list comes back null or empty.
     */
    val monthlyListEmpty: ObservableBoolean = ObservableBoolean()
    val statisticsListEmpty: ObservableBoolean = ObservableBoolean()


    /**
     *
     * Get Account Statistic information and period information
     */
    private fun getAccountStatistics(number: String, branch: String) {
        // This is called only from getTotalAmountsMonthly, so the periods are requested after
        // topIncomes has been filled.
        coroutineScope.launch {
            try {
                // The finally block turns progress off again whether the call succeeds, returns an
                // error code or throws.
                progressLiveData.value = true
                val response = accountRepository.getAccountStatistics(
                    number,
                    branch
                )

                // check error code range
                (response as BaseResponse<AccountStatisticsResponse>).responseCode?.toInt()?.let { it ->

                    if (it in 200..399) {

                        // If the body is null despite a success code, the !! throws and the catch
                        // block reports it as ErrorViewState(null, t).
                        val tempList = response.response!!.periodStatistics
                        // Period 0 is dropped, so [0, 3, 6] is published as [3, 6], and list
                        // positions in updateStatistics refer to this filtered list.
                        if (!tempList.isNullOrEmpty()) {
                            //Filter out the 0'th period
                            periodsLiveData.value = tempList.filter {
                                (it.period != 0)
                            }
                        } else {
                            statisticsListEmpty.set(true)
                        }

                        // A success clears any earlier error state by posting an empty
                        // ErrorViewState.
                        statisticsErrorLiveData.value = ErrorViewState(null, null)
                    } else {
                        // A code outside 200..399, such as 404, is passed on together with the
                        // response so its contents can be shown.
                        statisticsErrorLiveData.value = ErrorViewState(response, null)
                    }
                } ?: let {
                    // A null response code lands here. A code that is not numeric makes toInt()
                    // throw instead, which reaches the generic catch branch.
                    statisticsErrorLiveData.value = ErrorViewState(response, null)
                }

            } catch (t: Throwable) {

                // Status 401 or 412 goes to the shared errorLiveData as a security error. For
                // other HTTP codes the error body is parsed, and checkForConfirmation decides
                // whether it goes to confirmationLiveData or to the statistics error state.
                if (t is HttpException) {
                    // UnAuthorized Exception check
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = t.message(),
                            errorCode = t.code(),
                            securityError = true
                        )
                    } else {
                        val errorResponse = t.toBaseResponse()
                        errorResponse?.let {
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                            } else {
                                statisticsErrorLiveData.value = ErrorViewState(errorResponse, t)
                            }
                        } ?: let {
                            statisticsErrorLiveData.value = ErrorViewState(null, t)
                        }
                    }
                } else {
                    statisticsErrorLiveData.value = ErrorViewState(null, t)
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     *
     * get monthly totals for account
     */
    fun getTotalAmountsMonthly(number: String, branch: String) {

        coroutineScope.launch {

            try {
                progressLiveData.value = true
                val response = accountRepository.getTotalAmountsMonthly(
                    number,
                    branch
                )

                // check error code range
                (response as BaseResponse<MonthlyTotalsResponse>).responseCode?.toInt()?.let { it ->

                    if (it in 200..399) {

                        // reverse the monthly totals
                        val tempList = response.response!!.monthlyTotals
                        if (!tempList.isNullOrEmpty()) {
                            // The list is reversed because updateStatistics takes its leading
                            // entries: with server order [a, b, c], the stored order is [c, b, a]
                            // and a 2-month period charts c and b.
                            topIncomes = tempList.reversed() as MutableList<TopIncome>

                            // When the totals are empty, the statistics request is never made, so
                            // no periods are published and updateStatistics does nothing.
                            getAccountStatistics(number, branch)
                        }else{
                            monthlyListEmpty.set(true)
                        }
                        statisticsErrorLiveData.value = ErrorViewState(null, null)

                    } else {
                        statisticsErrorLiveData.value = ErrorViewState(response, null)
                    }
                } ?: let {
                    statisticsErrorLiveData.value = ErrorViewState(response, null)
                }


            } catch (t: Throwable) {

                if (t is HttpException) {

                    // UnAuthorized Exception check
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = t.message(),
                            errorCode = t.code(),
                            securityError = true
                        )
                    } else {
                        val errorResponse = t.toBaseResponse()
                        errorResponse?.let {
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                            } else {
                                statisticsErrorLiveData.value = ErrorViewState(errorResponse, t)
                            }
                        } ?: let {
                            statisticsErrorLiveData.value = ErrorViewState(null, t)
                        }
                    }
                } else {

                    statisticsErrorLiveData.value = ErrorViewState(null, t)

                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * to update the statistics info
     */
    fun updateStatistics(position: Int) {
        // This does nothing until periods have been loaded. The position must be a valid index
        // into the filtered period list, or the lookup throws.
        accountStatisticsPeriodsLiveData.value?.let { periodList ->
            periodList[position]?.let { period ->
                period.totalIncomeAmount?.let { income ->
                    incomeSign.set(income >= 0)
                    // Each sign flag is true for zero or positive amounts. A null amount leaves
                    // both the flag and the amount unchanged from the previous selection.
                    incomeAmount.set(income)
                }
                period.totalOutgoingAmount?.let { spending ->
                    spendingSign.set(spending >= 0)
                    spendingAmount.set(spending)
                }
                incomePercent.set("${period.incomeIndex}%")
                spendingPercent.set("${period.outgoingIndex}%")

                // update chart data
                val list = mutableListOf<TopIncome?>()
                if (topIncomes.isNotEmpty()) {
                    // The period is a count of months, capped at the stored totals: period 6 with
                    // 4 totals charts all 4, and period 3 with 12 totals charts indices 0..2.
                    if (period.period > topIncomes.size) {
                        topIncomes.forEach {
                            list.add(it)
                        }
                    } else {
                        for (i in 0 until period.period) {
                            list.add(topIncomes[i])
                        }
                    }

                    // A null month entry gives null amounts here, which become 0F bars below, and
                    // an empty label.
                    val incomesAmount = list.map { it?.incomesTotalAmount }
                    val outgoingsAmount = list.map { it?.outgoingsTotalAmount }
                    // Despite its name, this holds one month label per bar group, in the same
                    // order as the x indices.
                    val currency = list.map { it?.month ?: "" }
                    val incomeEntries = mutableListOf<BarEntry>()

                    // Each entry's x value is its list index, so group i lines up with label i.
                    incomesAmount.forEachIndexed { index, yVal ->
                        incomeEntries.add(BarEntry(index.toFloat(), yVal?.toFloat() ?: 0F))
                    }

                    val incomeDataSet = BarDataSet(incomeEntries, "")
                    // The two series get fixed RGB colours, and value labels are turned off on
                    // both bars.
                    incomeDataSet.color = Color.rgb(132, 186, 3)
                    incomeDataSet.setDrawValues(false)

                    val spendingEntries = mutableListOf<BarEntry>()

                    outgoingsAmount.forEachIndexed { index, yVal ->
                        spendingEntries.add(BarEntry(index.toFloat(), yVal?.toFloat() ?: 0F))
                    }

                    val spendingDataSet = BarDataSet(spendingEntries, "")
                    spendingDataSet.color = Color.rgb(253, 124, 50)
                    spendingDataSet.setDrawValues(false)

                    //Display Data
                    val data = BarData(incomeDataSet, spendingDataSet)
                    // MPAndroidChart sizes a group as (barWidth + barSpace) * 2 + groupSpace. With
                    // 0.06 used for both width and space, that is 0.24 + 0.76 = 1.0, so each group
                    // fills exactly one x unit starting at x = 0.
                    val barWidth = 0.06f
                    data.barWidth = barWidth

                    // space left between the bar groups
                    val groupSpace = 0.88f - 2 * barWidth
                    data.groupBars(0f, groupSpace, barWidth)

                    // Posting the bar data together with the labels lets the observer redraw the
                    // chart and its axis in one step.
                    detailChartLiveData.value = DetailChartData(data, currency)
                }


            }
        }
    }
}
