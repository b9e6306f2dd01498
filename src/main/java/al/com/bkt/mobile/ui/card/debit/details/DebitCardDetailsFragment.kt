/*
 * Shows a debit card's details: a snapping carousel of cards, the accounts linked to the selected
 * card, its pending transactions and a paged list of its posted transactions. Scrolling the
 * carousel sets the view model's selected card index, and each new selected card rebuilds the
 * transaction source, reloads the list and fetches pending transactions. View model LiveData drive
 * the screen: cards, linked accounts, errors, filters and pending items are each rendered by one
 * observer. Linking and unlinking accounts both end in navigation to the same link-account screen,
 * told apart by the isLinkAccount flag.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.data.model.card.PendingTransaction
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.databinding.FragmentDebitCardDetailsBinding
import al.com.bkt.mobile.databinding.ItemDebitPendingBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.profileimageview.setUser
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper

import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Loading, retry, search and item-click behaviour for the transaction list come from
 * BasePaginatedTransactionsFragment through the set…Listener hooks wired in bindViewModel.
 */
class DebitCardDetailsFragment : BasePaginatedTransactionsFragment<DebitCardDetailsViewModel, FragmentDebitCardDetailsBinding >(){

    private val cardsAdapter: DebitCardsAdapter by inject()
    private val linkedAccountsAdapter: DebitCardLinkedAccountsAdapter by inject()
    private val stringProvider: StringProvider by inject()
    private val accountMapper: AccountMapper by inject()
    private val navigator: Navigator by inject()
    /**
     * Holds the running transaction collection so a new load can cancel the old one.
     */
    private var loadJob: Job? = null

