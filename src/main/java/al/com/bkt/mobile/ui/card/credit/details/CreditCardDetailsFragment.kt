/*
 * Shows the details of a set of credit cards in a snapping horizontal carousel, with the selected
 * card's limits, current statement, pending and posted transactions and subscriptions.
 * bindViewModel wires the buttons to the navigator or nav controller and sets up the carousel. It
 * then calls observeViewModel, which registers one observer per view-model stream. The carousel's
 * snapped position is passed to setSelectedCreditCard. Each change of selectedCardIndex refetches
 * that card's statement and transactions and refills the limit views. While the statement loads,
 * its amount and due-date views stay hidden, and the statement observer shows them again.
 */
package al.com.bkt.mobile.ui.card.credit.details

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.databinding.FragmentCreditCardDetailsBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueWIconBinding
import al.com.bkt.mobile.databinding.ItemSubscriptionBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.convertDateToDayMonth
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmountExponentResize
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CreditCardToCardItemModelMapper
import al.com.bkt.mobile.mapper.CreditCardToSelectedCardDataMapper
import al.com.bkt.mobile.ui.card.credit.CreditCardActivity
import al.com.bkt.mobile.ui.card.debit.details.Subscription
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.getCurrencyOrDefault
import al.com.bkt.mobile.util.extensions.hasRight
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSnapHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The generic arguments bind the transactions base class to this fragment's view model and binding
 * type.
 */
