/*
 * Bottom sheet that lets the user pick company filters for pension offers and hands the chosen set
 * to a listener supplied by the caller. newInstance stores the filters as a Parcelable argument,
 * and onViewCreated loads them into the view model before building the adapter, which reads them.
 * The adapter gets the view model's own companies list, and the Apply button's enabled state is
 * recomputed from that list after each filter change.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter

import al.com.bkt.mobile.databinding.DialogPensionOfferFilterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterAdapter
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearSnapHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionOfferFilterBottomSheet : BaseRoundedBottomSheetDialog() {

    private val viewModel by viewModel<PensionFilterBottomSheetViewModel>()
    private lateinit var binding: DialogPensionOfferFilterBinding
    private var applyListener: ((PensionFilterItem) -> Unit)? = null

    companion object {
        /**
         * Key under which newInstance stores the filters and onViewCreated reads them back.
         */
        private const val filtersKey = "filterItem"

        fun newInstance(filters: PensionFilterItem): PensionOfferFilterBottomSheet {
            val bottomSheet = PensionOfferFilterBottomSheet()

            val args = Bundle()
            args.putParcelable(filtersKey, filters)
            bottomSheet.arguments = args

            return bottomSheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPensionOfferFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 (TIRAMISU) the typed getParcelable overload is used, and older versions use
        // the untyped one with a safe cast that gives null on a type mismatch. If no filter item
        // is found, setFilters is skipped and the later read of viewModel.filters throws
        // UninitializedPropertyAccessException.
        arguments?.run {
            val filterItem =
                if (SDK_INT >= TIRAMISU) getParcelable(
                    filtersKey,
                    PensionFilterItem::class.java
                )
                else getParcelable(filtersKey) as? PensionFilterItem
            filterItem?.let { viewModel.setFilters(it) }
        }

        binding.btnClose.click {
            dismissAllowingStateLoss()
        }

        /** Add filters to rvCompanies and enable/disable Apply button based on any chosen **/
        val adapter = CompanyFilterAdapter(viewModel.filters.companies).apply {
            // After each change, Apply is enabled only while at least one company is selected.
            setFilterChangeListener {
                binding.btnApplyFilters.isEnabled = viewModel.isAnyCompanySelected()
            }
        }
        binding.rvCompanies.adapter = adapter
        // Makes the company list settle on a single item after a fling.
        LinearSnapHelper().attachToRecyclerView(binding.rvCompanies)

        /** Run onApply listener and dismiss bottom sheet when applying filters **/
        binding.btnApplyFilters.isEnabled = viewModel.isAnyCompanySelected()
        // The listener receives the view model's filter object, and if no listener is set, Apply
        // only dismisses the sheet.
        binding.btnApplyFilters.click {
            applyListener?.invoke(viewModel.filters)
            dismissAllowingStateLoss()
        }
    }

    /** Sets the listener that receives the filters when they are applied **/
    fun setApplyListener(listener: ((PensionFilterItem) -> Unit)?) {
        // Passing null clears the listener.
        this.applyListener = listener
    }
}