    /**
     * Cancelling first keeps one collector at a time, so items from an earlier card or filter
     * cannot be appended after a newer load has started.
     */
    fun loadTransactions() {
        loadJob?.cancel()
        // The job is tied to the view lifecycle, so it stops with the view rather than the
        // fragment.
        loadJob = this.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            binding.transactionsView.rvTransactions.gone()
            binding.transactionsView.nonBlockingProgress.visible()
            binding.transactionsView.tvNoTransaction.gone()

            // collectLatest drops work on an older emission when a newer one arrives; the progress
            // bar set above is hidden again by the load-completed listener in bindViewModel.
            vModel().getDebitCardTransactions().collectLatest {
                updateItems(it)
            }
        }
    }

    private fun observeViewModel(viewModel: DebitCardDetailsViewModel) {
        observe(viewModel.selectedCardLiveData) {
            // A card change starts over with a request whose card number is the only filter given,
            // then reloads posted items and asks for pending ones.
            viewModel.createSource(
                TransactionsRequest(null, null, null, null, null, null, null, null, null, null, it.number, null, 0)
            )
            loadTransactions()
            viewModel.getDebitCardPendingTransactions()
        }

        observe(viewModel.cardsLiveData) {
            cardsAdapter.setCards(it)
            // Dot count is twice the card count plus one, so three cards give seven dots.
            binding.indicatorCards.setVisibleDotCount(it.size*2 + 1)
        }

        observe(viewModel.cardLinkedAccountsLiveData) {
            linkedAccountsAdapter.setAccounts(it)
        }

        // The pair carries the account first and the card second; the account is mapped before it
        // is passed on, and isLinkAccount false marks the unlink flow.
        observe(viewModel.unlinkAccount) {
            findNavController().navigate(
                DebitCardDetailsFragmentDirections.actionToLinkAccountFragment(
                    isLinkAccount = false,
                    title = localizedText(LocalizationR.string.unlink_account),
                    selectedCard = it.second,
                    selectedAccount = accountMapper.map(it.first)
                )
            )
        }

        // A filter change keeps the current card by mapping the filter with the selected card's
        // number.
        observe(viewModel.transactionFilterLiveData) {
            val mappedFilter = it.mapToTransactionsRequest(
                stringProvider,
                null,
                viewModel.selectedCardItem.number,
                null
            )
            // The mapped request is kept on the view model before reloading, so the next load uses
            // it.
            viewModel.transactionRequest = mappedFilter
            loadTransactions()
        }

        observe(viewModel.errorAccountsLiveData) {
            binding.errorViewState = it
        }

        observe(viewModel.debitPendingTransactionsLiveData) {
            showPendingTransactions(it)
        }
    }

    /**
     * Called on each new pending list; it also re-registers the show-more listener, so the latest
     * selected card is read when it is clicked.
     */
    private fun showPendingTransactions(pendingTransactions: List<PendingTransaction>) {
        // An empty list hides both the expandable section and the show-more link.
        val visibility = if (pendingTransactions.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The pending progress bar is hidden whether the list is empty or not.
        transactionsBinding.nonBlockingPendingTransactionProgress.gone()
        transactionsBinding.expandablePendingTransactions.visibility = visibility
        transactionsBinding.tvShowMoreTransactions.visibility = visibility
        // The group header receives the item count and shows it through the transactionCount
        // placeholder, so five pending items give a header with 5.
        transactionsBinding.expandablePendingTransactions.setData(
            group = pendingTransactions.size,
            children = pendingTransactions,
            groupViewFactory = { numberOfItems, parent ->
                val binding = ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false)
                binding.txtKey.text = localizedText(
                    LocalizationR.string.title_debit_pending_transactions,
                    params = listOf("transactionCount" to numberOfItems.toString())
                )
                binding.root
            },
            childViewFactory = { transaction, parent ->
                val binding = ItemDebitPendingBinding.inflate(layoutInflater, parent, false)
                binding.imgProfile.setUser(
                    ProfileImageView.User(
                        transaction.transactionDescription.orEmpty(),
                        "",
                        ProfileImageView.Gender.UNDEFINED
                    )
                )
                binding.item = transaction
                binding.root
            }
        )
        // Opens the full transactions screen with the pending items turned into transaction items
        // by the view model.
        setPendingTransactionShowMoreListener {
            // Only the selected card's number and the card icon are filled in; with no selected
            // card the number is empty.
            val selectedAccount = CardItem(
                "",
                vModel().selectedCard?.number.orEmpty(),
                null,
                0.0,
                "",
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

            val addictedItems = vModel().transactionItemsFromPendingTransactions
            val action = DebitCardDetailsFragmentDirections.actionToTransactionsFragment(
                transactions = addictedItems.toTypedArray(),
                cardItem = selectedAccount,
            )
            findNavController().navigate(action)
        }
    }

    /**
     * The JvmName keeps this function's JVM name apart from the getter generated for the delegated
     * navigator property; getCardsAdapter below does the same for cardsAdapter.
     */
    @JvmName("navigatorOf")
    private fun getNavigator() = navigator

    override fun getLayoutId(): Int = R.layout.fragment_debit_card_details

    /**
     * Points the base class at the included transactions layout, so its list, progress and pending
     * views are the ones used here.
     */
    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    override fun getViewModel(): Lazy<DebitCardDetailsViewModel> = viewModel<DebitCardDetailsViewModel>()

    /**
     * The base binding runs first; observers are registered last, so a value delivered at once
     * finds adapters and listeners in place.
     */
    override fun bindViewModel(model: DebitCardDetailsViewModel, dataBinding: FragmentDebitCardDetailsBinding) {
        super.bindViewModel(model, dataBinding)
        dataBinding.vm = model

        // The snap helper makes the carousel settle on one card, and the scroll listener reports
        // that card's position.
        val snapHelper = LinearSnapHelper().apply {
            attachToRecyclerView(dataBinding.rvCards)
        }
        dataBinding.rvCards.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper = snapHelper,
                snapPositionListener = object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(newSelection: Int) {
                        // The view model turns the index into a selected card, which fires
                        // selectedCardLiveData and the reload above.
                        model.setSelectedCardIndex(newSelection)
                    }

                    override fun onItemClicked(newPosition: Int) {}
                }
            )
        )

        dataBinding.rvCards.adapter = getCardsAdapter()

        // The indicator follows the carousel's scroll position.
        dataBinding.indicatorCards.attachToRecyclerView(dataBinding.rvCards)

        // A linked-account tap asks the view model to start unlinking; navigation happens only
        // when unlinkAccount emits.
        linkedAccountsAdapter.itemClickListener = {
            model.unlinkAccountClicked(it)
        }
        dataBinding.rvLinkedAccounts.adapter = linkedAccountsAdapter

        // Ends the loading state begun in loadTransactions.
        setLoadCompletedListener {
            binding.transactionsView.nonBlockingProgress.gone()
            binding.transactionsView.rvTransactions.visible()
        }


        // Each tapped transaction opens its detail in the debit card flow, with the view model's
        // account item and source info.
        setTransactionClickListener {
            getNavigator().navigateToTransactionDetail(
                ctx = requireContext(),
                transactionDetail = TransactionDetailDomain(
                    it,
                    null,
                    model.accountItem,
                    transactionFromInfo = model.transactionDetailFromInfo,
                    flowMode = TransactionDetailFlowMode.DEBIT_CARD
                )
            )
        }

        // Retry runs the full reload, cancelling any load still running.
        setRetryListener { loadTransactions() }

        setSearchQueryListener { model.searchTransaction(it) }

        // Only users with link rights get a button that fetches accounts that can be linked.
        if (model.hasLinkNewAccountRights) {
            dataBinding.btnLinkNewAccount.click {
                model.getUnlinkAccounts()
            }
        }

        // The error view's action repeats the same fetch, if the binding has one.
        dataBinding.getImageViewErrorAction()?.click {
            model.getUnlinkAccounts()
        }

        // This listener replaces the one above and is set whatever hasLinkNewAccountRights is, so
        // each click checks the rights itself.
        binding.btnLinkNewAccount.click {
            // Nothing happens when the fetched list is still null or the rights are missing; the
            // picker uses the last fetched value and does not fetch again.
            model.unlinkedAccountsLiveData.value?.takeIf { model.hasLinkNewAccountRights }?.also { accounts ->
                if (accounts.isNotEmpty()) {
                    // The picker lists the mapped accounts; choosing one navigates with
                    // isLinkAccount true only when a card is selected.
                    BottomSheetPickerDialog.newInstance(
                        accountMapper.listMap(accounts),
                        { inflater, viewGroup ->
                            inflater.inflate(UiComponentsR.layout.item_account_selection, viewGroup, false)
                        },
                        { item, itemView, isEnabled ->
                            val txtAccountName = itemView.findViewById<MaterialTextView>(R.id.txt_account_name)
                            val txtAmount = itemView.findViewById<MaterialTextView>(R.id.txt_account_amount)
                            val img = itemView.findViewById<ImageView>(R.id.img_account)

                            txtAccountName.text = item.description
                            // Disabled rows are drawn at half opacity.
                            txtAccountName.alpha = if (isEnabled) 1.0f else 0.5f
                            txtAmount.text = item.availableBalance
                            img.setImageDrawable(context?.drawable(item.icon))
                        },
                        { _, selectedAccount ->
                            model.selectedCard?.also {selectedCard ->
                                findNavController().navigate(
                                    DebitCardDetailsFragmentDirections.actionToLinkAccountFragment(
                                        isLinkAccount = true,
                                        title = localizedText(LocalizationR.string.link_new_account),
                                        selectedCard = selectedCard,
                                        selectedAccount = selectedAccount
                                    )
                                )
                            }
                        },
                        0,
                        localizedText(LocalizationR.string.link_new_account)
                    ).show(parentFragmentManager, null)
                } else {
                    // An empty list is reported through the shared error LiveData instead of
                    // opening an empty picker.
                    model.errorLiveData.value = BaseError(
                        errorMessage = localizedText(LocalizationR.string.no_account_to_link_warning_message))
                }
            }
        }

        // Observers are tied to this fragment's observe helper, so each one renders a single
        // LiveData.
        observeViewModel(model)
    }

    /**
     * Returns the injected adapter, so the carousel shows the same instance that cardsLiveData
     * fills.
     */
    @JvmName("cardsAdapterOf")
    private fun getCardsAdapter(): DebitCardsAdapter {
        return cardsAdapter
    }


}
