/*
 * Shows a searchable, filterable list of pension offers and opens either the customer-information
 * step or the offer detail screen for a chosen offer. bindViewModel wires the adapters, search
 * bar, filter sheet and error retry to the view model, requests the offers, and then starts
 * observing. The observers push offers into the list, error state into the binding, and each
 * filter event into the filter icon and the chip list. The filter sheet starts from the model's
 * current pensionFilter and returns its result through setFilter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.databinding.FragmentPensionOffersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.SelectedFilterAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter.PensionOfferFilterBottomSheet
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction

import android.widget.ImageView

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionOffersFragment : BaseFragment<PensionOffersViewModel, FragmentPensionOffersBinding>() {

    private val offerAdapter by inject<PensionOfferAdapter>()

    private val selectedFilterAdapter = SelectedFilterAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_pension_offers

    override fun getViewModel(): Lazy<PensionOffersViewModel> = viewModel()

    override fun onResume() {
        super.onResume()
        // Each resume, including a return from an offer screen, starts with an empty search field.
        binding.searchBar.clearText()
    }

    override fun bindViewModel(
        model: PensionOffersViewModel,
        dataBinding: FragmentPensionOffersBinding
    ) {
        dataBinding.loadingState = model.loadingState

        dataBinding.rvOffers.adapter = offerAdapter

        // Both listeners pass the tapped offer wrapped in PensionPaymentDomain: tapping the card
        // leads to customer information, and "read more" leads to the offer detail.
        offerAdapter.setOfferClickListener {
            findNavController().navigate(
                PensionOffersFragmentDirections.actionPensionOffersFragmentToPensionCustomerInformationFragment(
                    PensionPaymentDomain(it)
                )
            )
        }

        offerAdapter.setReadMoreClickListener {
            findNavController().navigate(
                PensionOffersFragmentDirections.actionPensionOffersFragmentToPensionOfferDetailFragment(
                    PensionPaymentDomain(it)
                )
            )
        }

        dataBinding.rvFilters.adapter = selectedFilterAdapter
        // Puts space_large to the right of each selected-filter chip.
        dataBinding.rvFilters.addItemDecoration(
            SpacingDecorator(
                right = resources.getDimensionPixelSize(
                    al.com.bkt.mobile.uicomponents.R.dimen.space_large
                )
            )
        )

        // Removing a chip only tells the model; the chip list itself is rebuilt from
        // filterAppliedEvent.
        selectedFilterAdapter.removeListener = {
            model.removeFilter(it)
        }

        dataBinding.searchBar.searchListener = { model.searchOffer(it) }

        dataBinding.searchBar.addActions(
            SearchBarAction(R.drawable.ic_filter_blue_grey_16dp, {
                // A new sheet is built on each tap, seeded with the model's current filter.
                val sheet =
                    PensionOfferFilterBottomSheet.newInstance(model.pensionFilter).apply {
                        setApplyListener {
                            model.setFilter(it)
                        }
                    }
                sheet.show(childFragmentManager, "filterSheet")
            })
        )

        // The retry action reloads the offers; if the error view has no action text view, no
        // listener is set.
        dataBinding.errorView.getTextViewErrorAction()?.click {
            model.getPensionOffers()
        }

        model.getPensionOffers()

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: PensionOffersViewModel,
        dataBinding: FragmentPensionOffersBinding
    ) {

        observe(model.offersLiveData) {
            offerAdapter.setItems(it)
        }

        observe(model.offersErrorLiveData) {
            dataBinding.errorViewState = it
        }

        // Icon and chips share one condition. For example, a filter applied but left in its
        // original state keeps the blue-grey icon and clears the chips, while a changed filter
        // turns the icon sky blue and shows only the selected companies.
        observe(model.filterAppliedEvent) { filterItem ->
            val icon = if (model.isFilterApplied() && !model.isFilterInOriginalState())
                R.drawable.ic_filter_sky_blue_16dp else R.drawable.ic_filter_blue_grey_16dp
            val selectedFilters = if (model.isFilterApplied() && !model.isFilterInOriginalState())
                filterItem.companies.filter { it.selected } else emptyList()
            (dataBinding.searchBar.getActionViewAt(0) as ImageView).setImageDrawable(
                requireContext().drawable(icon)
            )
            selectedFilterAdapter.submitList(selectedFilters)
        }

    }

}
