/*
 * Lists pay-TV recharge offers for the institution and contract passed in by navigation, and lets
 * the user pick a paying account and an offer before moving to confirmation. bindViewModel hands
 * the navigation arguments to the view model, connects the offer list, type tabs, filter and sort
 * sheet, and search box to view-model calls, then registers the observers. Once an offer's
 * discount response arrives, a discounted offer first needs the user's approval in a bottom sheet,
 * while any other offer goes straight to the balance check. A successful balance check opens the
 * confirmation screen with the offer and the view model's saved state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.paytv.OfferDiscountResponse
import al.com.bkt.mobile.databinding.FragmentTvRechargeDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.RechargeOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter.MobileRechargeFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class TvRechargeDetailsFragment : BaseFragment<TvRechargeDetailsViewModel, FragmentTvRechargeDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_tv_recharge_details

    override fun getViewModel(): Lazy<TvRechargeDetailsViewModel> = this.viewModel<TvRechargeDetailsViewModel>()

    private val accountMapper by inject<AccountMapper>()
    private val args by navArgs<TvRechargeDetailsFragmentArgs>()
    private val offerAdapter by inject<RechargeOfferAdapter>()

    /**
     * Turns view-model LiveData into view updates, messages and navigation; bindViewModel calls it
     * only after setData and the view wiring are done.
     */
    fun initObservers(
        model: TvRechargeDetailsViewModel,
        dataBinding: FragmentTvRechargeDetailsBinding
    ) {
        // Feeds the picked account back into the view model, which navigateToConfirmation later
        // reads as selectedAccount.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { model.setSelectedAccount(it.account) }
        observe(model.accountsLiveData) {
            // An empty account list leaves the picker unchanged, and indexOf passes -1 when
            // model.selectedAccount is not in the list.
            if (it.accounts.isNotEmpty()) {
                dataBinding.accountPicker.setAccounts(
                    accountMapper.listMap(it.accounts),
                    localizedText(LocalizationR.string.account_selection),
                    childFragmentManager,
                    it.accounts.indexOf(model.selectedAccount)
                )
            }

        }

        observe(model.errorAccountsLiveData) {
            dataBinding.setAccountsErrorViewState(it)
        }

        observe(model.errorDiscountLiveData) {
            information(LocalizationR.string.cannot_activate_offer)
        }

        observe(model.offersLiveData) {
            offerAdapter.setItems(it, model.stringProvider.activate)
        }

        observe(model.checkBalanceSuccessForActivatingAnOffer) {
            // The emitted value is cast to Offer, and its fields fill the confirmation item.
            navigateToConfirmation(it as Offer)
        }

        // A discounted offer is confirmed by the user before the balance check runs
        observe(model.offerDiscountResponseLiveData) {
            it as OfferDiscountResponse

            if (it.hasDiscount) {
                // The discounted amount is formatted in the selected offer's currency; if amount
                // is null, the "price" placeholder is replaced with an empty string.
                val amount: String? = it.amount?.toMoneyFormat(requireContext(), model.selectedOffer?.packageCurrency ?: "")
                val stringBktMsg: String = localizedText(LocalizationR.string.offer_amount_decrease, replacementList = listOf("price" to (amount ?: "")))
                showDiscountSheet(stringBktMsg)
            } else {
                model.checkBalanceForActivatingAnOffer()
            }
        }

        observe(model.offerDiscountErrorLiveData) {
            information(LocalizationR.string.cannot_activate_offer)
        }
    }

    /**
     * Merges view-model state (institution, mobile and contract numbers, account) with the offer's
     * code, name, price and currency, marks it as an offer, and carries both the full and the
     * discounted price.
     */
    private fun navigateToConfirmation(offer: Offer) {
        with(vModel() ){
            val confirmationItem = TvConfirmationItem(
                selectedInstitution = selectedInstitution,
                mobileNumber = mobileNumber,
                contractNumber = contractNumber,
                selectedAccount = selectedAccount,
                productInformation = ProductInformation(
                    code = offer.packageCode,
                    isOffer = true,
                    offerName = offer.packageName,
                    amount = offer.packagePrice,
                    currency = offer.packageCurrency
                ),
                hasDiscount = offer.hasDiscount,
                priceWithDiscount = offer.packagePriceWithDiscount
            )
            findNavController().navigate(
                TvRechargeDetailsFragmentDirections.actionTcRechargeDetailsFragmentToTvRechargeConfirmationFragment(confirmationItem)
            )
        }
    }

    /**
     * The activate button runs the same balance check as the no-discount path, so the flow goes on
     * only through that button.
     */
    private fun showDiscountSheet(discountMessage: String) {
        val bottomSheetFragment = DiscountBottomSheet.newInstance(discountMessage)
        bottomSheetFragment.setActivateClickButtonListener {
            vModel().checkBalanceForActivatingAnOffer()
        }
        bottomSheetFragment.show(parentFragmentManager, "DISCOUNT_BOTTOM_SHEET")
    }


    override fun bindViewModel(
        model: TvRechargeDetailsViewModel,
        dataBinding: FragmentTvRechargeDetailsBinding
    ) {
        dataBinding.vm = model

        // The offer list argument is converted to a List before the view model stores it with the
        // institution, contract and mobile number.
        model.setData(args.selectedInstitution, args.contractNumber, args.mobileNumber, args.offerList.toList())

        dataBinding.rvOffers.adapter = offerAdapter

        // A tapped offer becomes model.selectedOffer, which the discount message later reads for
        // its currency.
        offerAdapter.listener = {
            model.setSelectedOffer(it)
        }

        dataBinding.rbgOffersType.run {
            setItems(model.offersTypes)
            setOnItemClickListener { model.setSelectedOfferTypePosition(it) }
        }


        dataBinding.offersSearchBar.addActions(
            SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
                // The sheet opens with the view model's current pay-TV filter and reports filter
                // changes and sort choices through separate callbacks.
                MobileRechargeFilterBottomSheet.newInstance(model.getPayTvOffersFilter(), {
                    model.filterChanged(it)
                }).run {
                    sortListener = {
                        model.sortOffers(it)
                    }
                    show(this@TvRechargeDetailsFragment.childFragmentManager, null)
                }
            }
        )

        dataBinding.offersSearchBar.setSearchListener {
            model.searchOffers(it)
        }

        // Retry clears the error view, shows the picker again and reloads accounts; the result
        // arrives through accountsLiveData or errorAccountsLiveData.
        dataBinding.layoutErrorAccount.ivTryAgain.click {
            dataBinding.layoutErrorAccount.setErrorViewState(null)
            dataBinding.accountPicker.visible()
            model.getAccounts()
        }

        initObservers(model, dataBinding)
    }
}
