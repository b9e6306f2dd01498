/*
 * Loads pay-TV institutions and the user's recent subscription recharges as soon as it is created,
 * exposes them through LiveData, and fetches offers or a number's full recharge history on demand.
 * Each network call runs in coroutineScope with progressLiveData set around it, and a response
 * that needs confirmation is sent to the base class's LiveData before it is treated as data or
 * error (search results are also checked for approval). lastRechargesData is shared state:
 * getInstitutions fills it, and searchRechargers replaces it with a copied list in which one entry
 * gets its dates and a completion flag. showMoreRecharge reads that flag to choose between a new
 * request and the stored dates.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection

import al.com.bkt.mobile.data.model.mobile.MobileRechargeOffer
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargeSearchFilter
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchRequest
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchResponse
import al.com.bkt.mobile.data.model.payment.mobilerecharge.RechargeEnums
import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.SubscriptionRechargeToLastRechargedNumberMapper
import al.com.bkt.mobile.mapper.SubscriptionRechargeToRechargeDateItemMapper
import al.com.bkt.mobile.mapper.TopUpInstitutionToMobileRechargeInstitutionMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.LastRechargedNumber
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TvRechargeSelectProviderViewModel constructor(
    private val tvRechargeRepository: TvRechargeRepository,
    private val mobileRechargeRepository: MobileRechargeRepository,
    private val institutionMapper: TopUpInstitutionToMobileRechargeInstitutionMapper,
    private val lastRechargesMapper: SubscriptionRechargeToLastRechargedNumberMapper,
    private val rechargeDateMapper: SubscriptionRechargeToRechargeDateItemMapper,
) : BaseViewModel() {

    /**
     * Set only by setSelectedLastRecharged and read through lastRechargedData; it keeps the last
     * pair until another selection replaces it.
     */
    private var selectedLastRecharge: Pair<LastRechargedNumber, MobileRechargeInstitution>? = null

    private val institutionsData = MutableLiveData<List<MobileRechargeInstitution>>()
    val institutionLiveData: LiveData<List<MobileRechargeInstitution>> = institutionsData

    private val lastRechargesData = MutableLiveData<List<LastRechargedNumber>>()
    val lastRechargesLiveData: LiveData<List<LastRechargedNumber>> = lastRechargesData

    private val errorInstitutionsAndRechargesData = MutableLiveData<ErrorViewState>()
    val errorInstitutionsAndRechargesLiveData: LiveData<ErrorViewState> =
        errorInstitutionsAndRechargesData

    /**
     * SingleLiveEvent delivers each value once, so stored dates shown from showMoreRecharge are
     * not shown again on re-observation.
     */
    private val rechargeDateEvent = SingleLiveEvent<List<RechargeDateItem>>()
    val rechargeDateItem: LiveData<List<RechargeDateItem>> = rechargeDateEvent

    /**
     * Carries dates just fetched by searchRechargers, kept apart from rechargeDateEvent, which
     * carries dates already stored.
     */
    private val openRechargeEvent = SingleLiveEvent<List<RechargeDateItem>>()
    val openRechargeList: LiveData<List<RechargeDateItem>> = openRechargeEvent

    private val offersEvent = SingleLiveEvent<List<Offer>>()
    val offersLiveData: LiveData<List<Offer>> = offersEvent

    /**
     * Starts true before anything loads; getInstitutions sets it from whether the last recharges
     * list is non-empty, and sets it false for any error state.
     */
    val hasRechargeHistory = ObservableBoolean(true)

    val lastRechargedData: Pair<LastRechargedNumber, MobileRechargeInstitution>?
        get() = selectedLastRecharge

    /**
     * Loading starts at construction; LiveData keeps the latest value, so observers that attach
     * later still receive it.
     */
    init {
        getInstitutions()
    }

    /**
     * Requests the full recharge history of one subscription number and stores it on the matching
     * entry of lastRechargesData.
     */
    private fun searchRechargers(subscriptionNumber: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val request = MobileRechargersSearchRequest(
                    MobileRechargeSearchFilter(subscriptionNumber),
                    RechargeEnums.TV_INSTITUTION.type
                )
                val response = mobileRechargeRepository.searchRechargers(request)

                // Confirmation is checked first, then approval; the response code is only read
                // when neither applies.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null code and a code outside 200..399 both go to setErrorLiveData, so 404
                    // is an error while 302 is handled as success.
                    response.responseCode?.toInt()?.let {
                        if (it in 200..399) {
                            val searchResponse =
                                response.response as MobileRechargersSearchResponse

                            // Each entry is copied and a new list is posted, so observers get a
                            // different list instance from the one they already hold.
                            val rechargedNumbers = arrayListOf<LastRechargedNumber>()
                            lastRechargesData.value?.let { recharges ->
                                rechargedNumbers.addAll(recharges.map { it.copy() })
                            }

                            // If no entry has this number, no dates are opened, but the copied
                            // list is still posted.
                            val updatedHistory =
                                rechargedNumbers.firstOrNull { it.subscriptionNumber == subscriptionNumber }

                            updatedHistory?.apply {
                                // With this flag set, later calls to showMoreRecharge for this
                                // number use the stored dates and make no request.
                                showMoreOperationCompleted = true
                                rechargeDates.clear()
                                rechargeDates.addAll(rechargeDateMapper.listMap(searchResponse.rechargePayments))
                                openRechargeEvent.postValue(rechargeDates)
                            }
                            lastRechargesData.postValue(rechargedNumbers)
                        } else {
                            setErrorLiveData(response)
                        }
                    } ?: setErrorLiveData(response)
                }
            } catch (ex: Throwable) {
                // Only an HttpException that converts to a base response gets the confirmation and
                // approval checks; every other failure goes to handleError.
                val response = (ex as? HttpException)?.toBaseResponse()
                if (response != null) {
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                // Runs on success and on failure, so the progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    private fun getInstitutions() {
        coroutineScope.launch {

            progressLiveData.value = true
            try {
                val response = tvRechargeRepository.getInstitutions(RechargeEnums.TV_INSTITUTION.type)
                // A success code yields ErrorViewState(null, null); a failing code such as 500, or
                // a null code, yields a state that carries the response.
                val errorState = response.responseCode?.toInt()?.let { code ->

                    if (code in 200..399) {
                        val tvRechargeResponse = response.response as TvRechargeInstitutionsResponse
                        hasRechargeHistory.set(tvRechargeResponse.lastSubscriptionsRecharges.isNotEmpty())
                        institutionsData.value =
                            institutionMapper.listMap(tvRechargeResponse.institutions)
                        lastRechargesData.value =
                            lastRechargesMapper.listMap(tvRechargeResponse.lastSubscriptionsRecharges)
                        ErrorViewState(null, null)
                    } else {
                        ErrorViewState(response, null)
                    }
                } ?: ErrorViewState(response, null)
                // An error state hides the history section even if it was shown before.
                if (errorState.isError) {
                    hasRechargeHistory.set(false)
                }
                errorInstitutionsAndRechargesData.value = errorState

            } catch (ex: Throwable) {
                // HTTP 401 and 412 become a security BaseError on errorLiveData instead of the
                // inline institutions error; && binds tighter than ||, so each code is paired with
                // its own type check.
                if (ex is HttpException && ex.code() == 401 || ex is HttpException && ex.code() == 412) {
                    errorLiveData.value =
                        BaseError(errorMessage = ex.message(), errorCode = ex.code(), securityError = true)
                } else {
                    val response = (ex as? HttpException)?.toBaseResponse()

                    // This path checks for confirmation only, not approval; anything else,
                    // including non-HTTP failures with a null response, becomes an inline error
                    // state.
                    if (response != null && checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else {
                        val errorState = ErrorViewState(response, ex)
                        if (errorState.isError) {
                            hasRechargeHistory.set(false)
                        }
                        errorInstitutionsAndRechargesData.value = errorState
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Searches the institutions loaded so far; returns null before getInstitutions completes or
     * when no id matches.
     */
    fun getInstitutionById(institutionId: String): MobileRechargeInstitution? {
        return institutionLiveData.value?.firstOrNull { it.institutionId == institutionId }
    }

    fun getOffers(institutionId: String, contractNo: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = mobileRechargeRepository.getMobileRechargeInstitutionsOffers(
                    institutionId,
                    contractNo
                )

                // Only codes 200..399 emit offers; a null code or any other code emits nothing and
                // leaves offersLiveData unchanged.
                response.responseCode?.toInt()?.let { code ->
                    if (code in 200..399) {
                        val offers = response.response as MobileRechargeOffer
                        offersEvent.value = offers.offers
                    }
                }
            } catch (ex: Throwable) {
                // 401 and 412 are handled as security errors, as in getInstitutions; other HTTP
                // errors that need no confirmation emit an empty offers list.
                if (ex is HttpException) {
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = ex.message(), errorCode = ex.code(), securityError = true)
                    } else {
                        val response = ex.toBaseResponse()
                        if (response == null) {
                            handleError(ex)
                        } else {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                offersEvent.value = emptyList()
                            }
                        }
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setSelectedLastRecharged(
        rechargedNumber: LastRechargedNumber,
        institution: MobileRechargeInstitution
    ) {
        // Stored before the request starts, so lastRechargedData already holds the selection when
        // offersLiveData emits.
        selectedLastRecharge = Pair(rechargedNumber, institution)
        getOffers(institution.institutionId, rechargedNumber.subscriptionNumber)
    }

    /**
     * Builds a BaseError with only a message, so no code and no security flag are set.
     */
    fun showInstitutionNotFoundError(message: String) {
        errorLiveData.value = BaseError(errorMessage = message)
    }

    /**
     * The first call for a number triggers a search, whose dates arrive on openRechargeList; after
     * that, rechargeDateItem serves the stored dates.
     */
    fun showMoreRecharge(item: LastRechargedNumber) {
        if (item.showMoreOperationCompleted) {
            // Looks the number up in the current list, not in item, because the dates are stored
            // on the copies that searchRechargers posted.
            rechargeDateEvent.value = lastRechargesData.value
                ?.firstOrNull { it.subscriptionNumber == item.subscriptionNumber }
                ?.rechargeDates
        } else {
            searchRechargers(item.subscriptionNumber)
        }
    }
}
