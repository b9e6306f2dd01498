/*
 * Backs a pension details screen whose state is the selected PensionItem, set through setData,
 * which also derives an AddFundItem from it. From that item it rebuilds a PensionPaymentDomain for
 * the settings flow, pages settled contributions with date headers, and loads pending
 * contributions into a grouped list. The ViewModel also listens on the event bus for pension
 * updates, reloads the pension list, and reapplies the entry with the same contract number.
 * setData must run before getContributions or getPendingContributions, because both read the
 * contract number from pensionItem and send an empty string when it is null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.data.model.dashboard.SortKindRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionContribution
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentType
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.OwnerSelectionType
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.PendingContributionToTransactionItemMapper
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.toFundItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import retrofit2.HttpException

class PensionDetailsViewModel(
    private val stringProvider: StringProvider,
    private val customerIdProvider: CustomerIdProvider,
    private val pensionContributionRepository: PensionContributionRepository,
    private val pensionRepository: PensionRepository,
    private val transactionHeaderUtil: TransactionHeaderUtil,
    private val pendingContributionToTransactionItemMapper: PendingContributionToTransactionItemMapper,
    private val pensionItemMapper: PensionToPensionItemMapper,
    private val eventBus: EventBus
) : BasePaginatedTransactionsViewModel(stringProvider) {

    /**
     * Single source of state for this screen; every request and mapping below reads it, so a null
     * item turns each read field into an empty string or zero.
     */
    var pensionItem: PensionItem? = null
        private set
    /**
     * Derived only in setData, so it always matches the current pensionItem and is null whenever
     * that item is null.
     */
    var addFundItem: AddFundItem? = null
        private set

    /**
     * Copies the current pension into the domain model used by the settings flow: missing text
     * fields become empty strings, the unnamed positional arguments are passed as empty strings,
     * and the owner type is fixed to OWNER.
     */
    fun getPensionSettingsData(): PensionPaymentDomain {
        val offer = PensionOffer(
            offerId = pensionItem?.planId.orEmpty(),
            offerName = pensionItem?.planName.orEmpty(),
            offerImage = pensionItem?.offerImage?.bigImage.orEmpty(),
            companyId = pensionItem?.companyId.orEmpty(),
            companyName = pensionItem?.companyName.orEmpty(),
            companyImage = pensionItem?.companyImage?.mediumImage.orEmpty(),
            "",
            "",
            ""
        )
        val customerInfo = CustomerInformation(
            name = pensionItem?.name.orEmpty(),
            lastName = pensionItem?.lastName.orEmpty(),
            birthDay = pensionItem?.birthDay.orEmpty(),
            ssn = pensionItem?.ssn.orEmpty(),
            phoneNumber = pensionItem?.phoneNumber.orEmpty(),
            address = pensionItem?.address.orEmpty(),
            description = pensionItem?.label.orEmpty(),
            ownerType = OwnerSelectionType.OWNER,
            city = pensionItem?.city.orEmpty(),
            "",
            "",
            "",
            "",
            fatherName = pensionItem?.fatherName.orEmpty()
        )

        // A missing amount becomes zero via orZero, and the payment type is looked up from its
        // stored code. The account and contract numbers stay nullable rather than being defaulted.
        return PensionPaymentDomain(
            pensionOffer = offer,
            customerInformation = customerInfo,
            null,
            amount = Amount(value = pensionItem?.amount.orZero(), currency = pensionItem?.currency.orEmpty()),
            paymentType = PensionPaymentType.getValueByCode(pensionItem?.paymentType.orEmpty()),
            registeredAccountNumber = pensionItem?.accountNumber,
            contractNumber = pensionItem?.contractNumber,
        )
    }

    /**
     * No-op, so the base class's filter hook does nothing for this screen.
     */
    override fun getFilteredTransactionList() {}

    override fun createDataSource() {
        // The contract number is read when the lambda is invoked, not when createDataSource runs,
        // so a later setData is still picked up.
        dataSource = {
            pensionContributionRepository.createDataSource(
                PensionContributionParam(pensionItem?.contractNumber.orEmpty())
            )
        }
    }

    /**
     * Passing isSelected as false with ascending date ordering tells the header util how to
     * compare neighbouring items when it decides where date headers go.
     */
    fun getContributions(): Flow<PagingData<MyFinanceTransaction>> {
        val incomeSortItemRequest = SortItemRequest(
            kind = SortKindRequest.DATE,
            direction = SortDirectionRequest.ASCENDING,
            isSelected = false
        )
        val sdf = SimpleDateFormat(DateFormats.DEFAULT_TRANSACTION_FORMAT.format, Locale.getDefault())
        // The returned source is discarded; the call only primes the repository for the current
        // contract before createPager runs on the next line.
        pensionContributionRepository.createDataSource(
            PensionContributionParam(pensionItem?.contractNumber.orEmpty())
        )
        pensionContributionRepository.createPager()
        return pensionContributionRepository
            .getPager()
            .flow
            .cachedIn(viewModelScope)
            .map { paging ->
                paging.map { pendingContribution ->
                    pendingContributionToTransactionItemMapper.map(pendingContribution)
                }
            }
            .map {
                // insertSeparators sees each adjacent pair, with null before the first and after
                // the last item. The util returns a header when the date changes between the pair,
                // or null to insert nothing.
                it.insertSeparators { before, after ->
                    transactionHeaderUtil.getTransactionHeaderIfNeeded(
                        incomeSortItemRequest,
                        before,
                        after,
                        sdf
                    )
                }
            }
    }

    fun getPendingContributions() {
        coroutineScope.launch {
            try {
                val response = pensionRepository.getPendingContributions(
                    contractNumber = pensionItem?.contractNumber.orEmpty()
                )

                // A null or unparsable code skips the success branch, and any code outside
                // 200..399 is reported through the else branch with the whole response.
                val responseCode = response.responseCode?.toInt()
                if (responseCode != null && responseCode in 200..399) {
                    // A null body throws here, and the catch block below reports it as a non-HTTP
                    // throwable.
                    val result = requireNotNull(response.response)
                    val mutableList = mutableListOf<MyFinanceTransaction>()
                    // One header per date, followed by that date's contributions
                    result.contributions
                        .groupBy { it.date }
                        .forEach { contributionsForDate: Map.Entry<String, List<PensionContribution>> ->
                            val date = contributionsForDate.key
                            // The raw date is parsed with the filter format and re-rendered for
                            // display, while the raw value is still kept as the header's second
                            // argument.
                            val formattedDate = date.formatStringDate(
                                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                                DateFormats.PENSION_DETAILS_OUTPUT_FORMAT.format
                            )
                            // groupBy keeps first-seen order, so dates A, B, A yield header A,
                            // both A items, header B, then the B item.
                            mutableList.add(TransactionHeader(formattedDate, date))

                            val list = contributionsForDate.value
                                .map { pendingContributionToTransactionItemMapper.map(it) }
                            mutableList.addAll(list)
                        }
                    // The title counts contributions only, so three contributions over two dates
                    // show 3 while the list holds five entries.
                    setPendingTransactions(PendingTransactionList(
                        displayKeyValue = Pair(
                            stringProvider.getLocalizedTextById(
                                R.string.title_pending_contributions,
                                listOf(Pair("contributionCount", result.contributions.size.toString()))
                            ),
                            ""
                        ),
                        transactions = mutableList
                    ))
                    // An ErrorViewState with both fields null marks the pending section as having
                    // no error, clearing any earlier failure.
                    pendingTransactionsErrorLiveData = ErrorViewState(response = null, throwable = null)
                } else {
                    pendingTransactionsErrorLiveData = ErrorViewState(response = response, throwable = null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // A 401 or 412 goes to errorLiveData as a BaseError instead of the section
                    // error state, so it is handled separately from ordinary list failures.
                    if (t.code() == 401 || t.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                        errorLiveData.value = BaseError(
                            errorMessage = t.message(),
                            errorCode = t.code()
                        )
                    } else {
                        val errorResponse = t.toBaseResponse()
                        if (errorResponse != null) {
                            // A parsed error body that needs confirmation goes to
                            // confirmationLiveData; any other body is shown as this section's
                            // error, together with the exception.
                            if (checkForConfirmation(errorResponse))
                                confirmationLiveData.value = errorResponse
                            else
                                pendingTransactionsErrorLiveData = ErrorViewState(response = errorResponse, throwable = t)
                        } else
                            pendingTransactionsErrorLiveData = ErrorViewState(response = null, throwable = t)
                    }
                } else {
                    // Errors that are not HTTP errors, including the requireNotNull failure above,
                    // carry only the throwable.
                    pendingTransactionsErrorLiveData = ErrorViewState(response = null, throwable = t)
                }
            }
        }
    }

    /**
     * Single-shot event, exposed below as read-only LiveData, so observers are told about one
     * refresh rather than replaying it.
     */
    private val pensionUpdateEvent = SingleLiveEvent<PensionItem>()

    val pensionUpdatedEvent: LiveData<PensionItem> = pensionUpdateEvent

    /**
     * Refetches all pensions and keeps the one matching the current contract number; if none
     * matches it returns early and emits nothing.
     */
    private fun getPensionDetail() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = pensionRepository.getPensions()

                val responseCode = response.responseCode?.toInt()
                if (responseCode != null && responseCode in 200..399) {
                    val result = response.response
                        .let { checkNotNull(it) }
                        .find { it.contractNumber == pensionItem?.contractNumber } ?: return@launch

                    // This local value shadows the property; setData then updates the property and
                    // addFundItem before the event fires, so observers read consistent state.
                    val pensionItem = pensionItemMapper.map(result)

                    setData(pensionItem)
                    pensionUpdateEvent.value = pensionItem
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    if ((t.code() == 401 || t.code() == HttpURLConnection.HTTP_PRECON_FAILED)) {
                        errorLiveData.value = BaseError(
                            errorMessage = t.message(),
                            errorCode = t.code()
                        )
                    } else {
                        val errorResponse = t.toBaseResponse()
                        // Unlike the pending-contributions path, only the confirmation case is
                        // posted here; other HTTP errors, non-success codes and non-HTTP
                        // exceptions post nothing.
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        }
                    }
                }
            } finally {
                // Runs on every exit, including the early return when no contract matches, so the
                // progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun setData(item: PensionItem?) {
        this@PensionDetailsViewModel.pensionItem = item

        // Recomputed on every call, so passing null also clears the fund item.
        addFundItem = item?.toFundItem(customerIdProvider, stringProvider)
    }

    init {
        // Reload the details whenever a pension update is announced on the event bus
        viewModelScope.launch {
            // Only PensionUpdatedEvent triggers a reload, and other events are ignored; the
            // collecting coroutine is tied to viewModelScope.
            eventBus.getEvent { appEvent ->
                if (appEvent is AppEvent.PensionUpdatedEvent) {
                    getPensionDetail()
                }
            }
        }
    }
}
