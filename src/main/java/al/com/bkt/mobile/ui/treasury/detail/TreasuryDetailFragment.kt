/*
 * Shows a treasury bill or government bond detail. The item arrives as a navigation argument and
 * fills the amount title, branch, interest-rate label and start date. The end-date row is driven
 * by TreasuryDetailViewModel. The fragment observes its two streams and then calls setTillDate, so
 * that one of them emits.
 */
package al.com.bkt.mobile.ui.treasury.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentTreasuryDetailBinding
import al.com.bkt.mobile.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryType
import al.com.bkt.mobile.util.DateFormats
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryDetailFragment :BaseFragment<TreasuryDetailViewModel, FragmentTreasuryDetailBinding>() {

    /**
     * Parsed from the bundle that TreasuryActivity passes to setGraph.
     */
    private val args: TreasuryDetailFragmentArgs by navArgs()
    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_treasury_detail
    }
    override fun getViewModel(): Lazy<TreasuryDetailViewModel> {
        return viewModel()
    }
    override fun bindViewModel(model: TreasuryDetailViewModel, dataBinding: FragmentTreasuryDetailBinding) {
        // Access the passed item
        val myObject = args.treasuryDetail
        // When the argument is null, nothing from the item is bound. The binding's treasuryDetail
        // then stays at its default of null, so setTillDate below shows the in-process text.
        if (myObject != null) {
            dataBinding.treasuryDetail = myObject

            // Picks the amount title from the item's type. An unknown type gets an empty title.
            dataBinding.amountTitle = when(myObject.type) {
                TreasuryType.TREASURY.type ->
                    "${localizedText(this, R.string.treasury_bill_amount)}"
                TreasuryType.BONDS.type ->
                    "${localizedText(this, R.string.government_bond_amount)}"
                else -> ""
            }
            dataBinding.tvTreasuryBranch.setKeyText(localizedText(this, R.string.branch))
            dataBinding.tvTreasuryBranch.setValueText("${myObject.branch}")

            dataBinding.tvTreasuryRate.setKeyText(localizedText(this, R.string.interest_rate))

            dataBinding.tvTreasuryStartDate.setText("${localizedText(this, R.string.start_date_treasury)} ${myObject.startDate?.convertDateToDayMonthWithYear(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format)}")
        }

        // Both observers write the same end-date row, using the resource id in first as the key.
        // This stream carries a formatted date string, while getInProcess carries a second
        // resource id to localize.
        observe(model.getDate()) {
            dataBinding.tvTreasuryEndDate.setKeyText(localizedText(this, it.first))
            dataBinding.tvTreasuryEndDate.setValueText(it.second)
        }

        observe(model.getInProcess()) {
            dataBinding.tvTreasuryEndDate.setKeyText(localizedText(this, it.first))
            dataBinding.tvTreasuryEndDate.setValueText(localizedText(this, it.second))
        }
        // Runs after both observers are registered. It reads the end date back from the binding
        // rather than from args.
        model.setTillDate(dataBinding.treasuryDetail?.endDate)
    }

}
