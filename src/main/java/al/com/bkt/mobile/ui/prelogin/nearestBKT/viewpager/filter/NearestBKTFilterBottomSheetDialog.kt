/*
 * Bottom sheet that lets the user pick a location type and hands the choice back through a
 * callback. newInstance stores the current filter in the arguments. onViewCreated reads that
 * filter back and submits its items to the injected adapter, whose row taps change the selection
 * in place. Apply wraps the adapter's current list in a new filter and passes it to the listener,
 * while clear resubmits the default list from getInitialFilter. setListener must be called for
 * apply to reach anyone, because the default listener does nothing.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.DialogNearestListFilterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.util.StringProvider
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import al.com.bkt.localization.R as LocalizationR

class NearestBKTFilterBottomSheetDialog : BaseRoundedBottomSheetDialog() {

    private lateinit var layoutBinding: DialogNearestListFilterBinding
    private val stringProvider by inject<StringProvider>()
    private val adapter by inject<NearestBKTFilterAdapter>()
    private var listener: ((NearestBKTFilter) -> Unit) = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutBinding = DialogNearestListFilterBinding.inflate(inflater, container, false)
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutBinding.btnClose.click {
            dismiss()
        }

        layoutBinding.btnClear.click {
            // This uses the default mode, so after clearing no type is selected.
            adapter.submitList(getInitialFilter(stringProvider).filterTypes)
        }

        layoutBinding.rvFilterType.adapter = adapter
        // With no item animator, the two rows changed by a tap are redrawn at once, without a
        // change animation.
        layoutBinding.rvFilterType.itemAnimator = null

        layoutBinding.btnApplyFilters.click {
            // The receiver gets the same item objects the rows mutate, with the selection as last
            // tapped.
            listener.invoke(NearestBKTFilter(adapter.currentList))
            dismiss()
        }

        arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, which gives null for any other stored type.
            val filter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "ARG_FILTER",
                    NearestBKTFilter::class.java
                )
                else it.getParcelable<Parcelable>("ARG_FILTER") as? NearestBKTFilter
            if (filter != null) {
                adapter.submitList(filter.filterTypes)
            }
        }
    }

    fun setListener(listener: (NearestBKTFilter) -> Unit) {
        this.listener = listener
    }

    companion object {

        /**
         * branchFilteringMode presets only the branch entry, and the other two always start
         * unselected. Names come from localized strings, and the adapter's diff callback matches
         * rows by these names.
         */
        fun getInitialFilter(stringProvider: StringProvider, branchFilteringMode: Boolean = false) =
            NearestBKTFilter(mutableListOf(
                TypeItem(
                    icon = R.drawable.ic_atm,
                    name = stringProvider.getLocalizedTextById(LocalizationR.string.atm),
                    isSelected = false
                ),
                TypeItem(
                    icon = R.drawable.ic_branch,
                    name = stringProvider.getLocalizedTextById(LocalizationR.string.branch),
                    isSelected = branchFilteringMode
                ),
                TypeItem(
                    icon = R.drawable.ic_qmatic,
                    name = stringProvider.getLocalizedTextById(LocalizationR.string.qmatic),
                    isSelected = false
                )
            ))

        /**
         * The key stored here must match the one onViewCreated reads back.
         */
        fun newInstance(filter: NearestBKTFilter): NearestBKTFilterBottomSheetDialog {
            val fragment = NearestBKTFilterBottomSheetDialog()
            val args = Bundle()
            args.putParcelable("ARG_FILTER", filter)
            fragment.arguments = args
            return fragment
        }
    }

}
