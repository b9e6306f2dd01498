/*
 * Loads one pending approval, lets the user approve or reject it, and publishes each outcome
 * through LiveData for the screen. getDetail turns the server's field map into a list of
 * ApprovalDetailItem, using a builder chosen by transaction type. approve, reject and
 * rejectionTypes each call ApprovalsRepository inside coroutineScope, then route the result. A
 * response that needs extra confirmation or approval goes to the base class's confirmationLiveData
 * or approvalLiveData, a 2xx/3xx code to this class's own sources, and anything else to error
 * handling. pendingApprovalLogOid, decision, rejectionType and rejectionReason are shared state
 * that must be set before approve or reject run, and validate recomputes validationLiveData
 * whenever the type or reason changes.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.profile.business.ApproveResult
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalDetailResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectResponse
import al.com.bkt.mobile.data.model.profile.business.RejectionType
import al.com.bkt.mobile.data.model.profile.business.RejectionTypeResponse
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.BillPaymentViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.CloseDepositViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.CreditCardOnlineLimitViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.CurrencyExchangeViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.CustomsPaymentViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.DomesticAndInternalTransferViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.FiscalizationViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.GenericViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.InternationalTransferViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.OpenDepositViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.TaxViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.TrafficFineViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.TransferBetweenMyAccountsViewListInitializer
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base.ViewListInitializer
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The repository performs every network call, and stringProvider is handed to each list builder
 * and used for the success screen's button labels.
 */
