/*
 * Shows statistics for one account as a bar chart and a list of detail rows, driven by navigation
 * arguments. bindViewModel passes the statistic type to the view model, styles the chart once,
 * requests monthly totals and then starts the observers. The periods observer fills the range
 * selector. Each selection there asks the view model to update statistics and load the detail list
 * for that position. The chart observer rebuilds the x axis and data on each emission, and the
 * detail observer feeds the injected adapter.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.databinding.FragmentAccountStatisticsDetailBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.R
import android.graphics.DashPathEffect
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class AccountStatisticsDetailFragment : BaseFragment<AccountStatisticsDetailViewModel, FragmentAccountStatisticsDetailBinding>() {

    private val args: AccountStatisticsDetailFragmentArgs by navArgs()

    private val adapter: AccountStatisticsDetailAdapter by inject()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_account_statistics_detail

    override fun getViewModel(): Lazy<AccountStatisticsDetailViewModel> = viewModel()

    override fun bindViewModel(model: AccountStatisticsDetailViewModel, dataBinding: FragmentAccountStatisticsDetailBinding) {
        // The detail observer reads this type back through vModel() to tell the adapter whether
        // the rows are incomes.
        model.type = args.statisticDetailType
        dataBinding.rvStatisticDetail.adapter = adapter
        dataBinding.vm = model

        dataBinding.chart.apply {
            setDrawGridBackground(false)
            setDrawValueAboveBar(false)
            setDrawBarShadow(false)
            setTouchEnabled(false)

            axisRight.isEnabled = false
            legend.isEnabled = false
            description.isEnabled = false

            axisLeft.apply {
                setDrawAxisLine(false)
                textColor = requireContext().color(R.color.dark_indigo_transparent_20)
                val dashLength = requireContext().dimen(R.dimen.space_small)
                // Both array entries are dashLength, so dashes and gaps have equal length,
                // starting at phase 0.
                setGridDashedLine(
                    DashPathEffect(
                        FloatArray(2) {
                            dashLength
                        }, 0f
                    )
                )
                gridColor = requireContext().color(R.color.blue_grey_transparent_40)
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return when {
                            // Millions keep one decimal by rounding in tenths: 2,345,678 / 100000
                            // = 23.46, rounds to 23, then / 10 gives "2.3M".
                            value >= 1000000f -> "${(value / 100000f).roundToInt() / 10.0f}M"
                            // Thousands are rounded to whole units: 1,500 / 1000 = 1.5, which
                            // roundToInt turns into "2K".
                            value >= 1000f -> "${(value / 1000f).roundToInt()}K"
                            else -> value.roundToInt().toString()
                        }
                    }
                }
            }
        }

        // Both fields are nullable; if either is missing, no totals are requested.
        if (args.accountItem.accountNumber != null && args.accountItem.branch != null) {
            model.getTotalAmountsMonthly(args.accountItem.accountNumber!!, args.accountItem.branch!!)
        }


        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(viewModel: AccountStatisticsDetailViewModel, dataBinding: FragmentAccountStatisticsDetailBinding) {
        observe(viewModel.accountStatisticsPeriodsLiveData) { periodStatistics ->
            val dataRangeIndirizzamento = periodStatistics.map { statistic ->
                when {
                    // Whole multiples of 12 are shown as years, so 24 gives "2Y" and 12 gives
                    // "1Y", while 6 gives "6M".
                    statistic.period % 12 == 0 -> (statistic.period / 12).toString() + "Y"
                    else -> "${statistic.period}M"
                }
            }
            dataBinding.hcvDataRange.apply {
                setData(dataRangeIndirizzamento)
                // Preselects the label at index 2, the third period in the list.
                select(2)
                // The listener's position indexes the labels built above. It is used both to
                // update the statistics and to load the detail list.
                setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                    override fun onSelected(position: Int) {
                        viewModel.updateStatistics(position)


                        if (args.accountItem.accountNumber != null && args.accountItem.branch != null) {
                            viewModel.getDetailList(args.accountItem.accountNumber!!, args.accountItem.branch!!, position)
                        }
                    }
                })
            }
        }

        observe(viewModel.chartLiveData) { chartData ->
            dataBinding.chart.apply {
                xAxis.apply {
                    axisMinimum = 0f
                    granularity = 1f
                    // The axis runs from 0 to the label count, so with 5 labels it spans 0 to 5.
                    // This leaves room for a bar at the last index, 4.
                    axisMaximum = chartData.xLabels.size.toFloat()
                    textColor = requireContext().color(R.color.dark_indigo_transparent_60)
                    position = XAxis.XAxisPosition.BOTTOM
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    valueFormatter = null
                    valueFormatter = IndexAxisValueFormatter(chartData.xLabels)
                }
                axisLeft.apply {
                    // This gives about three steps on the y axis. For example, a yMax of 900 gives
                    // a granularity of 300.
                    granularity = chartData.data.yMax / 3f
                }
                data = chartData.data
                invalidate()
            }
        }

        observe(viewModel.detailList) {
            // The flag is true only when the type is INCOMES.
            adapter.setItems(it, StatisticDetailType.INCOMES == vModel().type)
        }
    }

}
