/*
 * Shows an account's monthly income and spending as a bar chart, with a period selector and links
 * to a detail screen. The bar chart is styled once in bindViewModel, and then monthly totals are
 * requested for the account taken from the navigation arguments. Three LiveData observers then
 * drive the screen: the period list fills the range selector, the chart model supplies the bars
 * and axis labels, and the error state shows an error layout whose action repeats the request. The
 * income and spending tiles both open the same detail destination, each with the account and a
 * StatisticDetailType.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.graphics.DashPathEffect
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountStatisticsFragment :
    BaseFragment<AccountStatisticsViewModel, FragmentAccountStatisticsBinding>() {

    /**
     * The account comes from the navigation arguments, and both the data request and the two
     * detail navigations read it.
     */
    private val accountArgs: AccountStatisticsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_account_statistics

    /**
     * Koin's sharedViewModel scopes the ViewModel to the host activity instead of to this
     * fragment.
     */
    override fun getViewModel(): Lazy<AccountStatisticsViewModel> = sharedViewModel<AccountStatisticsViewModel>()

    /**
     * Converts period lengths, which are given in months, into whole-year labels.
     */
    internal val monthsPerYear = 12

    override fun bindViewModel(
        model: AccountStatisticsViewModel,
        dataBinding: FragmentAccountStatisticsBinding
    ) {
        dataBinding.vm = model
        val chart = dataBinding.chart
        chart.setDrawGridBackground(false)
        chart.setDrawValueAboveBar(false)
        chart.setDrawBarShadow(false)
        chart.setTouchEnabled(false)
        chart.setNoDataText("")
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.axisLeft.apply {
            setDrawAxisLine(false)
            textColor = requireContext().color(UiComponentsR.color.dark_indigo_transparent_20)
            val dashLength = requireContext().dimen(UiComponentsR.dimen.space_small)
            setGridDashedLine(DashPathEffect(FloatArray(2) { dashLength }, 0f))
            gridColor = requireContext().color(UiComponentsR.color.blue_grey_transparent_40)
            // Shortens the left-axis values. For example, 1,250,000 gives 12.5, which rounds to 13
            // and divides to 1.3, so it shows as "1.3M". A value of 2,500 shows as "3K", and 450.4
            // shows as "450".
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return when {
                        value >= 1_000_000 -> {
                            // Dividing by 100,000, rounding, and then dividing by 10f keeps one
                            // decimal place of millions.
                            val million = (value / 100_000).roundToInt() / 10f
                            "${million}M"
                        }
                        value >= 1_000 -> {
                            val thousands = (value / 1_000).roundToInt()
                            "${thousands}K"
                        }
                        else -> {
                            value.roundToInt().toString()
                        }
                    }
                }
            }
        }

        // This call only sends the request; the results reach the chart through the observers
        // registered at the end of this method.
        loadTotalAmounts()
        dataBinding.clIncome.click {
            findNavController().navigate(
                AccountStatisticsFragmentDirections.actionAccountStatisticsFragmentToAccountStatisticsDetailFragment(
                    accountArgs.accountItem,
                    StatisticDetailType.INCOMES
                )
            )
        }
        dataBinding.clSpending.click {
            findNavController().navigate(
                AccountStatisticsFragmentDirections.actionAccountStatisticsFragmentToAccountStatisticsDetailFragment(
                    accountArgs.accountItem,
                    StatisticDetailType.EXPENSES
                )
            )
        }
        observeViewModel(dataBinding, model)
    }

    internal fun loadTotalAmounts() {
        // A request needs both the account number and the branch; if either is null, nothing is
        // requested and the chart keeps its empty no-data text.
        if (accountArgs.accountItem.accountNumber != null && accountArgs.accountItem.branch != null) {
            vModel().getTotalAmountsMonthly(
                accountArgs.accountItem.accountNumber!!,
                accountArgs.accountItem.branch!!
            )
        }
    }

    private fun observeViewModel(
        dataBinding: FragmentAccountStatisticsBinding,
        model: AccountStatisticsViewModel
    ) {
        observe(model.accountStatisticsPeriodsLiveData) { periodList ->
            // Periods are in months; whole years are shown as "nY"
            val options = periodList.map {
                // For example, a period of 24 months becomes "2Y", while 18 months becomes "18M".
                if (it.period % monthsPerYear == 0) {
                    "${it.period / monthsPerYear}Y"
                } else {
                    "${it.period}M"
                }
            }
            val hcvDataRange = dataBinding.hcvDataRange
            hcvDataRange.setData(options)
            // Preselects the option at index 2, which is the third entry of the period list.
            hcvDataRange.select(2)
            hcvDataRange.setSelectionListener(
                DataRangeSelectionListener(model)
            )
        }
        observe(model.chartLiveData) { chartModel ->
            val chart = dataBinding.chart
            chart.xAxis.axisMinimum = 0f
            chart.xAxis.granularity = 1f
            // With labels centered, an x range from 0 up to the number of labels gives one slot
            // per label.
            chart.xAxis.axisMaximum = chartModel.xLabels.size.toFloat()
            chart.xAxis.textColor =
                requireContext().color(UiComponentsR.color.dark_indigo_transparent_60)
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.xAxis.setCenterAxisLabels(true)
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.setDrawAxisLine(false)
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(chartModel.xLabels)
            // Sets the y step to a third of the highest value, so about three grid lines show; a
            // yMax of 900 gives lines at 300, 600 and 900.
            chart.axisLeft.granularity = chartModel.data.yMax / 3

            chart.data = chartModel.data
            // Forces a redraw so the new data and axis settings appear on screen.
            chart.invalidate()
        }
        observe(model.errorIAccountStatisticsLiveData) {
            dataBinding.errorViewState = it
            // The retry click is bound again on each error emission and sends the same account
            // request.
            dataBinding.layoutErrorTransactions.getTextViewErrorAction()?.click {
                loadTotalAmounts()
            }
        }
    }
}
