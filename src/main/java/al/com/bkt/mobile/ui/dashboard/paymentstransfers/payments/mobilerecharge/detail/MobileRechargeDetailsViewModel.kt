/*
 * Drives the mobile recharge details screen: it loads the user's accounts as soon as it is
 * created, then loads either offers or fixed-amount products for the chosen institution and phone,
 * and checks whether the chosen account can cover the chosen price. The screen writes the
 * selected* fields, calls the loaders and reads results from the LiveData and observable fields.
 * Offers keep a full private copy, so search and sort always start from the last loaded set.
 * Products are kept in price order, matching the published amount strings, so a list position
 * selects the same item in both. A balance check for a fixed amount runs only after both an
 * account and an amount are chosen and they differ from the last checked pair; its outcome drives
 * the next button.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.mobile.MobileRechargeOffer
import al.com.bkt.mobile.data.model.mobile.MobileRechargeProducts
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter.MobileRechargeFilter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The repositories are internal rather than private, so code in the same module can reach them;
 * all network work runs in the base class coroutineScope.
 */
class MobileRechargeDetailsViewModel(
    internal val mobileRechargeRepository: MobileRechargeRepository,
    internal val transferRepository: TransferRepository,
    private val stringProvider: StringProvider,
    private val scopeManager: ScopeManager,
    ) : BaseViewModel() {

    /**
     * These hold the amount and account number last sent to checkBalance, so checkBalanceIfNeeded
     * can skip a repeat request for the same pair.
     */
    var lastlyCheckedBalanceAmount: Double? = null
    var lastlyCheckedBalanceAccountNumber: String? = null

    /**
     * These are set by the screen; getOffers and getProducts read the institution and recharge,
     * sending an empty string when either is null.
     */
    var selectedInstitution: MobileRechargeInstitution? = null
    var selectedRecharge: PreviouslyUsedRecharge? = null
    var selectedAccount: Account? = null
    var selectedAmount: Double? = null
    /**
     * Only selectSpecificAmount assigns this, and checkBalanceIfNeeded reads its currency, so a
     * product must be selected before a fixed-amount balance check runs.
     */
    lateinit var selectedProduct: MobileRechargeProducts.Product

    /**
     * Starts as true so the offers list shows loading until the first getOffers call finishes.
     */
    val offersLoadingState = ObservableBoolean(true)

    var selectedRechargePosition = ObservableField<Int>(0)

    val strProvider = stringProvider

    /**
     * This holds what the screen shows, which may be searched or sorted, while offers below keeps
     * the full list from the last successful load.
     */
    private val offersResult = MutableLiveData<List<Offer>>()
    val rechargeOffersLiveData: LiveData<List<Offer>> = offersResult

    /**
     * Product prices as Double.toString values in ascending order, such as "200.0";
     * getIndexOfSelectedAmount matches against this exact text.
     */
    private val specificAmounts = MutableLiveData<List<String>>()
    val specificAmountLiveData: LiveData<List<String>> = specificAmounts

    private val filterState = MutableLiveData<MobileRechargeFilter>()
    val filterLiveData: LiveData<MobileRechargeFilter> = filterState

    private val errorOffers = MutableLiveData<ErrorViewState>()
    val errorOffersLiveData: LiveData<ErrorViewState> = errorOffers

    /**
     * Kept sorted by price in the same order as specificAmounts, so a position taken from the
     * amount list indexes the matching product here.
     */
    private val products = ArrayList<MobileRechargeProducts.Product>()
    private val offers: MutableList<Offer> = mutableListOf()

    private val accountsResponse = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse> get() = accountsResponse

    private val errorAccounts = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> get() = errorAccounts

    private val checkBalanceSuccess = SingleLiveEvent<Offer>()
    val checkBalanceSuccessForActivatingAnOffer: LiveData<Offer> = checkBalanceSuccess


    /**
     * A null message means the last check passed or none has run; any non-null value, even an
     * empty string, keeps the next button disabled.
     */
    private val checkBalanceMessage = MutableLiveData<String?>(null)
    val checkBalanceMessageForSpecificAmount: LiveData<String?> = checkBalanceMessage


    private val nextButtonEnablingState = MutableLiveData<Boolean>(null)
    val nextButtonEnabling: LiveData<Boolean> = nextButtonEnablingState

    /**
     * Accounts load at construction, so selectedAccountChanged has a list to search once the
     * response arrives.
     */
    init {
        getAccounts()
    }

    /**
     * A response code from 200 to 399 replaces the stored offers and publishes them, and
     * ErrorViewState(null, null) clears any earlier error. Other codes, exceptions and unparsable
     * HTTP errors stop the loading state and publish the error instead.
     */
    fun getOffers() {
        coroutineScope.launch {
            try {

                offersLoadingState.set(true)
                val response = mobileRechargeRepository.getMobileRechargeInstitutionsOffers(
                    selectedInstitution?.institutionId ?: "",
                    selectedRecharge?.phone ?: ""
                )
                val responseCode = response.responseCode

                if (responseCode != null && responseCode.toInt() in 200 until 400) {

                    val offer = response.response as MobileRechargeOffer

                    offersLoadingState.set(false)
                    offers.clear()
                    offers.addAll(offer.offers)
                    offersResult.value = offer.offers
                    offersLoadingState.set(false)
                    errorOffers.value = ErrorViewState(null, null)

                } else {
                    offersLoadingState.set(false)
                    errorOffers.value = ErrorViewState(response, null)
                }
            } catch (it: HttpException) {

                // HTTP 401 and 412 are reported as security errors through errorLiveData rather
                // than through errorOffers.
                when {
                    it.code() == 401 || it.code() == 412 -> {
                        errorLiveData.value =
                            BaseError(errorMessage = it.message(), errorCode = it.code(), securityError = true)
                    }
                    else -> {

                        // toBaseResponse turns the HTTP error body into a response and can return
                        // null, which the branches below handle.
                        val response = it.toBaseResponse()

                        when {
                            response != null && checkForConfirmation(response) -> confirmationLiveData.value = response
                            response != null -> {
                                offersLoadingState.set(false)
                                errorOffers.value = ErrorViewState(response = response, throwable = it)
                            }
                            else -> {
                                offersLoadingState.set(false)
                                errorOffers.value = ErrorViewState(null, it)
                            }
                        }
                    }
                }
            }
            catch (e: Throwable) {
                offersLoadingState.set(false)
                errorOffers.value = ErrorViewState(null, e)
            }

        }
    }

    /**
     * Follows the same pattern as getOffers but has no loading flag; a success publishes the
     * AccountResponse and clears errorAccounts.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = mobileRechargeRepository.getMobileRechargeAccounts()
                val responseCode = response.responseCode

                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    accountsResponse.value = response.response as AccountResponse
                    errorAccounts.value = ErrorViewState(null, null)
                } else {
                    errorAccounts.value = ErrorViewState(response, null)
                }

            } catch (it: HttpException) {
                when {
                    it.code() == 401 || it.code() == 412 ->
                        errorLiveData.value =
                            BaseError(errorMessage = it.message(), errorCode = it.code(), securityError = true)
                    else -> {
                        val response = it.toBaseResponse()

                        when {
                            response != null && checkForConfirmation(response) -> {
                                confirmationLiveData.value = response
                            }
                            response != null -> {
                                errorAccounts.value = ErrorViewState(response = response, throwable = it)
                            }
                            else -> {
                                errorAccounts.value = ErrorViewState(null, it)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                errorAccounts.value = ErrorViewState(null, e)
            }

        }
    }

    /**
     * Confirmation and approval responses are checked before the response code. Any code outside
     * 200 to 399 goes to setErrorLiveData rather than to a screen-specific error.
     */
    fun getProducts() {
        coroutineScope.launch {
            try {
                val response = mobileRechargeRepository.getMobileRechargeProducts(
                    selectedInstitution?.institutionId ?: ""
                )

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    when (response.responseCode?.toInt()) {
                        in 200 until 400 -> {
                            val result = response.response as MobileRechargeProducts
                            // For example, prices 500.0, 200.0 and 1000.0 publish ["200.0",
                            // "500.0", "1000.0"], and products is reordered by price into the same
                            // order.
                            val prices = arrayListOf<Double>()
                            products.clear()
                            products.addAll(result.products)
                            for (product in result.products) {
                                prices.add(product.productPrice)
                            }
                            prices.sort()
                            products.sortBy { it.productPrice }
                            specificAmounts.value = prices.map { it.toString() }
                        }
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()

                        when {
                            response != null && checkForConfirmation(response) -> confirmationLiveData.value = response
                            response != null && checkForApproval(response) -> approvalLiveData.value = response
                            response != null -> handleError(response)
                            else -> handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            }
        }
    }

    /**
     * Defaults to the middle of the amount list, so 5 amounts give index 2 and an empty or missing
     * list gives 0. If selectedAmount is 500.0 and "500.0" sits at index 1, that index is returned
     * instead.
     */
    fun getIndexOfSelectedAmount(): Int {
        var index = (specificAmounts.value?.size ?: 0) / 2
        selectedAmount?.let { amount ->
            val position = specificAmounts.value?.indexOf(amount.toString())
            if (position != null && position >= 0) {
                index = position
            }
        }
        return index
    }

    /**
     * Returns the current filter when any of its categories is selected; the !! cannot fail there
     * because hasActiveFilter is true only for a non-null value. Otherwise it builds a default
     * filter with an amount category and ascending and descending options.
     */
    fun getMobileRechargeFilter(): MobileRechargeFilter {
        return if (hasActiveFilter()) {
            filterState.value!!
        } else {
            MobileRechargeFilter.createFilter(
                arrayListOf(stringProvider.amount),
                arrayListOf(stringProvider.ascending, stringProvider.descending)
            )
        }
    }

    /**
     * The specific amount entry always comes before the current offer entry, and the list is empty
     * when the user has neither right.
     */
    fun getRechargeTypes(): List<String> {
        val types = ArrayList<String>()
        if (scopeManager.hasRight(Scope.MOBILE_RECHARGE_AMOUNTS)) {
            types.add(strProvider.getLocalizedTextById(R.string.specific_amount))
        }
        if (scopeManager.hasRight(Scope.MOBILE_OFFERS)) {
            types.add(strProvider.getLocalizedTextById(R.string.current_offer))
        }
        return types
    }

    /**
     * False when no filter was ever set or when none of its categories is selected.
     */
    fun hasActiveFilter(): Boolean {
        return filterState.value?.let { filter ->
            filter.categories.filter { it.isSelected }.isNotEmpty()
        } ?: false
    }

    fun mobileRechargeFilterChanged(filter: MobileRechargeFilter) {
        filterState.value = filter
    }

    /**
     * Filters the full offer list by a case-insensitive substring of packageName; an empty query
     * matches every offer. Results keep their load order, so any earlier sort is lost.
     */
    fun searchOffers(query: String) {
        offersResult.value = offers.filter { it.packageName.contains(query, true) }
    }

    /**
     * The position refers to the price-sorted products list, and an index outside it throws.
     * Choosing an amount may start a balance check.
     */
    fun selectSpecificAmount(position: Int) {
        selectedProduct = products[position]
        selectedAmount = products[position].productPrice
        checkBalanceIfNeeded()
    }

    /**
     * The account is looked up by number among the loaded accounts. If the accounts have not
     * loaded yet or no number matches, the selection stays as it was and no check runs.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.accounts?.let { accounts ->
            accounts.firstOrNull { it.number == account.accountId }?.let {
                selectedAccount = it
                checkBalanceIfNeeded()
            }
        }
    }

    /**
     * Sorts the full offer list by price, so an active search is dropped. A query that matches
     * neither option leaves the list unchanged.
     */
    fun sortOffers(query: String) {
        if (query == stringProvider.ascending) {
            offersResult.value = offers.sortedBy { it.packagePrice }
        } else if (query == stringProvider.descending) {
            offersResult.value = offers.sortedByDescending { it.packagePrice }
        }
    }


    /**
     * A check runs only when both an account and an amount are chosen and either value differs
     * from the last check. For example, after checking 500.0 on account A, choosing 500.0 on A
     * again does nothing, while switching to account B starts a new check.
     */
    private fun checkBalanceIfNeeded() {
        val shouldCheckAgain = selectedAccount != null && selectedAmount != null
                && (lastlyCheckedBalanceAmount != selectedAmount.orZero() ||
                (lastlyCheckedBalanceAccountNumber != (selectedAccount?.number ?: "")))

        if (shouldCheckAgain) {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    // The pair is recorded before the request, so a failed check is not retried
                    // until the amount or account changes.
                    lastlyCheckedBalanceAmount = selectedAmount.orZero()
                    lastlyCheckedBalanceAccountNumber = selectedAccount?.number ?: ""
                    val response = transferRepository.checkBalance(
                        selectedAccount?.branch ?: "",
                        selectedAccount?.number ?: "",
                        selectedProduct.productCurrency,
                        selectedAmount.orZero()
                    )

                    // The server asks for a confirmation before the balance check goes on
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else {
                        when (response.responseCode?.toInt()) {
                            in 200 until 400 -> {
                                val data = response.response as CheckBalanceResponse
                                // Clearing the message lets checkNextButtonEnabling enable the
                                // button when all selections are present.
                                checkBalanceMessage.value = null
                                checkNextButtonEnabling()
                            }
                            else -> {
                                // A missing server message becomes an empty string, which still
                                // counts as non-null and keeps the button disabled.
                                checkBalanceMessage.value = response.responseMessage ?: ""
                                checkNextButtonEnabling()
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is HttpException -> {
                            when {
                                throwable.code() == 401 || throwable.code() == 412 ->
                                    errorLiveData.value = BaseError(
                                        errorMessage = throwable.message(),
                                        errorCode = throwable.code(),
                                        securityError = true
                                    )
                                else -> {

                                    val response = throwable.toBaseResponse()

                                    when {
                                        response != null && (response.responseCode?.toInt() == 401 || throwable.code() == 412) -> handleError(
                                            response
                                        )

                                        response != null && checkForConfirmation(response) -> confirmationLiveData.value =
                                            response
                                        else -> {
                                            // Any other HTTP failure shows the server message, or
                                            // an empty string when there is none, and disables the
                                            // next button.
                                            checkBalanceMessage.value = response?.responseMessage ?: ""
                                            checkNextButtonEnabling()
                                        }

                                    }
                                }
                            }
                        }
                        else -> {
                            // Non-HTTP failures also set an empty message, so the button stays
                            // disabled.
                            checkBalanceMessage.value = ""
                            checkNextButtonEnabling()
                        }
                    }
                } finally {
                    // Runs on every path, including security errors and confirmations, so the
                    // progress indicator is always cleared.
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Unlike checkBalanceIfNeeded, this always sends a request, using the offer's own currency and
     * price with the selected account. It never touches checkBalanceMessage; success is reported
     * only through the single-delivery event.
     */
    fun checkBalanceForActivatingAnOffer(offer: Offer) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = transferRepository.checkBalance(
                    selectedAccount?.branch ?: "",
                    selectedAccount?.number ?: "",
                    offer.packageCurrency,
                    offer.packagePrice
                )

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    when (response.responseCode?.toInt()) {
                        in 200 until 400 -> {
                            val data = response.response as CheckBalanceResponse
                            // postValue delivers the offer to the observer asynchronously;
                            // SingleLiveEvent hands it over once, so it does not repeat on
                            // re-subscription.
                            checkBalanceSuccess.postValue(offer)
                        }
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()

                        when {
                            response != null && checkForConfirmation(response) -> confirmationLiveData.value = response
                            response != null && checkForApproval(response) -> approvalLiveData.value = response
                            response != null -> handleError(response)
                            else -> handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The button is enabled only when institution, recharge, account and amount are all set and
     * the balance message is null.
     */
    fun checkNextButtonEnabling() {
        nextButtonEnablingState.value = selectedInstitution != null && selectedRecharge != null
                && selectedAccount != null && selectedAmount != null && checkBalanceMessage.value == null
    }

}
