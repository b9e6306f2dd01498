/*
 * Loads one credit card application's details for a status screen and submits the customer's
 * accept or decline decision, publishing results through LiveData that a screen observes.
 * getApplicationDetails fetches the detail by caseId, maps it into CreditCardApplicationStatusData
 * and posts either that data or an ErrorViewState. sendCustomerDecision sends the decision and
 * routes the answer to the base class's confirmation, approval or error streams, or to a Boolean
 * result stream. Both calls raise progressLiveData before the request and clear it in finally.
 * getInfoListFromApplicationStatusData turns already loaded status data into labelled rows for
 * display.
 */
package al.com.bkt.mobile.ui.applications.creditcard

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.card.credit.application.CustomerDecisionType
import al.com.bkt.mobile.data.model.card.credit.application.MyCreditCardApplicationDetailResponse
import al.com.bkt.mobile.data.model.card.credit.application.SendCustomerDecisionRequest
import al.com.bkt.mobile.data.model.card.credit.application.SendCustomerDecisionResponse
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CreditCardApplicationDetailResponseToStatusDataMapper
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CreditCardApplicationStatusViewModel(
    private val repository: CreditCardApplicationRepository,
    private val stringProvider: StringProvider,
    private val mapper: CreditCardApplicationDetailResponseToStatusDataMapper
) : BaseViewModel() {

    /**
     * Each stream is written only through its private mutable holder, and the public getter
     * exposes it read-only.
     */
    private val mutableApplicationStatusDataLiveData: MutableLiveData<CreditCardApplicationStatusData> = MutableLiveData()
    val applicationStatusDataLiveData: LiveData<CreditCardApplicationStatusData>
        get() = mutableApplicationStatusDataLiveData


    private val mutableErrorApplicationStatusLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorApplicationStatusLiveData: LiveData<ErrorViewState>
        get() = mutableErrorApplicationStatusLiveData

    private val mutableSendCustomerDecisionResponseLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val sendCustomerDecisionResponseLiveData: LiveData<Boolean>
        get() = mutableSendCustomerDecisionResponseLiveData

    fun getApplicationDetails(caseId : String){
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getMyCreditCardApplicationDetail(caseId)
                // A null responseCode is not in the range, so it takes the error branch. "302"
                // counts as success and "404" does not. A non-numeric code makes toInt throw,
                // which the catch below posts as ErrorViewState(null, e).
                if(response.responseCode?.toInt() in 200..399){
                    mutableApplicationStatusDataLiveData.postValue(
                        mapper.map(
                            response.response as MyCreditCardApplicationDetailResponse
                        )
                    )
                    // An empty error state is posted together with the data, replacing any earlier
                    // error value the screen holds.
                    mutableErrorApplicationStatusLiveData.postValue(ErrorViewState(null, null))
                }else{
                    mutableErrorApplicationStatusLiveData.postValue(ErrorViewState(response, null))
                }
            }catch (e:Throwable)
            {
                if(e is HttpException){
                    // 401 and 412 bypass this screen's error state and go to the shared
                    // errorLiveData with securityError set.
                    if( (e.code() == 401 || e.code() == 412) )
                    {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    }else{
                        // Other HTTP errors have their body parsed into a base response. A
                        // confirmation request is routed to confirmationLiveData. Otherwise the
                        // parsed error is shown together with the exception. An unparsable body
                        // leaves only the exception.
                        val baseError = e.toBaseResponse()
                        if( baseError !=null ){
                            if(checkForConfirmation(baseError)) {
                                confirmationLiveData.value = baseError
                            }else {
                                mutableErrorApplicationStatusLiveData.postValue(ErrorViewState(baseError, e))
                            }
                        }else{
                            mutableErrorApplicationStatusLiveData.postValue(ErrorViewState(null, e))
                        }
                    }
                } else {
                    mutableErrorApplicationStatusLiveData.postValue(ErrorViewState(null, e))
                }
            }finally {
                // Runs on success and failure alike, so the spinner is always cleared. The data
                // and error values above are posted and may be delivered after this line.
                progressLiveData.value = false
            }
        }
    }

    fun getInfoListFromApplicationStatusData(data : CreditCardApplicationStatusData ) : List<Pair<String, String>> {

        // Always exactly seven rows in a fixed order. Labels are localized through stringProvider,
        // and values are copied from data unchanged.
        val infoList = ArrayList<Pair<String, String>>()

        infoList.add(Pair(stringProvider.getLocalizedTextById(R.string.case_id),
            data.caseId
        ))

        infoList.add(
            Pair(stringProvider.getLocalizedTextById(R.string.card_type),
                data.cardName
            ))

        infoList.add(Pair(stringProvider.getLocalizedTextById(R.string.requested_card_limit),
            data.cardLimit))

        infoList.add(Pair(stringProvider.getLocalizedTextById(R.string.requested_card_currency),
            data.cardCurrency
        ))

        infoList.add(Pair(stringProvider.getLocalizedTextById(R.string.statement_period),
            data.statementPeriod
        ))

        infoList.add(Pair(stringProvider.getLocalizedTextById(R.string.internet_usage_limit),
            data.internetLimitUsage
        ))

        infoList.add(Pair(stringProvider.getLocalizedTextById(R.string.application_date),
            data.date
        ))

        return infoList
    }

    /**
     * Function is used by the system to collect the customers decision to cancel or accept the case
     * Customers can accept or decline the case
     * @param caseId - Unique Identifier of the card application
     */
    fun sendCustomerDecision(caseId : String, type: CustomerDecisionType){
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The decision is sent as the enum's code, not its name.
                val requestBody= SendCustomerDecisionRequest(
                    caseId = caseId, decision = type.code
                )
                val response = repository.sendCustomerDecision(request = requestBody)
                // The order of checks matters. A response needing confirmation is never checked
                // for approval or status, and approval wins over the status code.
                if(checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                }else {
                    // On success, the screen receives the server's decisionSent flag. A null or
                    // non-success code goes to the base error handling instead.
                    if (response.responseCode?.toInt() in 200..399) {
                        mutableSendCustomerDecisionResponseLiveData.value =
                            (response.response as SendCustomerDecisionResponse).decisionSent
                    } else {
                        setErrorLiveData(response)
                    }
                }
            }catch (e:Throwable){
                // Unlike getApplicationDetails, 401 and 412 get no special case here. Every HTTP
                // error body is parsed and checked for confirmation, then approval, then passed to
                // handleError.
                if (e is HttpException) {
                    val baseError = e.toBaseResponse()
                    if( baseError !=null ){
                        if(checkForConfirmation(baseError)) {
                            confirmationLiveData.value = baseError
                        }else if(checkForApproval(baseError)){
                            approvalLiveData.value = baseError
                        }else
                            handleError(baseError)
                    }else{
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            }finally {
                // Clears progress whichever branch ran.
                progressLiveData.value = false
            }
        }
    }


}
