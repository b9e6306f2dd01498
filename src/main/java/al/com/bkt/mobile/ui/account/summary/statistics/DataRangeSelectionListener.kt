package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.uicomponents.HorizontalCollectionView

/**
 * Shows the statistics of the period picked in the data range selector.
 */
class DataRangeSelectionListener(
    private val viewModel: AccountStatisticsViewModel
) : HorizontalCollectionView.SelectionListener {

    override fun onSelected(position: Int) {
        viewModel.updateStatistics(position)
    }
}
