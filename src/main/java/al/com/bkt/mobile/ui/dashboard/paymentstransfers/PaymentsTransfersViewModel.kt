/*
 * Each loader catches its own failures and publishes either data plus a cleared error, or an
 * error, through paired LiveData fields. Progress is shown only when a call asks for it. Frequent
 * beneficiaries and pending requests are loaded on demand. Paged beneficiaries are built per query
 * and cached. The event bus collector runs for the view model's lifetime and can trigger a silent
 * frequent reload.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging.BeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.mapToTransactionItem
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import al.com.bkt.localization.R as LocalizationR

/**
 * The payments and transfers home: the menu buttons the user has rights for, the most frequent beneficiaries,
 * all beneficiaries (paged, searchable) and the pending money requests. Beneficiary and money request
 * changes made elsewhere in the app (the event bus) refresh the lists.
 */
class PaymentsTransfersViewModel(
    private val moneyRequestRepository: MoneyRequestRepository,
    private val beneficiaryRepository: BeneficiaryRepository,
    private val stringProvider: StringProvider,
    private val scopeManager: ScopeManager,
    private val eventBus: EventBus,
    private val beneficiaryPagingRepository: BeneficiaryPagingRepository
) : BaseViewModel() {

    /**
     * Holds the mapped beneficiary rows of the last successful frequent-beneficiaries load.
     */
    private val frequentBeneficiariesData = MutableLiveData<List<BeneficiaryListDashboardItem>>()
    val frequentBeneficiariesLiveData: LiveData<List<BeneficiaryListDashboardItem>> = frequentBeneficiariesData

    /**
     * Holds the pending money requests, with their count label, from the last successful load.
     */
    private val pendingPaymentsData = MutableLiveData<PendingTransactionList>()
    val pendingPaymentsLiveData: LiveData<PendingTransactionList> = pendingPaymentsData

    /**
     * An ErrorViewState with both fields null means the last load succeeded.
     */
    private val errorFrequentBeneficiariesData = MutableLiveData<ErrorViewState>()
    val errorFrequentBeneficiariesLiveData: LiveData<ErrorViewState> = errorFrequentBeneficiariesData

    private val errorTransferToMobileData = MutableLiveData<ErrorViewState>()
    val errorTransferToMobileLiveData: LiveData<ErrorViewState> = errorTransferToMobileData

    private val errorBeneficiariesData = MutableLiveData<ErrorViewState>()
    val errorBeneficiariesLiveData: LiveData<ErrorViewState> = errorBeneficiariesData

    private val errorPendingPaymentsData = MutableLiveData<ErrorViewState>()
    val errorPendingPaymentsLiveData: LiveData<ErrorViewState> = errorPendingPaymentsData

    /**
     * The flag is only ever set to true, so observers react to each new value, not to a change
     * back to false.
     */
    private val newBeneficiaryAddedData = MutableLiveData<Boolean>()

    /** True each time a beneficiary was added, changed or deleted elsewhere: the paged list is reloaded. */
    val newBeneficiaryAdded: LiveData<Boolean> = newBeneficiaryAddedData

    private val pendingMoneyRequestData = MutableLiveData<Boolean>()

    /** True each time the money requests changed elsewhere: the pending requests are reloaded. */
    val pendingMoneyRequest: LiveData<Boolean> = pendingMoneyRequestData

    /** Set once the beneficiaries list has shown at least one item. */
    var hasBeneficiary: Boolean = false

    /**
     * The collector lives as long as viewModelScope. A beneficiary change both flags the paged
     * list and reloads the frequent list without a spinner. A money request change only raises the
     * flag, so the screen must call getPendingTransactions itself.
     */
    init {
        viewModelScope.launch {
            eventBus.events.collect { event ->
                when (event) {
                    is AppEvent.BeneficiaryListUpdate -> {
                        newBeneficiaryAddedData.value = true
                        getFrequentBeneficiaries(false)
                    }
                    is AppEvent.MoneyRequestListUpdate -> pendingMoneyRequestData.value = true
                    else -> Unit
                }
            }
        }
    }

    /** The home menu, in display order. */
    fun getMenuButtons(): List<MenuItem> = listOf(
        MenuItem(Scope.TRANSFERS, stringProvider.getLocalizedText("transfers"), R.drawable.ic_transfers_32dp),
        MenuItem(Scope.PAYMENTS, stringProvider.getLocalizedTextById(LocalizationR.string.payments), R.drawable.ic_payments_transfers_24dp),
        MenuItem(Scope.BILLS, stringProvider.getLocalizedText("bills"), R.drawable.ic_bills_menu),
        MenuItem(Scope.EXCHANGE, stringProvider.getLocalizedText("exchange"), R.drawable.ic_exchange_icon),
        MenuItem(Scope.CARDLESS, stringProvider.getLocalizedTextById(LocalizationR.string.cardless), R.drawable.ic_atm_cardless),
        MenuItem(Scope.PENDING_APPROVAL, stringProvider.getLocalizedText("pending_approval"), R.drawable.ic_pending_approval_menu)
    )

    /** Keeps the buttons without a scope and those whose scope the user has the right for. */
    fun filterNoScopeButtons(buttons: List<MenuItem>): List<MenuItem> =
        buttons.filter { item -> item.scope?.let { scopeManager.hasRight(it) } ?: true }

    /**
     * Each call passes the query to the paging repository and caches the flow in the scope
     * newSearchScope returns. Collectors of that flow share loaded pages instead of loading them
     * again.
     */
    fun getAllBeneficiaries(query: String = ""): Flow<PagingData<Beneficiary>> {
        val scope = newSearchScope()
        return beneficiaryPagingRepository.getBeneficiaries(query).cachedIn(scope)
    }

    /**
     * Shows the spinner only when withProgress is true, so event-driven reloads run silently.
     */
    fun getFrequentBeneficiaries(withProgress: Boolean = true) {
        coroutineScope.launch {
            try {
                if (withProgress) progressLiveData.value = true
                val response = beneficiaryRepository.getMostFrequentBeneficiaries(adjustIsFree = "ACCOUNT")
                // Codes 200 to 399 count as success: "302" passes and "404" does not. A null code
                // gives null, which is not in the range, so it becomes an error. A code that is
                // not a number throws, and the catch below handles it.
                if (response.responseCode?.toInt() in 200 until 400) {
                    // A null beneficiaries list becomes an empty list, not an error.
                    frequentBeneficiariesData.value =
                        response.response?.beneficiaries.orEmpty().map { it.mapToBeneficiaryItem() }
                    // Clears any earlier error, so the error view hides after a retry succeeds.
                    errorFrequentBeneficiariesData.value = ErrorViewState(null, null)
                } else {
                    errorFrequentBeneficiariesData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                // Only an HttpException carries a body to turn into a BaseResponse. Any other
                // failure keeps only the throwable.
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                // When checkForConfirmation accepts the response, it goes to confirmationLiveData
                // and no error is published.
                if (baseResponse != null && checkForConfirmation(baseResponse)) {
                    confirmationLiveData.value = baseResponse
                } else {
                    errorFrequentBeneficiariesData.value = ErrorViewState(baseResponse, throwable)
                }
            } finally {
                // The finally block hides the spinner even after a failure, but only if this call
                // showed it.
                if (withProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the pending money requests, with the same success range as getFrequentBeneficiaries. A
     * failure here always becomes an error, with no confirmation check.
     */
    fun getPendingTransactions(withProgress: Boolean = true) {
        coroutineScope.launch {
            try {
                if (withProgress) progressLiveData.value = true
                val response = moneyRequestRepository.pendingMoneyRequest()
                if (response.responseCode?.toInt() in 200 until 400) {
                    val requests = response.response?.moneyRequests.orEmpty()
                    // With 3 requests, displayKeyValue is the localized count text with "count"
                    // set to "3", paired with "3". transactions holds the 3 requests mapped to
                    // rows.
                    pendingPaymentsData.value = PendingTransactionList(
                        displayKeyValue = stringProvider.getLocalizedTextById(
                            LocalizationR.string.int_money_requests_count,
                            listOf("count" to requests.size.toString())
                        ) to requests.size.toString(),
                        transactions = requests.map { it.mapToTransactionItem() }
                    )
                    // A success clears the previous pending-requests error.
                    errorPendingPaymentsData.value = ErrorViewState(null, null)
                } else {
                    errorPendingPaymentsData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                // Non-HTTP failures give an ErrorViewState with a null response and the throwable.
                errorPendingPaymentsData.value = ErrorViewState(baseResponse, throwable)
            } finally {
                // The spinner is hidden only if this call showed it.
                if (withProgress) progressLiveData.value = false
            }
        }
    }
}
