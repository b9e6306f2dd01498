/*
 * Runs the mobile recharge details screen, where the user picks an account, a recharge type, and
 * either a specific amount or an offer, then moves on to review. Navigation arguments seed the
 * view model's institution and recharge before anything is loaded. Widgets forward user actions to
 * the view model, and observers push live data back into the views. There are two ways to reach
 * the review screen: the next button sends a specific amount product, and a successful balance
 * check on an activated offer sends that offer.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.databinding.FragmentMobileRechargeDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter.MobileRechargeFilter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter.MobileRechargeFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.util.StringProvider

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeDetailsFragment : BaseFragment<MobileRechargeDetailsViewModel, FragmentMobileRechargeDetailsBinding>() {

    override fun getLayoutId() = R.layout.fragment_mobile_recharge_details

    override fun getViewModel() = viewModel<MobileRechargeDetailsViewModel>()

    private val accountMapper: AccountMapper by inject()
    private val offersAdapter: RechargeOfferAdapter by inject()
    private val stringProvider: StringProvider by inject()

    private val navArgs: MobileRechargeDetailsFragmentArgs by navArgs()

    override fun bindViewModel(
        model: MobileRechargeDetailsViewModel,
        dataBinding: FragmentMobileRechargeDetailsBinding
    ) {
        // These selections must be set before the calls below, because those calls run against
        // whatever the view model currently holds.
        model.selectedInstitution = navArgs.instutiton
        model.selectedRecharge = navArgs.recharge
        with(model) {
            checkNextButtonEnabling()
            getOffers()
            getProducts()
        }

        dataBinding.apply {
            vm = model
            // Tapping an offer goes through a balance check first; navigation happens only when
            // checkBalanceSuccessForActivatingAnOffer emits.
            offersAdapter.listener = model::checkBalanceForActivatingAnOffer
            rbgRechargeBy.setItems(model.getRechargeTypes())
            // Position 1 is the only recharge type that shows the offers error. Position 0 hides
            // it. For example, after a failed offers load, switching to position 1 shows the last
            // stored error, and switching back clears it from the view.
            rbgRechargeBy.setOnItemClickListener { position ->
                model.selectedRechargePosition.set(position)
                offersErrorViewState =
                    if (position == 1) model.errorOffersLiveData.value else null
            }
            offersSearchBar.addActions(
                SearchBarAction(
                    R.drawable.ic_filter_blue_grey_16dp,
                    {
                        // The sheet opens with the current filter. Filter changes and sort choices
                        // return through two separate callbacks, which call
                        // mobileRechargeFilterChanged and sortOffers respectively.
                        MobileRechargeFilterBottomSheet.newInstance(model.getMobileRechargeFilter()) { model.mobileRechargeFilterChanged(it) }
                            .apply {
                                sortListener = { model.sortOffers(it) }
                            }
                            .show(childFragmentManager, null)
                    }
                )
            )
            offersSearchBar.setSearchListener(model::searchOffers)

            hcvAmount.setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                override fun onSelected(position: Int) {
                    model.selectSpecificAmount(position)
                }
            })

            rvOffers.run {
                adapter = offersAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }

            // This builds a non-offer product with an empty offer name. A null selected amount
            // becomes zero through orZero. The !! assertions throw if the institution, recharge or
            // account is still null when the button is tapped.
            btnNext.click {
                navigateToReview(
                    model.selectedInstitution!!,
                    model.selectedRecharge!!,
                    model.selectedAccount!!,
                    ProductInformation(
                        code = model.selectedProduct.productCode,
                        isOffer = false,
                        offerName = "",
                        amount = model.selectedAmount.orZero(),
                        currency = model.selectedProduct.productCurrency
                    )
                )
            }
            // Retrying clears the error view and shows the picker again before reloading, so the
            // picker is visible when the new accounts arrive.
            layoutErrorAccount.ivTryAgain.click {
                layoutErrorAccount.errorViewState = null
                accountPicker.visible()
                model.getAccounts()
            }
            layoutErrorOffers.tvTryAgain.click {
                model.getOffers()
            }
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: MobileRechargeDetailsViewModel,
        binding: FragmentMobileRechargeDetailsBinding
    ) {

        observe(model.rechargeOffersLiveData) {
            offersAdapter.setItems(it, stringProvider.activate)
        }

        // This follows the same rule as the click listener, so a late error arriving while
        // position 0 is selected stays hidden.
        observe(model.errorOffersLiveData) {
            if (model.selectedRechargePosition.get() == 0) {
                binding.offersErrorViewState = null
            } else {
                binding.offersErrorViewState = it
            }
        }

        observe(model.filterLiveData) { buildFilterSummary(it) }

        // The picker is only filled when the list is non-empty. If the selected account is absent
        // from the list, indexOf returns -1.
        observe(model.accountsLiveData) {
            if (!it.accounts.isNullOrEmpty()) {
                binding.accountPicker.setAccounts(
                    accountMapper.listMap(it.accounts),
                    localizedText(al.com.bkt.localization.R.string.account_selection),
                    childFragmentManager,
                    it.accounts.indexOf(model.selectedAccount)
                )
            }
        }

        observe(model.errorAccountsLiveData) {
            binding.layoutErrorAccount.errorViewState = it
        }

        // Choices made in the picker flow back into the view model, which keeps the selected
        // account used for navigation.
        observe(binding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        // New amounts replace the collection's data, then the view model's selected index is
        // applied again so the highlight matches the current selection.
        observe(model.specificAmountLiveData) {
            binding.hcvAmount.setData(it)
            binding.hcvAmount.select(model.getIndexOfSelectedAmount())
        }

        // An offer is sent with its package code, name, price and currency, and isOffer is true.
        observe(model.checkBalanceSuccessForActivatingAnOffer) {
            navigateToReview(
                model.selectedInstitution!!,
                model.selectedRecharge!!,
                model.selectedAccount!!,
                ProductInformation(
                    code = it.packageCode,
                    isOffer = true,
                    offerName = it.packageName,
                    amount = it.packagePrice,
                    currency = it.packageCurrency
                )
            )
            // The selected position is reset to 0 only after navigation has been requested.
            model.selectedRechargePosition.set(0)
        }

        observe(model.nextButtonEnabling) {
            binding.btnNext.isEnabled = it
        }

        // A null message hides the balance text, and any non-null message shows it.
        observe(model.checkBalanceMessageForSpecificAmount) {
            if(it != null){
                binding.tvBalanceMessage.visible()
                binding.tvBalanceMessage.setText(it)
            }
            else
                binding.tvBalanceMessage.gone()
        }

    }

    /**
     * This passes all four values to the generated review action and hands the result to this
     * fragment's nav controller.
     */
    private fun navigateToReview(
        selectedInstitution: MobileRechargeInstitution,
        selectedRecharge: PreviouslyUsedRecharge,
        selectedAccount: Account,
        productInformation: ProductInformation
    ) {
        MobileRechargeDetailsFragmentDirections
            .actionMobileRechargeDetailsFragmentToMobileRechargeReviewFragment(
                selectedInstitution,
                selectedRecharge,
                selectedAccount,
                productInformation
            )
            .run(findNavController()::navigate)
    }

    /**
     * This builds a short text from the selected categories and sort types. Selecting every
     * category collapses to the all-categories title, and selecting nothing at all gives the
     * localized select text.
     */
    private fun buildFilterSummary(filters: MobileRechargeFilter): String {
        val selectedCategories = filters.categories.filter { it.isSelected }
        val selectedSortTypes = filters.sortTypes.filter { it.isSelected }
        // Example: with categories A, B and C all selected and sort Price selected, the result is
        // the all-categories title followed by ", Price". With only A selected, it is "A, Price".
        val categoriesSummary = if (selectedCategories.size == filters.categories.size)
            localizedText(al.com.bkt.localization.R.string.title_transaction_all_categories)
        else
            selectedCategories.joinToString(transform = { it.name })
        val sortSummary = selectedSortTypes.joinToString(transform = { it.name })
        // If some categories are selected but no sort type, the text ends with ", ". If only a
        // sort type is selected, it starts with ", ".
        return if (selectedCategories.isEmpty() && selectedSortTypes.isEmpty())
            localizedText(al.com.bkt.localization.R.string.select)
        else
            "$categoriesSummary, $sortSummary"
    }
}
