/*
 * Holds the state behind the customer-claims screens. It loads the claim list, turns it into
 * date-grouped rows with title headers and filters those rows by a search query. It also fetches
 * one claim's details and submits a new claim. Each request runs in the base class's
 * coroutineScope, and results and errors go out through separate LiveData fields. A new claim is
 * sent with whatever addRequestType and setClaimDescription last stored, so both setters should
 * run first. searchClaims filters the response cached by getCustomerClaims, so before a successful
 * load it publishes an empty list.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.data.model.customerclaims.Claim
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsResponse
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.getCurrentLocale
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Calendar

class CustomerClaimsViewModel(
    private val repository: CustomerClaimsRepository,
    private val stringProvider: StringProvider
) : BaseTransactionsViewModel(stringProvider) {

    /**
     * Starts empty and is sent unchanged as the request type by setCustomerClaim, so an empty
     * value is submitted if addRequestType was never called.
     */
    private var requestType = ""
    /**
     * Stays null until getCustomerClaims succeeds, and is replaced on each later success;
     * searchClaims always filters this cached copy, not the rows currently shown.
     */
    private var claimsResponse: CustomerClaimsResponse? = null
    private val _customerClaims = MutableLiveData<List<ClaimObject>>()
    val customerClaims: LiveData<List<ClaimObject>> get() = _customerClaims
    private val _customerClaim = MutableLiveData<CreateCustomerClaimResponse>()
    val customerClaim: LiveData<CreateCustomerClaimResponse> get() = _customerClaim
    private val _customerClaimsDetails = MutableLiveData<CustomerClaimsDetailsResponse>()
    val customerClaimsDetails: LiveData<CustomerClaimsDetailsResponse> get() = _customerClaimsDetails
    private val _errorCustomerClaims = MutableLiveData<ErrorViewState>()
    val errorCustomerClaims: LiveData<ErrorViewState> = _errorCustomerClaims
    private val _errorCustomerClaimsDetail = MutableLiveData<ErrorViewState>()
    val errorCustomerClaimsDetail: LiveData<ErrorViewState> = _errorCustomerClaimsDetail
    var caseId = ""
    private var claimDescription = ""
    /**
     * Starts true so the list screen shows loading before the first fetch; only getCustomerClaims
     * changes it, and every one of its branches resets it to false.
     */
    val loadingState = ObservableBoolean(true)

    fun addRequestType(request: String) {
        requestType = request
    }

    fun setClaimDescription(description: String) {
        claimDescription = description
    }

    override fun createDataSource() {

    }

    override fun getFilteredTransactionList() {

    }


    /**
     * An empty query rebuilds the full cached list; otherwise a claim is kept when its caseId or
     * category contains the query, ignoring case, e.g. "ab" matches caseId "X-AB12". Filtered rows
     * are regrouped, so date headers appear only for dates that still have matches.
     */
    fun searchClaims(query: String) {
        if (query.isEmpty()) {
            _customerClaims.value = buildClaimItems(claimsResponse?.claims.orEmpty())
        } else {
            _customerClaims.value = buildClaimItems(claimsResponse?.claims?.filter {
               it.caseId.contains(other = query, ignoreCase = true) || it.category.contains(other = query, ignoreCase = true)
            }.orEmpty())
        }
    }

    // Groups claims by creation date; each group starts with a title row (today, yesterday or the date).
    private fun buildClaimItems(
        claims: List<Claim>
    ): List<ClaimObject> {
        val rows = mutableListOf<ClaimObject>()
        // Today and yesterday are formatted with the same pattern that creationDate is compared
        // against, so a date only gets the today or yesterday title when its string matches this
        // pattern exactly; any other date falls to the reformatted branch.
        val sdf = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, getCurrentLocale())
        val cal = Calendar.getInstance()
        val todayDate = sdf.format(cal.time)
        // Calendar.add rolls month and year correctly, so on the 1st of a month yesterday becomes
        // the last day of the previous month.
        cal.add(Calendar.DATE, -1)
        val yesterdayDate = sdf.format(cal.time)

        // groupBy keeps keys in the order they first appear, so groups follow the response order
        // rather than being sorted by date. The title's second argument is true only for the first
        // group, because rows is still empty when that title is built.
        claims.groupBy { it.creationDate }
            .forEach { list ->
                rows.add(
                    ClaimTitle(
                        when (list.key) {
                            todayDate -> {
                                stringProvider.getLocalizedTextById(R.string.today)
                            }

                            yesterdayDate -> {
                                stringProvider.getLocalizedTextById(R.string.yesterday)
                            }

                            else ->
                                list.key.formatStringDate(
                                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                                    DateFormats.DATE_FORMAT_CUSTOMER_CLAIM.format
                                )
                        }, rows.isEmpty()
                    )
                )

                // mapIndexed restarts at 0 for each date group, so the final flag marks the first
                // claim under each title, not just the first claim in the whole list.
                rows.addAll(
                    list.value.mapIndexed { index, claim ->
                        val statusString = ClaimStatus.getLocalizedFromCode(claim.caseStatusCode.orEmpty(), stringProvider)
                        val typeString = ClaimType.getLocalizedFromCode(claim.categoryCode.orEmpty(), claim.category, stringProvider)
                        // The full timestamp is converted from the input format to the display
                        // format, while creationDate and creationTime are passed on unchanged.
                        val formattedDate = claim.creationDateTime.formatStringDate(
                            DateFormats.CUSTOMER_CLAIM_INPUT_FORMAT.format,
                            DateFormats.CUSTOMER_CLAIM_OUTPUT_FORMAT.format
                        )
                        // Status and category go in both as localized text for display and as raw
                        // codes, with a null code becoming an empty string.
                        ClaimItem(
                            claim.allowFeedback,
                            claim.caseId,
                            statusString,
                            claim.caseStatusCode.orEmpty(),
                            typeString,
                            claim.categoryCode.orEmpty(),
                            claim.creationDate,
                            formattedDate,
                            claim.creationTime,
                            claim.customerNumber,
                            claim.description,
                            index == 0
                        )
                    })
            }


        return rows
    }

    fun getCustomerClaims() {
        // Errors go to _errorCustomerClaims instead of the shared progress flow, and loadingState
        // is reset in each branch by hand because this launch has no finally.
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val response = repository.getCustomerClaims()
                // A null responseCode makes the in-check false and takes the error branch. A
                // non-numeric code throws from toInt() and lands in the catch as a generic error.
                // Any code from 200 to 399 counts as success.
                if (response.responseCode?.toInt() in 200..399) {
                    // If the payload is not a CustomerClaimsResponse, the cast throws and the
                    // catch publishes it as an error.
                    claimsResponse = response.response as CustomerClaimsResponse
                    _customerClaims.value = buildClaimItems(claimsResponse!!.claims)
                    loadingState.set(false)
                    // An empty ErrorViewState is published on success so observers can clear an
                    // error left from an earlier attempt.
                    _errorCustomerClaims.value = ErrorViewState(null, null)
                } else {
                    _errorCustomerClaims.value = ErrorViewState(response, null)
                    loadingState.set(false)
                }
            } catch (ex: Throwable) {
                when (ex) {
                    is HttpException -> {
                        when (ex.code()) {
                            // 401 and 412 go to the shared errorLiveData with securityError set,
                            // not to the claims error state.
                            401, 412 -> {
                                loadingState.set(false)
                                errorLiveData.value = BaseError(
                                    errorMessage = ex.message(),
                                    errorCode = ex.code(),
                                    securityError = true
                                )
                            }

                            else -> {
                                // The HTTP error body is parsed; a confirmation response is sent
                                // to confirmationLiveData. If the body cannot be parsed, only the
                                // exception is reported.
                                ex.toBaseResponse()?.let {
                                    if (checkForConfirmation(it)) {
                                        confirmationLiveData.value = it
                                        loadingState.set(false)
                                    } else {
                                        _errorCustomerClaims.value = ErrorViewState(it, ex)
                                        loadingState.set(false)
                                    }
                                } ?: kotlin.run {
                                    _errorCustomerClaims.value = ErrorViewState(null, ex)
                                    loadingState.set(false)
                                }
                            }
                        }

                    }

                    else -> {
                        _errorCustomerClaims.value = ErrorViewState(null, ex)
                        loadingState.set(false)
                    }
                }
            }

        }
    }


    /**
     * Shows progress through progressLiveData, and the finally block hides it on every path,
     * including security errors and confirmations.
     */
    fun getCustomerClaimsDetails(caseId: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.getCustomerClaimsDetails(caseId)
                // Same rules as the list load: a null code fails the check, a non-numeric code
                // throws into the catch, and 200 to 399 counts as success.
                if (response.responseCode?.toInt() in 200..399) {
                    _customerClaimsDetails.value =
                        response.response as CustomerClaimsDetailsResponse
                    _errorCustomerClaimsDetail.value = ErrorViewState(null, null)
                } else {
                    _errorCustomerClaimsDetail.value = ErrorViewState(response, null)
                }
            } catch (ex: Throwable) {
                when (ex) {
                    is HttpException -> {
                        when (ex.code()) {
                            401, 412 -> {
                                errorLiveData.value = BaseError(
                                    errorMessage = ex.message(),
                                    errorCode = ex.code(),
                                    securityError = true
                                )
                            }

                            else -> {
                                ex.toBaseResponse()?.let {
                                    if (checkForConfirmation(it)) {
                                        confirmationLiveData.value = it
                                    } else {
                                        _errorCustomerClaimsDetail.value = ErrorViewState(it, ex)
                                    }
                                } ?: kotlin.run {
                                    _errorCustomerClaimsDetail.value = ErrorViewState(null, ex)
                                }
                            }
                        }
                    }

                    else -> {
                        _errorCustomerClaimsDetail.value = ErrorViewState(null, ex)
                    }
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setCustomerClaim() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.createCustomerClaim(
                    CreateCustomerClaimRequest(
                        requestType, claimDescription
                    )
                )
                // Confirmation and approval are checked before the status code, so they take
                // precedence even when the response code is in the success range.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode?.toInt() in 200..399) {
                        _customerClaim.value = response.response as CreateCustomerClaimResponse
                    } else {
                        // Unlike the list and detail loads, failures here go through the base
                        // class's setErrorLiveData or handleError, and 401 or 412 get no separate
                        // security handling.
                        setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                when (ex) {
                    is HttpException -> {
                        // A parsed error body is checked for confirmation, then approval, before
                        // being treated as an error. handleError(ex) covers a body that cannot be
                        // parsed.
                        ex.toBaseResponse()?.let {
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                            } else if (checkForApproval(it)) {
                                approvalLiveData.value = it
                            } else handleError(it)
                        } ?: handleError(ex)
                    }

                    else -> handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
