/*
 * Shows one deposit's summary and its accounting entries, with search, filter chips and a sort
 * picker, for the deposit whose reference number and name arrive as extras on the hosting
 * activity's intent. onCreate reads those extras and asks the view model to load the deposit and
 * its accountings. bindViewModel wires the adapters, search bar, buttons and toolbar share action,
 * and observeModel turns the view model's live data into views. Filter edits from the bottom
 * sheet, chip removal or the sort picker go to the view model and return through the filter live
 * data, which redraws the chips, the sort row and the filter icon.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.deposit.DepositAccountingItem
import al.com.bkt.mobile.data.model.deposit.depositAccountingItemToListDetail
import al.com.bkt.mobile.databinding.FragmentDepositInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.share
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsActivity
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters.DepositFiltersBottomSheetDialog
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.hasRight

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DepositInformationFragment : BaseFragment<DepositInformationViewModel, FragmentDepositInformationBinding>() {

    private val scopeManager: ScopeManager by inject()
    private val depositAccountingAdapter: DepositAccountingAdapter by inject()
    /**
     * Internal rather than private, unlike the other injected adapter, so it can be reached from
     * outside the class within the module.
     */
    internal val removableFilterAdapter: RemovableFilterAdapter by inject()
    internal val stringProvider: StringProvider by inject()


    /**
     * Set once in onCreate and reused when building list item details, so it must not be read
     * before onCreate runs.
     */
    private lateinit var referenceNumber: String
    private lateinit var depositName: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the activity intent, not from fragment arguments; orEmpty turns a missing
        // extra into an empty string instead of a null.
        referenceNumber = requireActivity().intent.getStringExtra("arg_reference_number").orEmpty()
        depositName = requireActivity().intent.getStringExtra("arg_deposit_name").orEmpty()

        // Loading starts in onCreate, so it runs once per fragment instance rather than on every
        // view recreation; results arrive through the live data observed in observeModel.
        vModel().apply {
            getDepositInformation(referenceNumber)
            getDepositAccountings(referenceNumber)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_deposit_information

    /**
     * The model is scoped to the activity, so other fragments of the same activity that ask for it
     * share its state.
     */
    override fun getViewModel(): Lazy<DepositInformationViewModel> = sharedViewModel()

    override fun bindViewModel(model: DepositInformationViewModel, dataBinding: FragmentDepositInformationBinding) {
        dataBinding.run {

            rvDepositAccountings.adapter = depositAccountingAdapter

            creditInfoView.setLinkedCard(null)

            // This is the first action added to the search bar, which updateFilterIcon relies on
            // when it reads the action view at index 0.
            searchBar.addActions(SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
                // The sheet opens with the current filter, and its callback hands the edited
                // filter back to the model.
                DepositFiltersBottomSheetDialog.newInstance(model.getTransactionFilterForBottomSheet()) {
                    model.transactionFilterChanged(it)
                }.show(childFragmentManager, null)
            })
            // Search results come back on the separate search accountings live data.
            searchBar.setSearchListener {
                model.searchDepositTransactions(it)
            }

            rvFilters.adapter = removableFilterAdapter.apply {
                itemRemovedListener = {
                    model.removeFilter(it)
                }
            }

            // If the deposit has not loaded yet, the value is null and the tap does nothing.
            btnDepositDetails.click {
                model.getDepositLiveData().value?.apply {
                    findNavController().navigate(DepositInformationFragmentDirections.actionDepositInformationToDepositDetail())
                }
            }

            // Applies the CLOSE_DEPOSIT right check to the button through the scope manager.
            btnDepositClose.hasRight(scopeManager, Scope.CLOSE_DEPOSIT)
            btnDepositClose.click {
                // The loaded deposit itself is passed as the navigation argument to the close
                // screen.
                model.getDepositLiveData().value?.apply {
                    findNavController().navigate(
                        DepositInformationFragmentDirections.actionToCloseDeposit(this)
                    )
                }
            }


            // Each tapped item is cast to DepositAccountingItem, so an item of another type would
            // throw; the reference number and deposit name are attached to build the detail
            // argument.
            depositAccountingAdapter.setListener {
                findNavController().navigate(
                    DepositInformationFragmentDirections.actionDepositInformationFragmentToDepositListItemDetailFragment(
                        (it as DepositAccountingItem).depositAccountingItemToListDetail(referenceNumber, depositName)
                    )
                )
            }

            (activity as CurrentDepositsActivity).toolbarTwoLineRightSecondaryButtonAction = {
                requireContext().share(requireActivity().intent.getStringExtra("arg_reference_number").orEmpty())
            }

            // Observers are registered after the views are wired, so the first emissions find
            // adapters and listeners in place.
            observeModel(model, dataBinding)
        }
    }

    /**
     * Highlights the filter action when any filter is active; if the first action is missing or is
     * not an ImageView, nothing changes.
     */
    internal fun updateFilterIcon() {
        binding.searchBar.getActionViewAt(0)?.let { view ->
            (view as? ImageView)?.run {
                var backgroundDrawable: Drawable? = null
                if (vModel().hasActiveFilter()) {
                    setImageResource(R.drawable.ic_filter_sky_blue_16dp)
                    backgroundDrawable = requireContext().drawable(R.drawable.bg_sky_blue_transparent_oval)
                } else {
                    setImageResource(R.drawable.ic_filter_blue_grey_16dp)
                }
                // Assigning null when no filter is active clears a highlight left by an earlier
                // call.
                background = backgroundDrawable
            }
        }
    }

    private fun observeModel(model: DepositInformationViewModel, dataBinding: FragmentDepositInformationBinding) {
        dataBinding.run {

            observe(model.getDepositLiveData()) {
                // A missing amount shows as 0.0 and a missing currency as an empty string.
                creditInfoView.setFirstKeyValue(it.amount ?: 0.0, it.currency ?: "")
                creditInfoView.setSecondKeyValue(it.interestAmount ?: 0.0, it.currency ?: "")
                // Info text is set only when a rate exists, so a later deposit without a rate
                // keeps the previous text.
                it.interestRate?.let { interestRate ->
                    creditInfoView.setInfo(
                        localizedText(
                            al.com.bkt.localization.R.string.interest_rate_format,
                            replacementList = listOf("rate" to interestRate.toDouble().toString())
                        )
                    )
                }
            }

            // Both the full list and the search results feed the same adapter; whichever emits
            // last is what is shown.
            observe(model.getDepositAccountingsLiveData()) {
                depositAccountingAdapter.setItems(it)
            }
            observe(model.getSearchAccountingsLiveData()) {
                depositAccountingAdapter.setItems(it)
            }
            // The sort row and the chip list are shown only while a filter is active.
            observe(model.getTransactionFilterLiveData()) {
                val hasActiveFilter = model.hasActiveFilter()
                binding.containerSortType.visibility = if (hasActiveFilter) View.VISIBLE else View.GONE
                binding.rvFilters.visibility = if (hasActiveFilter) View.VISIBLE else View.GONE
                updateFilterIcon()
                removableFilterAdapter.setItems(
                    mutableListOf<FilterItem>().apply {
                        // A date chip is added only when both start and end dates are set.
                        it.startDate?.let { startDate ->
                            it.endDate?.let { endDate ->
                                add(DateRangeItem(requireContext().getDateRangeText(startDate, endDate)))
                            }
                        }

                        // Builds one amount chip label: min only, max only, or "min - max"; for
                        // min 100 and max 500 each is formatted to "100.00" and "500.00" and
                        // joined by " - ". String.format uses the default locale, so the decimal
                        // separator follows it.
                        val amountRangeFilterText = StringBuilder().run {
                            if (it.minAmount != null) {
                                append(requireContext().localizedText(al.com.bkt.localization.R.string.filter_min_amount_format, replacementList = listOf(
                                    "amount" to String.format("%.2f", it.minAmount)
                                )))

                                if (it.maxAmount != null) {
                                    append(" - ")
                                    append(requireContext().localizedText(al.com.bkt.localization.R.string.filter_max_amount_format, replacementList = listOf(
                                        "amount" to String.format("%.2f", it.maxAmount)
                                    )))
                                }
                            } else if (it.maxAmount != null) {
                                append(requireContext().localizedText(al.com.bkt.localization.R.string.filter_max_amount_format, replacementList = listOf(
                                    "amount" to String.format("%.2f", it.maxAmount)
                                )))
                            }

                            return@run toString()
                        }

                        // With neither bound set the builder stays empty and no amount chip is
                        // added.
                        if (amountRangeFilterText.isNotEmpty()) {
                            add(AmountRangeItem(amountRangeFilterText))
                        }

                        // Selected type items are added as chips directly, so removing one hands
                        // that same item to model.removeFilter.
                        it.types.forEach { typeItem ->
                            if (typeItem.isSelected) {
                                add(typeItem)
                            }
                        }
                    }
                )

                it.run {
                    // Stays null when no sort type is selected, and the picker then falls back to
                    // index 0.
                    var sortPosition: Int? = null
                    sortTypes.find { sortItem -> sortItem.isSelected }?.let { activeSortType ->
                        binding.txtSortName.text = stringProvider.getFilterSort(activeSortType)
                        // indexOf matches by equality, so the first equal entry gives the
                        // position.
                        sortPosition = it.sortTypes.indexOf(activeSortType)
                    }
                    // The click listener is replaced on every filter emission, so it always
                    // captures the latest sort list and selected position.
                    binding.containerSortItem.setOnClickListener {
                        BottomSheetPickerDialog.newInstance<SortItem>(
                            items = sortTypes,
                            itemInflater = { layoutInflater, parent ->
                                layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
                            },
                            itemBinder = { item, view, _ ->
                                (view as TextView).text = stringProvider.getFilterSort(item)
                            },
                            selectionListener = { _, item ->
                                binding.txtSortName.text = stringProvider.getFilterSort(item)
                                model.changeSortType(item)
                            },
                            selectedIndex = sortPosition ?: 0,
                            title = localizedText(al.com.bkt.localization.R.string.title_transaction_sort_type)
                        ).show(childFragmentManager, null)
                    }
                }
            }
        }
    }

}
