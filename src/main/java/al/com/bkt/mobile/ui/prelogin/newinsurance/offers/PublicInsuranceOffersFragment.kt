/*
 * Lists insurance offers for a user who is not logged in and sends the chosen quote to the next
 * step based on the insurance type. bindViewModel passes the navigation argument lists to the view
 * model, wires the adapters, bottom sheets and search bar, and then calls setOffers. renderView
 * redraws the screen each time the view model's uiState emits. The picked quote is kept in
 * selectedQuote so that, when the insurance information activity returns through resultLauncher,
 * the returned domain can be joined with it before moving on to payment.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOffersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberOperationType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.masked
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInformationBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.Insured
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.SelectedFilterAdapter
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.collectState
import al.com.bkt.mobile.util.setImageUrl
import al.com.bkt.mobile.uicomponents.R as uiR

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Apart from selectedQuote, every piece of state comes from navigation arguments, injected
 * adapters or the view model.
 */
class PublicInsuranceOffersFragment :
    BaseFragment<PublicInsuranceOffersViewModel, FragmentPublicInsuranceOffersBinding>() {

    /**
     * Both adapters are supplied by Koin injection, while the chip adapter for selected filters is
     * created here.
     */
    private val familyMemberAdapter: FamilyMemberAdapter by inject()
    private val offersAdapter: PublicOfferAdapter by inject()
    private val selectedFilterAdapter = SelectedFilterAdapter()

    private val navArgs: PublicInsuranceOffersFragmentArgs by navArgs()
    /**
     * These are lazy, so navArgs is read only on first use in bindViewModel. toMutableList gives
     * the fragment its own mutable copies of the argument arrays.
     */
    private val paymentDomain by lazy { navArgs.paymentDomain }
    private val userParameters by lazy { navArgs.quoteParams.toMutableList() }
    private val familyMembers by lazy { navArgs.familyMembers.toMutableList() }
    private val insuranceParams by lazy { navArgs.insuranceParams.toMutableList() }
    private val quotes by lazy { navArgs.quotes.toMutableList() }
    private val navigator: Navigator by inject()
    /**
     * The launcher is registered in a field initializer because activity result launchers must be
     * registered before the fragment is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPaymentResult(result)
    }

    /**
     * This is set by proceedWithQuote and read by navigateAfterPayment. While it is null, a
     * returned payment result leads nowhere.
     */
    var selectedQuote: Quote? = null

    override fun getLayoutId(): Int = R.layout.fragment_public_insurance_offers

    override fun getViewModel(): Lazy<PublicInsuranceOffersViewModel> = viewModel()

    override fun bindViewModel(
        model: PublicInsuranceOffersViewModel,
        dataBinding: FragmentPublicInsuranceOffersBinding
    ) {
        // Each uiState emission is rendered by renderView for as long as collectState keeps
        // collecting.
        collectState(model.uiState, ::renderView)
        with(dataBinding) {
            rvOffers.setAdapter(offersAdapter)
            rvFamilyMembers.setAdapter(familyMemberAdapter)
            // The parameters go first: setPaymentDomain starts the customer or vehicle lookup,
            // whose summary reads them.
            model.setUserParameters(userParameters)
            model.setInsuranceParameters(insuranceParams)
            model.setFamilyMembers(familyMembers)
            model.setPaymentDomain(paymentDomain)
            // Adapter positions start at 0, but openEditMemberSheet takes a 1-based index. Tapping
            // the first row gives position 0, so parameters are filtered with index 1 and the
            // sheet receives memberPosition 0.
            familyMemberAdapter.editListener = { position: Int -> openEditMemberSheet(position + 1) }
            // When there are no family members, the group stays hidden.
            if (model.familyMembers.isNotEmpty()) {
                // Personal data of the family members is shown masked
                familyMemberAdapter.submitList(model.familyMembers.masked())
                groupFamilyMembers.visible()
            }
            // "Read more" opens the detail screen with a copy of the domain. The copy carries the
            // offer's price and currency as the amount, the current vehicle detail and insured
            // snapshot, and the missing fields and extra parameters the view model has gathered.
            offersAdapter.readMoreClickListener = { offerQuote ->
                findNavController().navigate(
                    PublicInsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
                        paymentData = paymentDomain.copy(
                            quote = offerQuote,
                            amount = Amount(offerQuote.price, offerQuote.currency),
                            vehicleDetailInfo = vModel().uiState.value.vehicleDetail,
                            insured = vModel().uiState.value.insured,
                            missingInformationInput = model.missingInformationFields,
                            extraParameters = model.extraParameters
                        )
                    )
                )
            }
            // Only travel health with unanswered fields asks for the missing information first.
            // The quote goes ahead only from the sheet's listener, after the answers have been
            // mapped into parameters, so closing the sheet another way selects nothing.
            offersAdapter.selectClickListener = { offerQuote ->
                if (model.missingInformationFields.isNotEmpty() && model.uiState.value.paymentDomain?.insuranceType == InsuranceType.TRAVEL_HEALTH) {
                    val missingInformationBottomSheet =
                        InsuranceMissingInformationBottomSheet.newInstance(model.missingInformationFields)
                    missingInformationBottomSheet.listener = { missingMembers ->
                        model.mapMissingFieldToParameter(missingMembers)
                        proceedWithQuote(offerQuote)
                    }
                    missingInformationBottomSheet.show(childFragmentManager, "missingInformationSheet")
                } else {
                    proceedWithQuote(offerQuote)
                }
            }
            // The edit icon returns to the previous screen, where the user can change the input.
            ivEdit.click { goBack() }
            rvFilters.setAdapter(selectedFilterAdapter)
            // Tapping a filter chip asks the view model to drop that company filter.
            selectedFilterAdapter.removeListener = { companyFilter -> model.removeFilter(companyFilter) }
            rvFilters.addItemDecoration(
                SpacingDecorator(
                    right = resources.getDimensionPixelSize(uiR.dimen.space_large)
                )
            )
            // This is the search bar's first action, which is why renderView finds its icon with
            // getActionViewAt(0).
            searchBar.addActions(
                SearchBarAction(
                    icon = R.drawable.ic_filter_blue_grey_16dp,
                    clickListener = {
                        val bottomSheet =
                            InsuranceOffersFilterBottomSheet.newInstance(model.filters)
                        bottomSheet.setApplyListener { applyFilter ->
                            model.filters = applyFilter
                            // The filters are stored on the model before they are applied, so the
                            // next time the sheet opens it starts from them.
                            model.applyFilter(model.filters)
                        }
                        bottomSheet.show(childFragmentManager, "filterSheet")
                    }
                )
            )
            searchBar.setSearchListener { search -> model.searchOffer(search) }
        }
        // The offers are set only after all listeners are wired, so the first list the adapter
        // receives is already clickable.
        model.setOffers(quotes)
    }

    private fun renderView(uiState: PublicInsuranceOffersUiState) {
        with(binding) {
            with(uiState) {
                // While insured is null, the loading indicator stays visible and the recipient
                // section stays hidden.
                insured?.let {
                    renderInsured(it)
                    loadingInsured.gone()
                    toSection.visible()
                }
                offersAdapter.submitList(insuranceOffers)
                // Once a filter item exists, the filter icon changes to the sky-blue variant, and
                // only the companies marked selected are shown as chips.
                insuranceOffersFilterItem?.let { filter ->
                    (searchBar.getActionViewAt(0) as ImageView).setImageDrawable(
                        requireContext().drawable(R.drawable.ic_filter_sky_blue_16dp)
                    )
                    selectedFilterAdapter.submitList(filter.companies.filter { it.selected })
                }
                // Inside with(uiState), paymentDomain refers to the nullable domain in the UI
                // state, not the fragment's argument field.
                setImageUrl(imgSubcategory, paymentDomain?.subcategory?.imagePath)
                tvSubcategoryName.text = paymentDomain?.subcategory?.name
            }
        }
    }

    private fun FragmentPublicInsuranceOffersBinding.renderInsured(insured: Insured) {
        // No image URL or gender is known here, so only the name is supplied.
        imgInsuranceCustomer.user = ProfileImageView.User(
            name = insured.fullName,
            imageUrl = "",
            gender = ProfileImageView.Gender.UNDEFINED
        )
        tvInsuranceCustomerName.text = insured.fullName
        // The insured's information list fills the key-value rows under the name.
        kvlQuoteParameters.setValues(insured.informationList)
    }

    private fun openEditMemberSheet(memberPosition: Int) {
        val model = vModel()
        // The sheet's factory takes ArrayList values, so the current members and this member's
        // parameters are copied into new lists.
        val addFamilyMemberBottomSheet = AddFamilyMemberBottomSheet.newInstance(
            familyMembers = ArrayList(model.familyMembers),
            familyMemberParameters = ArrayList(model.filterInsuranceParametersWithMemberIndex(memberPosition)),
            memberPosition = memberPosition - 1,
            operation = AddFamilyMemberOperationType.EDIT
        )
        // On save, the sheet's list replaces the model's family members and the masked list is
        // shown again. If the sheet reports a member position, that member's information is also
        // updated in the model.
        addFamilyMemberBottomSheet.addListener = { familyMembers, actionMemberPosition ->
            model.setFamilyMembers(familyMembers)
            familyMemberAdapter.submitList(model.familyMembers.masked())
            addFamilyMemberBottomSheet.dismiss()
            actionMemberPosition?.let { model.editUserInformation(it) }
        }
        addFamilyMemberBottomSheet.show(childFragmentManager, "editMember")
    }

    private fun proceedWithQuote(quote: Quote) {
        selectedQuote = quote
        // The type comes from the UI state's domain. If that is null, the else branch handles it.
        when (vModel().uiState.value.paymentDomain?.insuranceType) {
            // These four types go to a separate activity through the navigator, and its result
            // comes back through resultLauncher. All other types navigate straight to the payment
            // fragment.
            InsuranceType.HOME,
            InsuranceType.TPL,
            InsuranceType.GREEN_CARDBOARD,
            InsuranceType.MINI_KASKO -> {
                navigator.navigateToInsuranceInformation(
                    requireContext(),
                    paymentDomain.copy(
                        amount = Amount(quote.price, quote.currency),
                        quote = quote,
                        vehicleDetailInfo = vModel().uiState.value.vehicleDetail,
                        insured = vModel().uiState.value.insured
                    ),
                    resultLauncher
                )
            }

            InsuranceType.TRAVEL_HEALTH -> {
                // The fragment's userParameters are copied first, so choosing quotes repeatedly
                // does not keep growing that list. For example, three user parameters plus two
                // extra ones give five parameters on the payment domain.
                val newUserParameters = userParameters.toMutableList().apply {
                    addAll(vModel().extraParameters)
                }
                findNavController().navigate(
                    PublicInsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
                        paymentDomain.copy(
                            amount = Amount(quote.price, quote.currency),
                            quote = quote,
                            parameters = newUserParameters.toMutableList(),
                            insured = vModel().uiState.value.insured
                        )
                    )
                )
            }

            else -> {
                // Any other type, including a missing one, gets only the amount, quote and
                // insured, and keeps the argument domain's own parameters.
                findNavController().navigate(
                    PublicInsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
                        paymentDomain.copy(
                            amount = Amount(quote.price, quote.currency),
                            quote = quote,
                            insured = vModel().uiState.value.insured
                        )
                    )
                )
            }
        }
    }

    /**
     * Navigation continues only on RESULT_OK with extras that hold a domain under
     * "domain-data-result". Otherwise the result is ignored.
     */
    private fun onPaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.extras
            data?.let {
                // From API 33 the typed getParcelable is used. Older versions use the untyped call
                // with a safe cast, which gives null for any other type.
                val paymentDomain = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(
                        "domain-data-result",
                        InsurancePaymentDomain::class.java
                    )
                else
                    it.getParcelable(
                        "domain-data-result"
                    ) as? InsurancePaymentDomain
                paymentDomain?.let { domainData -> navigateAfterPayment(domainData) }
            }
        }
    }

    /**
     * The amount and quote of the returned domain are replaced by those of the quote picked before
     * launching, and the other fields stay as the activity returned them.
     */
    private fun navigateAfterPayment(paymentDomain: InsurancePaymentDomain) = selectedQuote?.let { quote ->
        findNavController().navigate(
            PublicInsuranceOffersFragmentDirections.actionInsuranceOffersFragmentToPaymentFragment(
                paymentDomain.copy(
                    amount = Amount(quote.price, quote.currency),
                    quote = quote
                )
            )
        )
    }
}
