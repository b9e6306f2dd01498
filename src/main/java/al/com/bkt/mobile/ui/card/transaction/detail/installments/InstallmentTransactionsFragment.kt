/*
 * Shows the transactions that can be paid in installments under the offer passed in the navigation
 * arguments, lets the user pick one, asks the view model for a monthly payment and then moves to
 * the offer screen with that result. bindViewModel starts the fetch by offer id and fills the
 * adapter from installmentTransactionsLiveData. The chosen row is kept in
 * model.selectedTransaction, which the next button and the navigation observer both read.
 * Navigation runs only after calculateMonthlyLiveData emits, so it always follows a calculation
 * request.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInstallmentTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallmentTransactionsFragment :
    BaseFragment<InstallmentTransactionsViewModel, FragmentInstallmentTransactionsBinding>() {

    /**
     * The offer id is used twice here, for the fetch and for the monthly calculation, so both
     * requests refer to the same offer.
     */
    private val args: InstallmentTransactionsFragmentArgs by navArgs()
    private val adapter: InstallmentTransactionAdapter by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_installment_transactions
    }

    override fun getViewModel(): Lazy<InstallmentTransactionsViewModel> {
        return viewModel<InstallmentTransactionsViewModel>()
    }

    override fun bindViewModel(model: InstallmentTransactionsViewModel, dataBinding: FragmentInstallmentTransactionsBinding) {
        dataBinding.vm = model

        // The fetch is started before the adapter is attached. Its results arrive later through
        // the observer registered below.
        model.getInstallmentTransactions(args.offer.id)
        dataBinding.rvTransactions.adapter = adapter

        // Selection lives on the view model rather than in the adapter, so the click handler and
        // the navigation observer read the same transaction. This listener is the only code shown
        // that enables the next button.
        adapter.itemSelectionListener = {
            model.selectedTransaction = it
            dataBinding.btnNext.isEnabled = true
        }

        dataBinding.btnNext.click {
            // If nothing is selected, the card and reference numbers fall back to empty strings,
            // and the calculation is still requested.
            val cardNumber = model.selectedTransaction?.creditCardNumber.orEmpty()
            val refNumber = model.selectedTransaction?.referenceNumber.orEmpty()

            model.calculateMonthlyPayment(cardNumber, refNumber, args.offer.id)
        }

        observe(model.installmentTransactionsLiveData) {
            // A null or empty list is skipped, so rows that were already submitted stay on screen.
            if (it.isNullOrEmpty().not()) {
                adapter.submitList(it)
            }
        }

        // Every emission triggers navigation. The transaction details are read from
        // selectedTransaction as it stands at that moment.
        observe(model.calculateMonthlyLiveData) {
            val navController = findNavController()

            val offer = args.offer
            // Missing text fields become empty strings, while amount is passed on as nullable.
            val detail = TransactionDetail(
                model.selectedTransaction?.id.orEmpty(),
                model.selectedTransaction?.amount,
                model.localCurrency(),
                "D",
                model.selectedTransaction?.transactionName.orEmpty(),
                null,
                null,
                TransactionFromInfo(
                    model.selectedTransaction?.creditCardNumber.orEmpty(),
                    "",
                    "",
                    null
                ),
                model.selectedTransaction?.transactionDate.orEmpty(),
                model.selectedTransaction?.referenceNumber.orEmpty()
            )
            val transactionData = CardItem(
                "",
                model.selectedTransaction?.creditCardNumber.orEmpty(),
                null,
                0.0,
                model.localCurrency(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                R.drawable.ic_account_card_32,
                null,
                null,
                null
            )
            // The payment is read back from the LiveData's current value instead of the observer
            // parameter. The non-null assertion throws if that value is null.
            val monthlyPayment = model.calculateMonthlyLiveData.value!!

            val action =
                InstallmentTransactionsFragmentDirections.actionInstallmentTransactionsFragmentToSelectedInstallmentOfferFragment(
                    offer, detail, transactionData, monthlyPayment, 0
                )

            navController.navigate(action)
        }
    }
}
