/*
 * Backs the pay-TV recharge details screen: it loads the user's accounts when created, keeps the
 * offer list the screen shows, and lets the user search, sort and pick offers and an account.
 * setData must run first; it stores the institution, contract and phone number, and splits the
 * offers into TOK and SAT lists when the institution asks for a mobile number. Picking an offer
 * fetches its discount and writes the result into that offer. checkBalanceForActivatingAnOffer
 * then uses the stored account and offer. Results and errors reach the screen through LiveData and
 * one-shot events.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.paytv.OfferDiscountResponse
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
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TvRechargeDetailsViewModel constructor(
    private val mobileRechargeRepository: MobileRechargeRepository,
    private val transferRepository: TransferRepository,
    val stringProvider: StringProvider
) :
    BaseViewModel() {

    /**
     * Set only by setSelectedAccount, and only to an account from the loaded accounts response.
     */
    var selectedAccount: Account? = null
        private set
    var selectedOffer: Offer? = null
        private set
    var selectedInstitution: MobileRechargeInstitution? = null
        private set

    /**
     * Holds the last successful accounts response; setSelectedAccount looks up accounts here, so
     * it finds nothing before the load finishes.
     */
    private val accountsMutableLiveData = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse>
        get() = accountsMutableLiveData
    private val errorAccountsMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsMutableLiveData
    private val errorDiscountMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorDiscountLiveData: LiveData<ErrorViewState>
        get() = errorDiscountMutableLiveData

    /**
     * Fires once with the offer that passed the balance check, so the screen reacts a single time
     * and not again on re-subscription.
     */
    private val checkBalanceSuccessEvent: SingleLiveEvent<Offer> = SingleLiveEvent()
    val checkBalanceSuccessForActivatingAnOffer: LiveData<Offer> = checkBalanceSuccessEvent

    private val offersEvent: SingleLiveEvent<List<Offer>> = SingleLiveEvent()
    val offersLiveData: LiveData<List<Offer>> = offersEvent

    /**
     * Master lists from the last split; selectOfferType copies one of them into filteredOffers.
     */
    private val tokOffers = arrayListOf<Offer>()
    private val satOffers = arrayListOf<Offer>()
    private val filteredOffers = arrayListOf<Offer>()
    /**
     * The list that search and sort read from; after a type split it is the same list object as
     * filteredOffers, not a copy.
     */
    private var currentOffers: MutableList<Offer> = arrayListOf()

    /**
     * Both flags start true, so the screen shows loading until setData sets them.
     */
    val offersLoadingState = ObservableBoolean(true)
    val hasOffers = ObservableBoolean(true)

    val categories = arrayListOf(stringProvider.amount)
    val sortTypes = arrayListOf(stringProvider.ascending, stringProvider.descending)
    /**
     * Built from the single amount category and the two sort directions; replaced by
     * filterChanged.
     */
    private var filter = MobileRechargeFilter.createFilter(categories, sortTypes)

    var mobileNumber: String = ""
        private set
    var contractNumber: String = ""
        private set

    val hasOfferTypes = ObservableBoolean(false)
    /**
     * Its order matches selectOfferType: position 0 is TOK and any other position is SAT.
     */
    val offersTypes get() = listOf(stringProvider.getLocalizedTextById(R.string.tok_offers), stringProvider.getLocalizedTextById(R.string.sat_offers))

    private val offerDiscountResponseEvent: SingleLiveEvent<OfferDiscountResponse> =
        SingleLiveEvent()
    val offerDiscountResponseLiveData: SingleLiveEvent<OfferDiscountResponse> =
        offerDiscountResponseEvent

    private val offerDiscountErrorEvent =
        MutableLiveData<ErrorViewState>()
    val offerDiscountErrorLiveData: LiveData<ErrorViewState> =
        offerDiscountErrorEvent

    /**
     * Accounts start loading as soon as the view model is created, before any screen input.
     */
    init {
        getAccounts()
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                mobileRechargeRepository.getMobileRechargeAccounts().let { response ->
                    val responseCode = response.responseCode
                    // A missing response code counts as a failure, the same as a code outside
                    // 200..399.
                    if (responseCode != null) {
                        if (responseCode.toInt() in 200..399) {
                            // A success code with a null body throws here; the catch block below
                            // then reports it as an accounts error.
                            accountsMutableLiveData.value = response.response!!
                            // An ErrorViewState with both parts null is posted on success so the
                            // screen can clear an earlier accounts error.
                            errorAccountsMutableLiveData.value = ErrorViewState(null, null)
                        } else {
                            errorAccountsMutableLiveData.value = ErrorViewState(response, null)
                        }
                    } else {
                        errorAccountsMutableLiveData.value = ErrorViewState(response, null)
                    }
                }
            } catch (throwable: Throwable) {
                // Order of handling: 401 or 412 goes to the shared error event; an HTTP error
                // whose body parses and needs confirmation goes to confirmationLiveData;
                // everything else becomes an accounts error, with the parsed body when there is
                // one.
                if (throwable is HttpException) {
                    // Unauthorized / precondition failures go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                errorAccountsMutableLiveData.value = ErrorViewState(response, throwable)
                            }
                        } else errorAccountsMutableLiveData.value = ErrorViewState(null, throwable)
                    }
                } else errorAccountsMutableLiveData.value = ErrorViewState(null, throwable)
            }
        }
    }

    private fun fetchAvailableDiscounts() {
        // The offer is captured before launching, so if another offer is selected while this
        // request runs, the discount is still written to the offer it was requested for.
        val offer = selectedOffer
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                mobileRechargeRepository.getAvailableDiscounts(
                    selectedInstitution?.institutionId.orEmpty(),
                    offer?.packageCode.orEmpty(),
                    contractNumber
                ).let {
                    val responseCode = it.responseCode
                    if (responseCode != null && responseCode.toInt() in 200..399) {
                        val discountResponse = it.response!!
                        // The body carries its own status string, so the HTTP code can be in
                        // 200..399 while the discount check still fails; that case posts an error
                        // with no details.
                        if (discountResponse.status == "200") {
                            offerDiscountResponseEvent.value = discountResponse
                            // The offer the request was made for is updated in place; a missing
                            // discount amount sets the discounted price to 0.
                            offer?.packagePriceWithDiscount = discountResponse.amount.orZero()
                            offer?.hasDiscount = discountResponse.hasDiscount
                        } else {
                            errorDiscountMutableLiveData.value = ErrorViewState(null, null)
                        }
                    } else {
                        errorDiscountMutableLiveData.value = ErrorViewState(it, null)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized / precondition failures go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                errorDiscountMutableLiveData.value = ErrorViewState(response, throwable)
                            }
                        } else errorDiscountMutableLiveData.value = ErrorViewState(null, throwable)
                    }
                } else errorDiscountMutableLiveData.value = ErrorViewState(null, throwable)
            } finally {
                // Runs on success, on failure and on a thrown error, so the progress indicator
                // never stays on after the request.
                progressLiveData.value = false
            }
        }
    }

    fun setSelectedAccount(account: AccountModel) {
        // Matches the picker's accountId against each account number; if nothing matches, the
        // previous selection is kept.
        accountsLiveData.value?.accounts?.firstOrNull { it.number == account.accountId }?.let {
            selectedAccount = it
        }
    }

    /**
     * With no category selected, a fresh default filter is returned, so sort choices without a
     * category are not carried over.
     */
    fun getPayTvOffersFilter(): MobileRechargeFilter {
        return if (hasActiveFilter()) {
            filter
        } else {
            MobileRechargeFilter.createFilter(categories, sortTypes)
        }
    }

    fun filterChanged(filter: MobileRechargeFilter) {
        this.filter = filter
    }

    fun hasActiveFilter(): Boolean {
        // Only selected categories count, not the sort type.
        return filter.categories.filter { it.isSelected }.isNotEmpty()
    }

    /**
     * Any query other than the two localized sort labels changes nothing. The sorted copy is only
     * emitted; currentOffers keeps its order, so a later search shows unsorted results.
     */
    fun sortOffers(query: String) {
        if (query == stringProvider.ascending) {
            offersEvent.value = currentOffers.sortedBy { it.packagePrice }
        } else if (query == stringProvider.descending) {
            offersEvent.value = currentOffers.sortedByDescending { it.packagePrice }
        }
    }

    /**
     * Matches the name or the text form of the price, ignoring case; for example, a query of "5"
     * matches any price whose text contains 5. The query always runs against currentOffers, so
     * searches do not narrow each other.
     */
    fun searchOffers(query: String) {
        offersEvent.value = currentOffers.filter { offer ->
            offer.packageName.containsIgnoreCase(query) || offer.packagePrice.toString()
                .containsIgnoreCase(query)
        }
    }

    fun setData(
        institution: MobileRechargeInstitution,
        contractNumber: String,
        mobileNumber: String,
        offers: List<Offer>,
    ) {
        this.selectedInstitution = institution
        this.contractNumber = contractNumber
        this.mobileNumber = mobileNumber
        // Offer types are used only when the institution's extraField equals "MobileNumber",
        // ignoring case.
        this.hasOfferTypes.set(institution.extraField.equals("MobileNumber", true))

        if (offers.isNotEmpty()) {
            offersLoadingState.set(false)
            hasOffers.set(true)
            // Clearing here also clears filteredOffers when currentOffers still refers to it from
            // an earlier split.
            currentOffers.clear()
            if (hasOfferTypes.get()) {
                splitOffersByType(offers)
                // Shows TOK offers first, which fits position 0 of offersTypes.
                setSelectedOfferTypePosition(0)
                currentOffers = filteredOffers
            } else {
                // Without offer types, the full list is searched and sorted as it is.
                currentOffers.addAll(offers)
                offersEvent.value = offers
            }
        } else {
            // An empty list only updates the flags; the stored offer lists are left as they were.
            offersLoadingState.set(false)
            hasOffers.set(false)
        }
    }

    fun setSelectedOfferTypePosition(position: Int) {
        selectOfferType(position)
    }

    fun setSelectedOffer(offer: Offer) {
        this.selectedOffer = offer
        // Every selection, including selecting the same offer again, starts a new discount
        // request.
        fetchAvailableDiscounts()
    }

    /**
     * Account branch and number, and the offer currency and price, default to empty or zero when
     * nothing is selected; the request is still sent.
     */
    fun checkBalanceForActivatingAnOffer() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                transferRepository.checkBalance(
                    selectedAccount?.branch.orEmpty(),
                    selectedAccount?.number.orEmpty(),
                    selectedOffer?.packageCurrency.orEmpty(),
                    selectedOffer?.packagePrice.orZero()
                ).let { baseResponse ->
                    if (checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                    } else if (checkForApproval(baseResponse)) {
                        approvalLiveData.value = baseResponse
                    } else {
                        val responseCode = baseResponse.responseCode
                        when {
                            responseCode == null -> {
                                this@TvRechargeDetailsViewModel.setErrorLiveData(baseResponse)
                            }
                            responseCode.toInt() in 200..399 -> {
                                // A successful response must carry a body
                                baseResponse.response!!
                                // postValue rather than value, and it posts the offer selected at
                                // this moment, which may differ from the one the request was sent
                                // for.
                                checkBalanceSuccessEvent.postValue(selectedOffer)
                            }
                            else -> {
                                this@TvRechargeDetailsViewModel.setErrorLiveData(baseResponse)
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Unlike the other requests, 401 and 412 get no special case here; a parsed body
                // still goes through confirmation and approval before handleError.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    when {
                        response != null -> {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else if (checkForApproval(response)) {
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        }
                        else -> handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun selectOfferType(position: Int) {
        // Both lists are cleared before copying because currentOffers may be the same object as
        // filteredOffers.
        filteredOffers.clear()
        currentOffers.clear()
        // Position 0 selects TOK; any other value, including a negative one, selects SAT.
        filteredOffers.addAll(
            if (position == 0)
                tokOffers
            else
                satOffers
        )

        currentOffers = filteredOffers
        // The mutable list itself is emitted, so later changes to filteredOffers alter what the
        // observer already holds.
        offersEvent.value = currentOffers
    }

    /**
     * An offer is checked on its own against each tag: one whose description contains both TOK and
     * SAT goes into both lists, and one with neither tag is dropped.
     */
    private fun splitOffersByType(offers: List<Offer>) {
        val tokOffers = arrayListOf<Offer>()
        offers.flatMapTo(tokOffers) { offer ->
            if (offer.packageDescription.containsIgnoreCase("TOK"))
                listOf(offer)
            else
                emptyList()
        }

        val satOffers = arrayListOf<Offer>()
        offers.flatMapTo(satOffers) { offer ->
            if (offer.packageDescription.containsIgnoreCase("SAT"))
                listOf(offer)
            else
                emptyList()
        }

        // Replaces the existing TOK and SAT lists with the new split.
        this.tokOffers.clear()
        // The new lists are built in locals first and then copied in, so the fields are never left
        // holding half of a split.
        this.tokOffers.addAll(tokOffers)
        this.satOffers.clear()
        this.satOffers.addAll(satOffers)
    }

}
