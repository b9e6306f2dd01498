/*
 * Lists installment offers for a card transaction and decides where selecting one leads.
 * bindViewModel first starts observing fetched offers, then sets the view model's operation mode
 * from the navigation arguments. In mode 1 it fetches offers and a tap navigates straight to the
 * installment transactions screen. In any other mode a tap asks the view model for a monthly
 * payment, and monthlyPaymentLiveData triggers navigation to the selected-offer screen. Offers
 * passed in the arguments are shown at once, and fetched offers replace them.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCreditCardInstallmentOffersBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallmentOffersFragment : BaseFragment<TransactionDetailViewModel, FragmentCreditCardInstallmentOffersBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_credit_card_installment_offers

    override fun getViewModel(): Lazy<TransactionDetailViewModel> = viewModel()

    private val navArgs by navArgs<InstallmentOffersFragmentArgs>()

    private val adapter: InstallmentOfferAdapter by inject()

    override fun bindViewModel(
        model: TransactionDetailViewModel,
        dataBinding: FragmentCreditCardInstallmentOffersBinding
    ) {

        // Registered before the mode is set and before getOffers runs in mode 1.
        observeOffers(model, dataBinding)

        model.setOperationMode(navArgs.installmentOffer)

        if (model.operationMode == 1) {
            model.getOffers(null)
            // The chosen offer is the only navigation argument in this mode.
            adapter.selectOfferListener = {
                findNavController().navigate(
                    InstallmentOffersFragmentDirections.actionDivideInstallmentsOffersFragmentToInstallmentTransactionsFragment(
                        it
                    )
                )
            }
        } else {
            // selectedOffer is stored before the calculation starts, because the monthly payment
            // observer reads it. A missing card or transaction falls back to an empty string.
            adapter.selectOfferListener = {
                model.selectedOffer = it
                model.calculateMonthlyPaymentLiveData(
                    navArgs.cardItem?.cardNumber ?: "",
                    navArgs.transactionDetails?.referenceNumber ?: "",
                    it.id
                )
            }
        }

        // Argument offers fill the list right away, or an empty list when absent. In mode 1 a
        // later offersLiveData emission replaces them.
        adapter.setItems(navArgs.installmentOffer?.offers ?: listOf())
        dataBinding.rvOffers.adapter = adapter

        // Requires selectedOffer, transactionDetails and cardItem to be non-null, and throws
        // otherwise. The computed payment value is passed along with the card position.
        observe(this, model.monthlyPaymentLiveData) {
            findNavController().navigate(
                InstallmentOffersFragmentDirections.actionToSelectedInstallmentOfferFragment(
                    model.selectedOffer!!,
                    navArgs.transactionDetails!!,
                    navArgs.cardItem!!,
                    it,
                    navArgs.cardPosition
                )
            )
        }
    }
    
    private fun observeOffers(model: TransactionDetailViewModel, dataBinding: FragmentCreditCardInstallmentOffersBinding) {
        observe(this, model.offersLiveData) {
            // An empty fetched offer list navigates to a no-offers screen instead of showing an
            // empty list.
            if (it.offers.isEmpty()) {
                findNavController().navigate(
                    InstallmentOffersFragmentDirections.actionDivideInstallmentsOffersFragmentToNoOffersFragment2(
                        SuccessArgs(
                            localizedText(al.com.bkt.localization.R.string.title_no_offers),
                            localizedText(al.com.bkt.localization.R.string.text_info_no_offers),
                            Animation.PHONE_NUMBER_NON_BKT,
                            localizedText(al.com.bkt.localization.R.string.return_my_finance)
                        )
                    )
                )
            } else {
                adapter.setItems(it.offers)
            }

        }
    }
}
