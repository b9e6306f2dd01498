/*
 * Shows the insurance quotes from the navigation arguments, lets the user search them, filter them
 * and open their details, and sends a chosen quote to the payment step. bindViewModel seeds the
 * view model from the arguments, wires the adapter and search-bar callbacks, then attaches
 * observers and pushes the quotes last. Selecting a quote may first collect missing fields in a
 * bottom sheet. onQuoteSelected then branches on insurance type: some types go straight to
 * payment, while others open an activity through the navigator, and its result returns through
 * resultLauncher into navigateWithDomain. The view model's selectedQuote carries the chosen quote
 * across that activity round trip.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.FragmentInsuranceOffersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberOperationType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.masked
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInformationBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.SelectedFilterAdapter
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.Navigator

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceOffersFragment :
    BaseFragment<InsuranceOffersViewModel, FragmentInsuranceOffersBinding>() {
    /**
     * Both the offer adapter and the family adapter come from Koin injection, while the filter
     * chip adapter is created for each fragment instance.
     */
    private val familyMemberAdapter: FamilyMemberAdapter by inject()
    private val offerAdapter: InsuranceOfferAdapter by inject()
    private val filterAdapter = SelectedFilterAdapter()

    /**
     * The navigation arguments supply the payment domain, quotes, quote and insurance parameters,
     * and family members, which bindViewModel and the navigation branches read.
     */
    private val args: InsuranceOffersFragmentArgs by navArgs()
    private val navigator: Navigator by inject()
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started; it receives results from the insurance information screen
     * opened in onQuoteSelected.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultData = result.data
            val resultDomain: InsurancePaymentDomain? = resultData?.extras?.let {
                // From API 33 the typed getParcelable overload is used; older releases use the
                // untyped call and a safe cast, so an extra of another type yields null rather
                // than a crash.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "domain-data-result",
                        InsurancePaymentDomain::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    val parcelable = it.getParcelable<Parcelable>("domain-data-result")
                    parcelable as? InsurancePaymentDomain
                }
            }

            // A missing or unreadable domain extra leaves the user on this screen with no
            // navigation.
            if (resultDomain != null) {
                navigateWithDomain(resultDomain)
            }
        }
    }

    private fun onQuoteSelected(quote: Quote) {
        // Stored before branching so navigateWithDomain can rebuild the amount from it when the
        // activity result arrives.
        vModel().selectedQuote = quote
        // This branches on the view model's payment domain, not the argument; a null domain or
        // type falls through to the else branch.
        when (vModel().paymentDomain?.insuranceType) {
            InsuranceType.TRAVEL_HEALTH -> {
                // Copied into a mutable list so the view model's extra parameters are appended
                // after the original quote parameters, e.g. two quote parameters and one extra
                // give three entries in that order.
                val additionalData = args.quoteParams.toMutableList()
                additionalData.addAll(vModel().extraParameters)
                val data = args.paymentDomain.copy(
                    amount = Amount(quote.price, quote.currency),
                    quote = quote,
                    insured = vModel().insuredLiveData.value,
                    parameters = additionalData.toMutableList()
                )

                findNavController().navigate(
                    InsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
                        data
                    )
                )
            }
            // These types go to a separate activity, and navigation continues only when
            // resultLauncher receives its result.
            InsuranceType.HOME, InsuranceType.TPL, InsuranceType.GREEN_CARDBOARD, InsuranceType.MINI_KASKO -> {
                navigator.navigateToInsuranceInformation(
                    requireContext(),
                    args.paymentDomain.copy(
                        amount = Amount(quote.price, quote.currency),
                        quote = quote,
                        vehicleDetailInfo = vModel().vehicleDetailLiveData.value,
                        insured = vModel().insuredLiveData.value
                    ),
                    resultLauncher
                )
            }
            else -> {
                // Other types, including an unset type, go straight to payment with the quote's
                // price and currency as the amount.
                findNavController().navigate(
                    InsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
                        args.paymentDomain.copy(
                            amount = Amount(quote.price, quote.currency),
                            quote = quote,
                            insured = vModel().insuredLiveData.value
                        )
                    )
                )
            }
        }

    }

    private fun observeViewModel(vm: InsuranceOffersViewModel, binding: FragmentInsuranceOffersBinding) {
        observe(vm.insuranceOffersLiveData) {
            offerAdapter.setItems(it)
        }

        // The insured loading indicator is hidden and the section is shown only once insured data
        // arrives.
        observe(vm.insuredLiveData) {
            bindInsured(it)
            binding.loadingInsured.gone()
            binding.toSection.visible()
        }

        observe(vm.filterAppliedEvent) {
            // Index 0 is the filter action added in bindViewModel, the only action this fragment
            // adds to the search bar.
            val applyFilterView = binding.searchBar.getActionViewAt(0) as ImageView
            // The icon and the chip list both count a filter as active only when one is applied
            // and it differs from the original state; otherwise the plain icon is shown and an
            // empty list clears the chips.
            val imageResource = if (vm.isFilterApplied() && !vm.isFilterInOriginalState())
                R.drawable.ic_filter_sky_blue_16dp
            else
                R.drawable.ic_filter_blue_grey_16dp

            val selectedFilters = if (vm.isFilterApplied() && !vm.isFilterInOriginalState()) {
                // Only selected companies become removable chips.
                it.companies.filter { filter -> filter.selected }
            } else {
                emptyList()
            }
            filterAdapter.submitList(selectedFilters)

            applyFilterView.setImageDrawable(
                requireContext().drawable(imageResource)
            )
        }

    }

    private fun navigateWithDomain(insuranceDomain: InsurancePaymentDomain) {
        // If no quote was stored, the returned domain is dropped with no navigation.
        vModel().selectedQuote?.let {
            // The amount and quote are reapplied from the stored quote over the domain returned by
            // the activity.
            val data = insuranceDomain.copy(
                amount = Amount(it.price, it.currency),
                quote = it
            )
            findNavController().navigate(
                InsuranceOffersFragmentDirections
                    .actionInsuranceOffersFragmentToPaymentFragment(data)
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_insurance_offers

    override fun getViewModel(): Lazy<InsuranceOffersViewModel> = viewModel()

    override fun onResume() {
        super.onResume()
        // The search text is cleared on every resume, including on return from the detail screen,
        // the payment screen or the insurance information activity.
        binding.searchBar.clearText()
    }

    @Suppress("LongMethod")
    override fun bindViewModel(
        model: InsuranceOffersViewModel,
        dataBinding: FragmentInsuranceOffersBinding
    ) {
        model.paymentDomain = args.paymentDomain
        dataBinding.vm = model
        dataBinding.rvOffers.adapter = offerAdapter
        dataBinding.rvFamilyMembers.adapter = familyMemberAdapter
        // The argument arrays are copied into mutable lists before they are handed to the view
        // model.
        model.setUserParameters(args.quoteParams.toMutableList())
        model.setInsuranceParameters(args.insuranceParams.toMutableList())
        model.setFamilyMembers(args.familyMembers.toMutableList())

        // The adapter's value is shifted up by one here and shifted back inside editFamilyMember;
        // e.g. 0 becomes member index 1 for the parameter filter and 0 again as the sheet's
        // position.
        familyMemberAdapter.editListener = {
            editFamilyMember(it + 1)
        }

        // The family section stays hidden when there are no family members; the entries shown are
        // passed through masked().
        if (model.familyMembers.isNotEmpty()) {
            familyMemberAdapter.submitList(model.familyMembers.masked())
            dataBinding.groupFamilyMembers.visible()
        }

        // The detail screen gets the same quote-based domain as the selection path, plus the
        // missing-information fields and extra parameters.
        offerAdapter.readMoreClickListener = {
            findNavController().navigate(
                InsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
                    args.paymentDomain.copy(
                        amount = Amount(it.price, it.currency),
                        quote = it,
                        vehicleDetailInfo = vModel().vehicleDetailLiveData.value,
                        insured = vModel().insuredLiveData.value,
                        missingInformationInput = model.missingInformationFields,
                        extraParameters = model.extraParameters
                    )
                )
            )
        }

        offerAdapter.selectClickListener = {
            if (model.isMissingInformationsNeeded()) {
                val bottomSheet =
                    InsuranceMissingInformationBottomSheet.newInstance(model.missingInformationFields)
                bottomSheet.listener = { result ->
                    model.mapMissingFields(result)
                    this.onQuoteSelected(it)
                }
                bottomSheet.show(childFragmentManager, "missingInformationSheet")
            } else {
                this.onQuoteSelected(it)
            }
        }

        // Editing the criteria returns to the previous screen rather than editing here.
        dataBinding.ivEdit.click { goBack() }

        // Removal goes through the view model; the chips and icon change only through the
        // filterAppliedEvent observer.
        filterAdapter.removeListener = {
            model.removeFilter(it)
        }

        dataBinding.rvFilters.adapter = filterAdapter
        dataBinding.rvFilters.addItemDecoration(
            SpacingDecorator(
                0, 0,
                resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large), 0
            )
        )

        // The filter sheet opens with the current filters and applies its result through
        // setFilter.
        dataBinding.searchBar.addActions(
            SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
                val bottomSheet =
                    InsuranceOffersFilterBottomSheet.newInstance(model.filters)
                bottomSheet.setApplyListener {
                    model.setFilter(it)
                }
                bottomSheet.show(childFragmentManager, "filterSheet")
            }
        )

        dataBinding.searchBar.searchListener = { searchKeyword ->
            model.searchOffer(searchKeyword)
        }

        // Observers are attached after all listeners are set and before the quotes are pushed.
        observeViewModel(model, dataBinding)
        model.setOffersLiveData(args.quotes.toList())
    }

    //region Helpers
    private fun bindInsured(insured: Insured){
        // The avatar is built from the full name only, with an undefined gender.
        binding.imgInsuranceCustomer.user = ProfileImageView.User(insured.fullName, "", ProfileImageView.Gender.UNDEFINED)
        binding.tvInsuranceCustomerName.text = insured.fullName
        binding.kvlQuoteParameters.values = insured.informationList
    }

    /**
     * memberPosition is one-based relative to the adapter's value. The sheet receives copies of
     * the family list and of that member's insurance parameters.
     */
    private fun editFamilyMember(memberPosition: Int) {
        val bottomSheet = AddFamilyMemberBottomSheet.newInstance(
            ArrayList(vModel().familyMembers),
            ArrayList(vModel().filterInsuranceParametersWithMemberIndex(memberPosition)),
            memberPosition - 1,
            AddFamilyMemberOperationType.EDIT
        )
        // After an edit, the list is replaced and masked again and the sheet is closed; user
        // information is edited again only when the sheet reports an index.
        bottomSheet.addListener = { familyMembers: List<FamilyMember>, index: Int? ->
            vModel().setFamilyMembers(familyMembers)
            familyMemberAdapter.submitList(vModel().familyMembers.masked())
            bottomSheet.dismiss()
            index?.let {
                vModel().editUserInformation(it)
            }
        }
        bottomSheet.show(childFragmentManager, "editMember")
    }
    //endregion
}
