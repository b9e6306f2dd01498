/*
 * Holds the screen state for picking a mobile recharge provider: it loads the institutions and the
 * user's recent recharges, checks a chosen past number, and fetches a number's full recharge
 * history. Each loader runs in coroutineScope and brackets its request with progressLiveData true
 * and false. Results go to LiveData fields for the UI, and failures go to a per-screen error state
 * or to the shared error, confirmation and approval streams. showMoreRechargeList reads
 * lastRechargesData, so it only finds cached dates after getInstitutions and an earlier
 * searchRechargers have filled it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargeSearchFilter
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchRequest
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.SubscriptionRechargeToLastRechargedNumberMapper
import al.com.bkt.mobile.mapper.SubscriptionRechargeToRechargeDateItemMapper
import al.com.bkt.mobile.mapper.TopUpInstitutionToMobileRechargeInstitutionMapper
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MobileRechargeSelectProviderViewModel(
    private val mobileRechargeRepository: MobileRechargeRepository,
    private val stringProvider: StringProvider,
    private val institutionMapper: TopUpInstitutionToMobileRechargeInstitutionMapper,
    private val lastRechargesMapper: SubscriptionRechargeToLastRechargedNumberMapper,
    private val rechargeDateMapper: SubscriptionRechargeToRechargeDateItemMapper
) : BaseViewModel() {

    /**
     * Backing store for institutionLiveData; getInstitutionById searches its current value.
     */
    private val institutionsLiveData = MutableLiveData<List<MobileRechargeInstitution>>()
    val institutionLiveData: LiveData<List<MobileRechargeInstitution>>
        get() = institutionsLiveData
    private val lastRechargesData = MutableLiveData<List<LastRechargedNumber>>()
    val lastRechargesLiveData: LiveData<List<LastRechargedNumber>>
        get() = lastRechargesData
    /**
     * A one-shot event, so a recharge-date list opens once rather than again on every new
     * observer.
     */
    private val rechargeDatesEvent = SingleLiveEvent<List<RechargeDateItem>>()
    val openRechargeList: LiveData<List<RechargeDateItem>>
        get() = rechargeDatesEvent
    private val errorInstitutionsAndRechargesState = MutableLiveData<ErrorViewState>()
    val errorInstitutionsAndRechargesLiveData: LiveData<ErrorViewState>
        get() = errorInstitutionsAndRechargesState
    /**
     * Starts true, so the history section counts as present until getInstitutions finds no recent
     * recharges or records an error.
     */
    val hasRechargeHistory = ObservableBoolean(true)
    /**
     * A one-shot event carrying the number that passed verifyPhoneNumber.
     */
    private val phoneVerifiedLiveData = SingleLiveEvent<LastRechargedNumber>()
    val phoneVerifiedEvent: LiveData<LastRechargedNumber>
        get() = phoneVerifiedLiveData


    /**
     * Returns null before the first load has delivered, or when no institution has that id.
     * Because getInstitutions uses postValue, the value can still be the old one right after that
     * call.
     */
    fun getInstitutionById(institutionId: String): MobileRechargeInstitution? =
        institutionsLiveData.value?.find {
            it.institutionId == institutionId
        }

    /**
     * Loads institutions and recent recharges in one request and publishes both. Every outcome
     * except a session-ending HTTP error or a confirmation response writes
     * errorInstitutionsAndRechargesState.
     */
    fun getInstitutions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = mobileRechargeRepository.getInstitutions("AL")
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Only codes 200 to 399 count as success; for example 302 is accepted and 400
                    // takes the else branch.
                    if (responseCode.toInt() in 200 until 400) {
                        // A null body throws here, and the catch turns it into an error state
                        // through the generic Throwable branch.
                        val result = response.response!!
                        // Set directly on the ObservableBoolean, so the history flag updates
                        // before the posted lists reach observers.
                        hasRechargeHistory.set(result.lastSubscriptionsRecharges.isNotEmpty())

                        // postValue delivers on the main thread later, so these lists can arrive
                        // after the error state set below with value.
                        institutionsLiveData.postValue(
                            institutionMapper.listMap(data = result.institutions)
                        )
                        lastRechargesData.postValue(
                            lastRechargesMapper.listMap(data = result.lastSubscriptionsRecharges)
                        )

                        // On success an ErrorViewState with neither response nor throwable is
                        // still published, which replaces any earlier error. The history flag is
                        // cleared only if that state reports isError.
                        ErrorViewState(response = null, throwable = null).also { errorState ->
                            if (errorState.isError) {
                                hasRechargeHistory.set(false)
                            }
                        }
                    } else {
                        // A non-success code keeps the response so the error state can show its
                        // content.
                        ErrorViewState(response = response, throwable = null).also { errorState ->
                            if (errorState.isError) {
                                hasRechargeHistory.set(false)
                            }
                        }
                    }.also { viewState ->
                        errorInstitutionsAndRechargesState.value = viewState
                    }
                } else {
                    // A missing response code is treated like a failed response.
                    ErrorViewState(response = response, throwable = null).also { errorState ->
                        if (errorState.isError) {
                            hasRechargeHistory.set(false)
                        }
                    }.also { viewState ->
                        errorInstitutionsAndRechargesState.value = viewState
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 end the session
                    if (e.code() == 401 || e.code() == 412) {
                        // securityError marks this as a session error rather than a screen error,
                        // and the per-screen error state is left untouched.
                        errorLiveData.value =
                            BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        // The error body of the HTTP response is parsed where possible; a response
                        // that needs confirmation goes to confirmationLiveData instead of the
                        // screen.
                        val errorRes = e.toBaseResponse()
                        if (errorRes != null) {
                            if (checkForConfirmation(errorRes)) {
                                confirmationLiveData.value = errorRes
                            } else {
                                ErrorViewState(response = errorRes, throwable = e).also { errorState ->
                                    if (errorState.isError) {
                                        hasRechargeHistory.set(false)
                                    }
                                }.also { errorState ->
                                    errorInstitutionsAndRechargesState.value = errorState
                                }
                            }
                        } else {
                            // An unparsable error body leaves only the exception to describe the
                            // failure.
                            ErrorViewState(response = null, throwable = e).also { errorState ->
                                if (errorState.isError) {
                                    hasRechargeHistory.set(false)
                                }
                            }.also { errorState ->
                                errorInstitutionsAndRechargesState.value = errorState
                            }
                        }
                    }
                } else {
                    // Non-HTTP failures, including the null-body case above, end up here.
                    ErrorViewState(response = null, throwable = e).also { errorState ->
                        if (errorState.isError) {
                            hasRechargeHistory.set(false)
                        }
                    }.also { errorState ->
                        errorInstitutionsAndRechargesState.value = errorState
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Checks a previously recharged number with its institution before it is reused. Confirmation
     * is checked first, then approval, and only then the status code. A valid result emits the
     * same object through phoneVerifiedEvent.
     */
    fun verifyPhoneNumber(lastRechargedNumber: LastRechargedNumber) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = mobileRechargeRepository.verifyPhoneNumber(
                    institutionId = lastRechargedNumber.institutionId,
                    subscriptionNumber = lastRechargedNumber.subscriptionNumber
                )

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        if (responseCode.toInt() in 200 until 400) {
                            // A success code with an invalid number is reported through
                            // errorLiveData with a fixed text, not through the per-screen error
                            // state.
                            if (response.response!!.isValidMobileNumber) {
                                phoneVerifiedLiveData.value = lastRechargedNumber
                            } else {
                                errorLiveData.value = BaseError(
                                    errorMessage = stringProvider.numberNotVerified
                                )
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // Unlike getInstitutions, no code is treated as session-ending here. Every failure
                // goes through confirmation, approval or handleError.
                if (e is HttpException) {
                    val errorRes = e.toBaseResponse()
                    if (errorRes != null) {
                        if (checkForConfirmation(errorRes)) {
                            confirmationLiveData.value = errorRes
                        } else if (checkForApproval(errorRes)) {
                            approvalLiveData.value = errorRes
                        } else {
                            handleError(errorRes)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Opens a number's recharge dates. If they were already fetched, the cached dates are emitted
     * from the current list, matched on subscriptionNumber (first match only). Otherwise they are
     * fetched. When no cached entry matches, nothing is emitted.
     */
    fun showMoreRechargeList(data: LastRechargedNumber) {
        if (data.showMoreOperationCompleted) {
            lastRechargesData
                .value
                ?.find {
                    it.subscriptionNumber == data.subscriptionNumber
                }
                ?.takeIf {
                    it.rechargeDates != null
                }
                ?.also {
                    rechargeDatesEvent.postValue(it.rechargeDates)
                }
        } else {
            searchRechargers(data.subscriptionNumber)
        }
    }

    /**
     * Fetches the recharge payments for one subscription number, stores them on the matching entry
     * of a new list and emits them. Other failures follow the same path as in verifyPhoneNumber.
     */
    private fun searchRechargers(subscriptionNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = mobileRechargeRepository.searchRechargers(
                    MobileRechargersSearchRequest(
                        searchOptions =
                        MobileRechargeSearchFilter(
                            subscriptionNumber = subscriptionNumber
                        )
                    )
                )
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        if (responseCode.toInt() in 200 until 400) {
                            val result = response.response!!

                            val rechargers = mutableListOf<LastRechargedNumber>()
                            // Builds a fresh list from copy() of each current item, so observers
                            // receive a new list instance. If nothing is loaded yet, the list
                            // stays empty and no match is found.
                            lastRechargesData.value?.map {
                                it.copy()
                            }?.also {
                                rechargers.addAll(it)
                            }
                            rechargers.find {
                                it.subscriptionNumber == subscriptionNumber
                            }?.also {

                                // The flag makes the next showMoreRechargeList for this number use
                                // these cached dates instead of searching again.
                                it.showMoreOperationCompleted = true
                                // Clearing before adding replaces the old dates rather than
                                // appending duplicates.
                                it.rechargeDates.clear()
                                it.rechargeDates.addAll(rechargeDateMapper.listMap(result.rechargePayments))
                                // Emitted before the list is reposted, so the dates event can
                                // reach the UI ahead of the updated list.
                                rechargeDatesEvent.postValue(it.rechargeDates)
                            }
                            // Posted even when no entry matched, which still replaces the list
                            // with the copies.
                            lastRechargesData.postValue(rechargers)
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val errorRes = e.toBaseResponse()
                    if (errorRes != null) {
                        if (checkForConfirmation(errorRes)) {
                            confirmationLiveData.value = errorRes
                        } else if (checkForApproval(errorRes)) {
                            approvalLiveData.value = errorRes
                        } else {
                            handleError(errorRes)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