class PendingApprovalConfirmationViewModel(
    private val approvalsRepository: ApprovalsRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Written only when the detail call returns a code from 200 to 399.
     */
    private val pendingApprovalDetailSource = MutableLiveData<List<ApprovalDetailItem>>()
    val pendingApprovalDetailLiveData: LiveData<List<ApprovalDetailItem>> = pendingApprovalDetailSource

    /**
     * getDetail posts a state on success as well as on failure, so a successful reload replaces an
     * earlier error state.
     */
    private val pendingApprovalErrorSource = MutableLiveData<ErrorViewState>()
    val pendingApprovalErrorLiveData: LiveData<ErrorViewState> = pendingApprovalErrorSource

    private val rejectionTypesSource = MutableLiveData<List<RejectionType>>()
    val rejectionTypesLiveData: LiveData<List<RejectionType>> = rejectionTypesSource

    /**
     * False only while the decision is REJECTED and either the rejection type or the reason is
     * missing; true in every other case.
     */
    private val validationSource = MutableLiveData<Boolean>()
    val validationLiveData: LiveData<Boolean> = validationSource

    private val rejectEventSource =  SingleLiveEvent<Boolean>()
    val rejectEvent: LiveData<Boolean> = rejectEventSource

    /**
     * Receives the approve result only when the server reports execution success and no further
     * approvals are needed.
     */
    private val approveEventSource = SingleLiveEvent<ApproveResult>()
    val approveEvent: LiveData<ApproveResult> = approveEventSource

    /**
     * Takes precedence over approveEvent when needsMoreApprovals is set.
     */
    private val needMoreApprovalEventSource = SingleLiveEvent<Boolean>()
    val needMoreApprovalEvent: LiveData<Boolean> = needMoreApprovalEventSource

    /**
     * Updated only by selectRejectionType, and it falls back to 0 only when no list is loaded.
     * indexOf yields -1 for a type that is not in the list.
     */
    var selectedRejectionTypeIndex = 0

    /**
     * Sent as logOid in both approve and reject requests; a null value is sent as an empty string.
     */
    var pendingApprovalLogOid: String? = null
    /**
     * The setter re-runs validate so the validation state follows each change to the typed reason.
     */
    var rejectionReason: String? = null
        set(value) {
            field = value
            validate()
        }
    /**
     * Written only through setRejectionType, so every change is followed by validate.
     */
    private var rejectionType: RejectionType? = null
    /**
     * Read by validate, but setting it does not itself re-run validation.
     */
    var decision: ApprovalDecision? = null

    val rejectionReasonLoadedState = ObservableBoolean(false)
    /**
     * Starts true so the screen shows loading before the first getDetail result arrives.
     */
    val detailLoadingState = ObservableBoolean(true)


    /**
     * Maps the server's transactionType string to a list builder. Domestic and internal transfers
     * share one builder, and any unrecognised code falls back to the generic builder.
     */
    private fun createViewListInitializer(transactionType: String): ViewListInitializer = when (transactionType) {
        ProcessCode.BILL_PAYMENT.code -> BillPaymentViewListInitializer(stringProvider)
        ProcessCode.CURRENCY_EXCHANGE.code -> CurrencyExchangeViewListInitializer(stringProvider)
        ProcessCode.TRANSFER_BETWEEN_ACCOUNTS.code -> TransferBetweenMyAccountsViewListInitializer(stringProvider)
        ProcessCode.DOMESTIC_TRANSFER.code, ProcessCode.INTERNAL_TRANSFER.code -> DomesticAndInternalTransferViewListInitializer(
            stringProvider
        )
        ProcessCode.INTERNATIONAL_TRANSFER.code -> InternationalTransferViewListInitializer(
            stringProvider
        )
        ProcessCode.OPEN_DEPOSIT.code -> OpenDepositViewListInitializer(stringProvider)
        ProcessCode.CLOSE_DEPOSIT.code -> CloseDepositViewListInitializer(stringProvider)
        ProcessCode.TAX.code -> TaxViewListInitializer(stringProvider)
        ProcessCode.TRAFFIC_FINE.code -> TrafficFineViewListInitializer(stringProvider)
        ProcessCode.CREDIT_CARD_ONLINE_LIMIT.code -> CreditCardOnlineLimitViewListInitializer(
            stringProvider
        )
        ProcessCode.CUSTOMS.code -> CustomsPaymentViewListInitializer(stringProvider)
        ProcessCode.FISCALIZATION.code -> FiscalizationViewListInitializer(stringProvider)
        else -> GenericViewListInitializer(stringProvider)
    }

    private fun setRejectionType(value: RejectionType?) {
        rejectionType = value
        validate()
    }

    /**
     * Posts a confirmation or approval response before it looks at the status code. For example, a
     * non-confirmation response with responseCode "201" becomes 201, falls in 200 until 400, and
     * is read as an approve response. A null code fails the range test and goes to
     * setErrorLiveData. dateConfirmation is passed straight to the repository.
     */
    fun approve(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                // The finally block clears this again on success, on failure and on cancellation.
                progressLiveData.value = true
                val requestModel = PendingApprovalApproveRequest(
                    logOid = pendingApprovalLogOid ?: ""
                )
                val result =
                    approvalsRepository.approve(requestModel = requestModel, dateConfirmation)
                when {
                    result.checkForConfirmation() -> {
                        confirmationLiveData.value = result
                    }
                    result.checkForApproval() -> {
                        approvalLiveData.value = result
                    }
                    (result.responseCode?.toInt() in 200 until 400) -> {
                        // The cast assumes the body type. A mismatch throws, and the catch below
                        // sends it to handleError.
                        val data = result.response as PendingApprovalApproveResponse

                        when {
                            // If neither flag is set, no event fires and only the progress
                            // indicator is cleared.
                            data.approveResult.needsMoreApprovals -> needMoreApprovalEventSource.value =
                                true

                            data.approveResult.executionSuccess -> approveEventSource.value =
                                data.approveResult
                        }
                    }
                    else -> setErrorLiveData(result)
                }
            } catch (throwable: Throwable) {
                // An HTTP error body can still ask for confirmation or approval, so it is parsed
                // and checked in the same order as a normal result. A body that cannot be parsed
                // falls back to handling the raw exception.
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.let {
                        when {
                            it.checkForConfirmation() -> {
                                confirmationLiveData.value = it
                            }
                            it.checkForApproval() -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: run {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Loads one approval by id. The loading flag is cleared on success, on a non-2xx/3xx code and
     * on most exceptions, but not on a 401/412 security error or a confirmation request.
     */
    fun getDetail(id: String) {
        coroutineScope.launch {
            try {
                // Reset on each call so that a reload shows loading again.
                detailLoadingState.set(true)
                val result = approvalsRepository.pendingApprovalDetail(id)

                when (result.responseCode?.toInt()) {
                    in 200 until 400 -> {
                        val response = result.response as PendingApprovalDetailResponse
                        val viewListInitializer =
                            createViewListInitializer(response.pendingApprovalDetail.transactionType)
                        // apply removes the "title" entry from the map held by the response itself
                        // before the list is built.
                        val data = response.pendingApprovalDetail.fields.apply {
                            remove("title")
                        }

                        // Cleared before the list is posted, so observers of the list already see
                        // loading as finished.
                        detailLoadingState.set(false)

                        pendingApprovalDetailSource.value =
                            viewListInitializer.prepareWholeList(
                                fields = data,
                                users = response.pendingApprovalDetail.flowUsers,
                                stringProvider = stringProvider
                            )
                        // This branch's value is the state that the let below posts; on success it
                        // carries neither a response nor a throwable.
                        ErrorViewState(null, null)
                    }
                    else -> ErrorViewState(result, null)
                }.let { errorViewState ->
                    if (errorViewState.isError()) {
                        // On a successful result the flag was already cleared above, so only the
                        // error path needs it here.
                        detailLoadingState.set(false)
                    }
                    pendingApprovalErrorSource.value = errorViewState
                }

            } catch (throwable: Throwable) {
                // Null when the error was already handled through another channel
                val errorViewState = if (throwable is HttpException) {
                    // A 401 or 412 is reported as a security error on the base errorLiveData. The
                    // null result means no ErrorViewState is posted and detailLoadingState is left
                    // as it is.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true
                        )
                        null
                    } else {
                        // Other HTTP codes are parsed. A confirmation request is posted to
                        // confirmationLiveData, and everything else becomes an ErrorViewState that
                        // holds both the parsed body and the exception.
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null && errorResponse.checkForConfirmation()) {
                            confirmationLiveData.value = errorResponse
                            null
                        } else {
                            ErrorViewState(errorResponse, throwable)
                        }
                    }
                } else {
                    // Catches non-HTTP failures too, such as a failed cast or a builder exception.
                    ErrorViewState(null, throwable)
                }

                errorViewState?.let {
                    if (it.isError()) {
                        detailLoadingState.set(false)
                    }

                    pendingApprovalErrorSource.value = it
                }
            }
        }
    }

    /**
     * Builds the arguments for the success screen, with a fixed success animation and localized
     * labels for "approve another request" and "return to payments and transfers".
     */
    fun getSuccessArgs(
        title: String,
        description: String,
        referenceNumber: String?,
        extraInformation: String?
    ) = SuccessArgs(
        title = title,
        description = description,
        animationAsset = Animation.SUCCESS,
        txtPrimaryBtn = stringProvider.getLocalizedTextById(R.string.approve_another_request),
        txtTertiaryBtn = stringProvider.getLocalizedTextById(R.string.return_to_payments_transfers),
        infoText = extraInformation,
        referenceNumber = referenceNumber
    )

    /**
     * Mirrors approve, but sends empty strings for a missing logOid, rejection type code or
     * reason. It does not check validationLiveData, so the screen must gate the call on it.
     */
    fun reject(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val rejectRequestModel = PendingApprovalRejectRequest(
                    logOid = pendingApprovalLogOid ?: "",
                    rejectionType = rejectionType?.code ?: "",
                    rejectReason = rejectionReason ?: ""
                )

                val result =
                    approvalsRepository.reject(
                        requestModel = rejectRequestModel,
                        dateConfirmation
                    )
                // when(true) picks the first branch whose condition is true, exactly as a
                // subject-less when would.
                when (true) {
                    result.checkForConfirmation() -> {
                        confirmationLiveData.value = result
                    }
                    result.checkForApproval() -> {
                        approvalLiveData.value = result
                    }
                    (result.responseCode?.toInt() in 200 until 400) -> {
                        val data = result.response as PendingApprovalRejectResponse

                        // Forwards the rejected flag whether it is true or false.
                        rejectEventSource.value = data.rejected
                    }
                    else -> setErrorLiveData(result)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.let {
                        when {
                            it.checkForConfirmation() -> {
                                confirmationLiveData.value = it
                            }
                            it.checkForApproval() -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: run {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Unlike approve and reject, this call does not toggle progressLiveData.
     */
    fun rejectionTypes() {
        coroutineScope.launch {

            try {
                val result = approvalsRepository
                    .rejectionTypes()

                when (true) {
                    result.checkForConfirmation() -> {
                        confirmationLiveData.value = result
                    }

                    result.checkForApproval() -> {
                        approvalLiveData.value = result
                    }
                    (result.responseCode?.toInt() in 200 until 400) -> {
                        val data = result.response as RejectionTypeResponse

                        rejectionTypesSource.value = data.rejectionTypes
                        // Preselects the first type and runs validate; selectedRejectionTypeIndex
                        // keeps its value and is not reset to 0 here. An empty list makes [0]
                        // throw, and the catch below sends that to handleError.
                        setRejectionType(data.rejectionTypes[0])
                    }
                    else -> setErrorLiveData(result)
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.let {
                        when {
                            it.checkForConfirmation() -> {
                                confirmationLiveData.value = it
                            }

                            it.checkForApproval() -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: run {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Stores the type first, so validation runs, and then records the type's position in the
     * loaded list.
     */
    fun selectRejectionType(rejectionType: RejectionType) {
        setRejectionType(rejectionType)
        selectedRejectionTypeIndex = rejectionTypesLiveData.value?.indexOf(rejectionType) ?: 0
    }

    /**
     * For example, with decision REJECTED, a type set and reason "  ", isNullOrBlank is true, so
     * false is posted. A null decision or any decision other than REJECTED posts true.
     */
    fun validate() {
        validationSource.value = if (decision == ApprovalDecision.REJECTED) {
            rejectionType != null && !rejectionReason.isNullOrBlank()
        } else true
    }
}