class CreditCardDetailsFragment :
    BaseTransactionsFragment<CreditCardDetailsViewModel, FragmentCreditCardDetailsBinding>() {
    /**
     * All injected fields use Koin's lazy inject, so each dependency is resolved on first access
     * rather than at construction.
     */
    private val scopeManager: ScopeManager by inject()
    private val cardsAdapter: HorizontalCreditCardAdapter by inject()
    /**
     * creditCards is an optional ready-made list of cards and selectedCardPos is the card to
     * preselect; both are read in bindViewModel and in the cards observer.
     */
    private val args: CreditCardDetailsFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()
    private val selectedCardDataMapper: CreditCardToSelectedCardDataMapper by inject()
    private val cardItemMapper: CreditCardToCardItemModelMapper by inject()
    private val navigator: Navigator by inject()

    /**
     * The Koin viewModel delegate returns a Lazy, so the view model is created only when the base
     * class first reads it.
     */
    override fun getViewModel(): Lazy<CreditCardDetailsViewModel> = viewModel<CreditCardDetailsViewModel>()

    /**
     * A getter rather than a stored value, so it always refers to the include inside the current
     * binding.
     */
    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    /**
     * Both flags are set during construction, before any view lifecycle callback runs, and they
     * turn off those two search-bar actions for this screen.
     */
    init {
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = false
    }

    override fun getLayoutId() = R.layout.fragment_credit_card_details

    /**
     * super runs first so the base class has finished its own binding before this screen adds its
     * handlers and observers.
     */
    override fun bindViewModel(model: CreditCardDetailsViewModel, dataBinding: FragmentCreditCardDetailsBinding) {
        super.bindViewModel(model, dataBinding)
        dataBinding.run {
            lifecycleOwner = viewLifecycleOwner
            vm = model
            // Cards passed through navigation arguments are handed to the view model directly;
            // only when none were passed does the view model load them itself.
            args.creditCards?.let {
                vModel().setCreditCards(it.toList())
            } ?: model.getCreditCards()

            // The empty-transactions message stays hidden until a load has finished.
            dataBinding.transactionsView.tvNoTransaction.gone()
            btnOnlineLimit.hasRight(scopeManager, Scope.ONLINE_LIMIT)
            // When selectedCardIndex has no value yet, index 0 is sent with the selected card
            // item.
            btnOnlineLimit.click {
                model.selectedCreditCardItem?.let {
                    navigator.navigateToCreditCardOnlineLimit(requireContext(),
                        it, model.selectedCardIndex.value ?: 0)
                }
            }
            // The selected card is mapped to payment data first; with no selected card both steps
            // are skipped and nothing opens.
            btnRepay.click {
                model.selectedCreditCard?.run {
                    selectedCardDataMapper.map(this)
                }?.let {
                    navigator.navigateToCreditCardPayment(requireContext(), it, true)
                }
            }
            btnCashAdvance.hasRight(scopeManager, Scope.CASH_ADVANCE)
            // Both the selected index and the loaded card list must have values; the card at that
            // index is sent with the same index.
            btnCashAdvance.click {
                model.selectedCardIndex.value?.let {
                    model.creditCardsLiveData.value?.get(it)?.let {
                        navigator.navigateToCreditCardCashAdvance(requireContext(), it,
                            model.selectedCardIndex.value ?: 0)
                    }
                }
            }
            btnChangePin.click { }
            btnReissue.click { }
            // The current-statement page opens only when a statement is loaded and its
            // lastStatementDate is non-empty; otherwise the tap does nothing.
            clStatement.click {
                model.creditCardStatementLiveData.value?.let { statement ->// Statement details found
                    if (model.creditCardStatementLiveData.value?.lastStatementDate.isNullOrEmpty().not()) {// Statement has been made, navigating to statement overview page
                        model.selectedCreditCardItem?.let {
                            findNavController().navigate(CreditCardDetailsFragmentDirections
                                .actionCreditCardDetailsToCurrentStatement(statement, it))
                        }
                    }
                }
            }
            btnShowPreviousStatements.click {
                model.selectedCreditCardItem?.let {
                    findNavController().navigate(CreditCardDetailsFragmentDirections
                        .actionCreditCardDetailsToPreviousStatements(it))
                }
            }
            // Retry refetches the statement for whichever card is selected now.
            layoutErrorStatements.tvTryAgain.click { model.getCreditCardStatement() }
            // Each query change reloads unstated transactions for the selected card with the query
            // text as filter; with no card number nothing is loaded.
            setSearchQueryListener {
                model.selectedCreditCard?.number?.let { cardNumber -> loadUnstatedTransactions(cardNumber, it) }
            }
            // Only the fourth argument, the row index, is used to look up the item in the view
            // model. The lambda returns false in every case.
            setPendingTransactionItemClickListener { _, _, _, i, _ ->
                model.selectedCreditCardItem?.let {
                    model.getUnstatedTransactionItem(i)?.let { transaction ->
                        navigator.navigateToTransactionDetail(
                            requireContext(),
                            TransactionDetailDomain(
                                transaction,
                                it.copy(cardNumber = it.cardNumber),
                                null,
                                transactionFromInfo = it.mapToTransactionFromInfo(),
                                flowMode = TransactionDetailFlowMode.CREDIT_CARD
                            )
                        )
                    }
                }
                false
            }
            // A posted-transaction tap opens the same detail screen as a pending one, in
            // credit-card flow mode, built from the selected card item.
            setTransactionClickListener {
                model.selectedCreditCardItem?.let { information ->
                    navigator.navigateToTransactionDetail(
                        requireContext(),
                        TransactionDetailDomain(
                            it,
                            information.copy(cardNumber = information.cardNumber),
                            null,
                            transactionFromInfo = information.mapToTransactionFromInfo(),
                            flowMode = TransactionDetailFlowMode.CREDIT_CARD
                        )
                    )
                }
            }
            // The show-more screen receives the view model's whole unstatedTransactions list
            // together with the selected card item.
            setPendingTransactionShowMoreListener {
                model.selectedCreditCardItem?.let { information ->
                    val directions = CreditCardDetailsFragmentDirections
                        .actionCreditCardDetailsFragmentToTransactionListFragment(
                            model.unstatedTransactions,
                            cardItem = information
                        )
                    findNavController().navigate(directions)
                }
            }
            // The first argument is the loading state and the second is the pending section's
            // state, matching the named call in the pending observer: spinner shown, section
            // hidden until data arrives.
            setPendingTransactionLoadingVisibility(View.VISIBLE, View.GONE)
            rvCards.run {
                adapter = cardsAdapter
                // LinearSnapHelper settles the list on one card after each fling, and the page
                // indicator follows the same RecyclerView.
                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(this)
                dataBinding.indicatorCards.attachToRecyclerView(this)
                // SnapOnScrollListener reports the snapped position, which becomes the selected
                // card. Item clicks are ignored here.
                addOnScrollListener(SnapOnScrollListener(snapHelper, object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        model.setSelectedCreditCard(position)
                    }

                    override fun onItemClicked(position: Int) {}
                }))
            }
        }

        // Observers are registered only after all views and listeners above are wired.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: CreditCardDetailsViewModel,
        binding: FragmentCreditCardDetailsBinding
    ) {
        // Each pending result hides the spinner and shows the section only for a non-empty list.
        // Show-more appears only above two items, for example 3 shows it and 2 hides it.
        observe(this, model.getPendingTransactionsLiveData()) { pendingTransactions ->
            setPendingTransactionLoadingVisibility(
                state = View.GONE,
                expandablePendingTransactionState = if (pendingTransactions.transactions.isEmpty()) View.GONE else View.VISIBLE
            )
            setPendingTransactionShowMoreVisibility(
                if (model.unstatedTransactionSize > 2) View.VISIBLE else View.GONE
            )
        }

        // Every emission of the card list rebuilds the adapter items and resets the selection to
        // the navigation argument's position. The carousel is then scrolled to the resulting
        // index.
        observe(this, model.creditCardsLiveData) {
            cardsAdapter.setCards(cardItemMapper.listMap(it))
            model.setSelectedCreditCard(args.selectedCardPos)
            model.selectedCardIndex.value?.let { index ->
                this@CreditCardDetailsFragment.binding.rvCards.scrollToPosition(index)
            }
        }

        // Null remaining amounts are shown as 0, in the limit currency, with the same 0.58 resize
        // ratio for both values.
        observe(this, model.selectedCreditCardLiveData) { creditCard ->
            binding.tvRemainingMinAmountValue.setAmountExponentResize(0.58f, creditCard.remainingMinimumPaymentAmount.orZero(), creditCard.limitCurrency)
            binding.tvRemainingDebtAmountValue.setAmountExponentResize(0.58f, creditCard.remainingDebtAmount.orZero(), creditCard.limitCurrency)
        }

        observe(this, model.errorCreditCards) { binding.setCardsErrorViewState(it) }

        // Each selection change runs in order: statement fetch, a transaction source whose request
        // sets only the card number and 0, then an unstated-transaction load with an empty query.
        observe(this, model.selectedCardIndex) {
            model.getCreditCardStatement()
            model.createSource(
                TransactionsRequest(
                    null, null, null, null, null, null, null, null, null, null,
                    model.selectedCreditCard?.number,
                    null, 0
                )
            )
            // Fetching unstated transactions of the selected credit card
            loadUnstatedTransactions(model.selectedCreditCard?.number.orEmpty(), "")
            // The limit views are filled only when a selected card exists; every amount uses the
            // limit currency, or the default from getCurrencyOrDefault.
            model.selectedCreditCard?.let { creditCard ->
                requireContext().let { context ->
                    // Currency of the limit amounts
                    val limitCurrency = creditCard.limitCurrency.getCurrencyOrDefault(stringProvider)
                    binding.run {
                        // Limit amount
                        kvLimit.setValueText(creditCard.limit.toMoneyFormat(context, limitCurrency))

                        // Cash advance limit amount
                        kvCashAdvanceLimit.setValueText(creditCard.cashWithdrawalLimit?.toMoneyFormat(context, limitCurrency).orEmpty())

                        // Available cash advance limit progress
                        if (creditCard.cashWithdrawalLimit != null) {
                            // Progress is the available share of the cash advance limit as a
                            // percentage, for example 300 of 1000 gives 0.3 × 100 = 30.
                            prLimit.setProgress(((creditCard.availableCashWithdrawalLimit / creditCard.cashWithdrawalLimit!!) * 100).toInt())
                        }

                        // Current limit amount
                        tvAvailableBalance.text =
                            creditCard.availableLimit?.toMoneyFormatExponentResize(context, limitCurrency, resizeRatio = 0.5f)
                        // The available cash advance line is a styled Spannable built by
                        // buildAvailableLimitText.
                        tvAvailableLimit.text =
                            buildAvailableLimitText(
                                creditCard.availableCashWithdrawalLimit,
                                creditCard.limitCurrency
                            )
                        (requireActivity() as CreditCardActivity).setToolbarTitle(creditCard.description)

                        // A blocked card hides both buttons. Otherwise the scope check runs again,
                        // so buttons hidden for a blocked card can reappear after swiping to an
                        // unblocked one.
                        if (model.isCardBlocked(creditCard)) {
                            btnOnlineLimit.gone()
                            btnCashAdvance.gone()
                        } else {
                            btnOnlineLimit.hasRight(scopeManager, Scope.ONLINE_LIMIT)
                            btnCashAdvance.hasRight(scopeManager, Scope.CASH_ADVANCE)
                        }

                        /**
                         * Showing progress bar for statements for each card change since
                         * each card has its own statement and fetch is done for each one
                         * on every change
                         */
                        tvAmount.gone()
                        tvDays.gone()
                        nonBlockingProgress.visible()
                    }
                }
            }
        }

        observe(this, model.creditCardStatementLiveData) {
            it.run {
                // The total is written only when both amount and currency are present, and cleared otherwise.
                if (this.totalAmount != null && this.totalAmountCurrency != null) {
                    binding.tvAmount.text = this.totalAmount.toMoneyFormatExponentResize(requireContext(), this.totalAmountCurrency.getCurrencyOrDefault(stringProvider))
                } else {
                    binding.tvAmount.text = ""
                }
                // The last due date is parsed with the default date-only format and shown as day
                // and month; a null date clears the text.
                binding.tvDays.text =
                    this.lastDueDate?.convertDateToDayMonth(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format) ?: ""
            }
            // These reveal the views hidden when the selected card changed.
            binding.tvAmount.visible()
            binding.tvDays.visible()
            binding.nonBlockingProgress.gone()
        }

        // Statement errors go to a separate error state from card-list errors, and its retry
        // action refetches the statement.
        observe(this, model.errorCreditCardStatement) { binding.setStatementsErrorViewState(it) }

        // Subscriptions
        observe(this, model.cardSubscriptionsLiveData) {
            // An empty subscription list hides the whole expandable section. Otherwise it gets the
            // count, the list, a header factory and a row factory.
            when (it.isEmpty()) {
                true -> this@CreditCardDetailsFragment.binding.expandableSubscriptions.gone()
                else -> {
                    this@CreditCardDetailsFragment.binding.expandableSubscriptions.setData(
                        it.size,
                        it,
                        { subSize, parent ->
                            return@setData ItemDropDownKeyValueWIconBinding.inflate(layoutInflater, parent, false).run {
                                // The header title is localized with subscriptionCount filled from
                                // the size the expandable view passes in.
                                txtKey.text = localizedText(
                                    resId = al.com.bkt.localization.R.string.title_subscriptions,
                                    params = listOf(Pair(
                                        "subscriptionCount",
                                        subSize.toString()
                                    )))
                                imgIcon.setImageDrawable(requireContext().drawable(R.drawable.ic_subscription_blue_grey_24dp))
                                root
                            }
                        },
                        { item: Subscription, parent ->
                            return@setData ItemSubscriptionBinding.inflate(layoutInflater, parent, false).run {
                                // Each row is bound through the generated setItem for its
                                // Subscription before its root view is returned.
                                setItem(item)
                                root
                            }
                        }
                    )
                }
            }
        }
        // Each filter change is mapped to a request for the currently selected card number and
        // stored in the view model.
        observe(this, model.getTransactionFilterLiveData()) { transactionFilter: TransactionFilter ->
            model.setTransactionRequest(
                transactionFilter.mapToTransactionsRequest(
                    stringProvider,
                    null,
                    model.selectedCreditCard?.number,
                    null
                )
            )
        }
    }

    /**
     * The result reads label, space, amount, space, currency. The styled range runs from the end
     * of the label over the first space and the amount. For example, a 10-character label and
     * "1,500.00" give range 10 to 19, with the trailing space and currency left plain.
     */
    private fun buildAvailableLimitText(availableCashWithdrawalLimit: Double, limitCurrency: String?): Spannable {
        val spaceString = " "
        val text = localizedText(al.com.bkt.localization.R.string.available_cash_advance_limit)
        val amount = availableCashWithdrawalLimit.toMoneyFormatWithoutCurrency(requireContext())
        val currency = limitCurrency.getCurrencyOrDefault(stringProvider)
        val boldStartIndex = text.length
        val boldEndIndex = text.length + amount.length + spaceString.length
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        val color = requireContext().color(al.com.bkt.mobile.framework.R.color.dark_indigo)
        val foregroundColorSpan = ForegroundColorSpan(color)
        val resultText = SpannableString.valueOf(text + spaceString + amount + spaceString + currency)

        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the range end would take the style,
        // while text at its start would not.
        resultText.setSpan(
            boldStyleSpan,
            boldStartIndex,
            boldEndIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // The same range also gets the dark_indigo colour, so the amount stands out in both weight
        // and colour.
        resultText.setSpan(
            foregroundColorSpan,
            boldStartIndex,
            boldEndIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return resultText
    }

    /**
     * Hides the list and empty message and shows the spinner before the request. launchWhenCreated
     * ties the work to the view lifecycle, so it is cancelled when the view is destroyed.
     */
    private fun loadUnstatedTransactions(cardNumber: String, filterQuery: String) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            binding.transactionsView.rvTransactions.gone()
            binding.transactionsView.nonBlockingProgress.visible()
            binding.transactionsView.tvNoTransaction.gone()
            vModel().getUnstatedTransactions(cardNumber, filterQuery)
        }
    }
}
