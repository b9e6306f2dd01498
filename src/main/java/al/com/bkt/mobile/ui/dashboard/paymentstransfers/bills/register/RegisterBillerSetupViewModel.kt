/*
 * Backs the screen that sets up or closes a bill-payment authorization: it loads the payable
 * accounts and, for an existing authorization, its details, and exposes them through LiveData and
 * ObservableField values. User input arrives through setters and handler methods for the account,
 * payment mode, limit, last-payment switch and date, and terms approval. Several of these end by
 * calling validate, which posts whether the form may be submitted. Each network call runs in a
 * coroutine that raises the progress flag, then routes the response to confirmation, approval, a
 * success event or an error, and clears the flag in finally.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.localization.R
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationType
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import retrofit2.HttpException

class RegisterBillerSetupViewModel(
    private val stringProvider: StringProvider,
    private val billRepository: BillRepository,
    private val documentRepository: DocumentRepository,
    private val scopeManager: ScopeManager
) : BaseViewModel() {

    var operationType = AuthorizationOperation.REGISTER

    val accountsLiveData = MutableLiveData<List<Account>>()

    /**
     * Chosen debit account. getAccounts fills it with the first account only while it is still
     * null, and validate requires it to be non-null.
     */
    var selectedAccount: Account? = null

    var selectedPaymentMode: AuthorizationType = AuthorizationType.AUTOMATIC

    /**
     * Setting the limit also overwrites the payment mode: 250.0 gives AUTOMATIC_LIMITED, while 0.0
     * or a negative value gives AUTOMATIC, replacing even an earlier MANUAL choice.
     */
    var maxLimit: Double = 0.0
        set(value) {
            field = value
            selectedPaymentMode = if (value > 0.0) {
                AuthorizationType.AUTOMATIC_LIMITED
            } else {
                AuthorizationType.AUTOMATIC
            }
        }

    private var termsApproved = false

    /**
     * The list is rebuilt on each read with automatic at position 0 and manual at position 1, and
     * selectedPaymentMode(position) relies on that order for its code lookup and for the
     * max-amount visibility.
     */
    val paymentModeOptions: List<Option>
        get() = listOf(
            Option(
                AuthorizationType.AUTOMATIC.code,
                stringProvider.paymentModeAutomatic
            ),
            Option(
                AuthorizationType.MANUAL.code,
                stringProvider.paymentModeManual
            )
        )

    val maxAmountVisibility = ObservableField(true)

    /**
     * Each assignment re-runs validate, so the posted submit state follows the date.
     */
    var lastPaymentDate: String = ""
        set(value) {
            field = value
            validate()
        }

    val firstPaymentDate = ObservableField(stringProvider.getTodayWithDate())

    val lastPaymentDateVisibility = ObservableField(false)

    val registerAuthorizationSuccessEvent = SingleLiveEvent<RegisterAuthorizationResponse>()

    val closeAuthorizationEvent = SingleLiveEvent<Boolean>()

    private val authorizationDetailsSource = MutableLiveData<Authorization>()

    private val validateSource = MutableLiveData<Boolean>()

    val authorizationDetailsLiveData: LiveData<Authorization> = authorizationDetailsSource

    val validateLiveData: LiveData<Boolean> = validateSource

    /**
     * Set to true when a registration request starts, whatever its outcome, and back to false when
     * a close request starts.
     */
    private var registerAuthInvoked = false

    private val paymentDaysSource = MutableLiveData<List<Int>>()

    val paymentDaysLiveData: LiveData<List<Int>>
        get() = paymentDaysSource

    var billerInstitution: BillerInstitution? = null

    val biller = ObservableField<BillerItem>()

    val isRegisterAuthInvoked: Boolean
        get() = registerAuthInvoked

    private val termsAndConditionsEvent = SingleLiveEvent<DocumentViewerData>()

    val termsAndConditionsLiveData: LiveData<DocumentViewerData> = termsAndConditionsEvent

    /**
     * Uses viewModelScope rather than the coroutineScope used by the other loaders, and returns
     * the Job so the caller can wait for or cancel the account load.
     */
    fun getAuthorizationAccounts(): Job = viewModelScope.launch {
        val accountsDef = async { getAccounts() }

        errorHandlingDeferred(accountsDef)
    }

    /**
     * Fetches the authorization with the given id and the payable accounts in parallel; each
     * result is posted to its own LiveData.
     */
    fun getAuthorizationDetailsAndAccounts(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The loads run in this coroutine, so the outer finally clears the progress flag
                // only after they finish; the inner block also raises and clears the flag.
                run {
                    progressLiveData.value = true
                    // supervisorScope returns only when both children finish, and a failure in one
                    // async does not cancel the other, so the accounts can still load when the
                    // details call fails.
                    supervisorScope {
                        val authorizationDetailsDef = async { loadAuthorizationDetails(id) }
                        val accountsDef = async { getAccounts() }

                        errorHandlingDeferred(authorizationDetailsDef)
                        errorHandlingDeferred(accountsDef)
                        progressLiveData.value = false
                    }
                }
            } catch (ex: Throwable) {
                handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * A null payload leaves any previously posted details in place.
     */
    private suspend fun loadAuthorizationDetails(authorizationId: String) {
        val response = billRepository.getAuthorizationDetails(authorizationId)
        val details = response.response as Authorization?
        if (details != null) {
            authorizationDetailsSource.value = details
        }
    }

    /**
     * Accounts are requested in the local currency. An empty list is still posted, and
     * selectedAccount then stays null if nothing was selected, since getOrNull(0) returns null.
     */
    private suspend fun getAccounts() {
        val response = billRepository.getBillPaymentAccounts(stringProvider.getLocalCurrency())
        (response.response as AccountResponse?)?.let {
            accountsLiveData.value = it.accounts

            if (selectedAccount == null) {
                selectedAccount = it.accounts.getOrNull(0)
            }
        }
    }

    /**
     * An HttpException whose body converts to a base response is routed like a normal response, to
     * confirmation, approval or error. Any other throwable, or one whose body does not convert,
     * goes to handleError as it is.
     */
    private suspend fun handleFailure(throwable: Throwable) {
        if (throwable is HttpException) {
            val response = throwable.toBaseResponse()
            if (response != null) {
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    handleError(response)
                }
                return
            }
        }
        handleError(throwable)
    }

    /**
     * Shows or hides the last-payment date and re-validates, because validate demands a date only
     * while it is visible.
     */
    fun changedLastPaymentSwitch(checked: Boolean) {
        lastPaymentDateVisibility.set(checked)
        validate()
    }

    fun hasTermsAndConditions(): Boolean {
        return scopeManager.hasRight(Scope.AUTHORIZATION_TERMS)
    }

    /**
     * Terms block validation only when the user holds the AUTHORIZATION_TERMS right; otherwise
     * they count as satisfied.
     */
    private fun areTermsSatisfied(): Boolean {
        return if (hasTermsAndConditions()) {
            termsApproved
        } else true
    }

    /**
     * Builds the request from the loaded authorization details, so
     * getAuthorizationDetailsAndAccounts must have posted them first. Otherwise the !! throws, and
     * the catch passes the NullPointerException to handleFailure.
     */
    fun closeAuthorization() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                registerAuthInvoked = false
                val requestBody = CloseAuthorizationRequest(
                    authorizationDetailsLiveData.value!!.id,
                    authorizationDetailsLiveData.value!!.customerId
                )
                val response = billRepository.closeAuthorization(requestBody)

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    val resp = response.response as CloseAuthorizationResponse
                    closeAuthorizationEvent.value = resp.status
                } else {
                    setErrorLiveData(response)
                }
            } catch (th: Throwable) {
                handleFailure(th)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Fetches the direct debit terms document and emits it to the viewer with its content, its
     * file name, a save action and the localized title.
     */
    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(DocumentType.DIRECT_DEBIT_TERMS)

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    val doc = response.response as Document
                    termsAndConditionsEvent.value =
                        DocumentViewerData(
                            null,
                            null,
                            true,
                            false,
                            "",
                            doc.content,
                            fileName = doc.fileName,
                            actionSave = true,
                            title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                        )
                } else {
                    setErrorLiveData(response)
                }
            } catch (th: Throwable) {
                handleFailure(th)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * registerAuthInvoked is set before the request, so it stays true even when the call fails or
     * needs confirmation.
     */
    fun registerAuthorization(requestBody: RegisterAuthorizationRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                registerAuthInvoked = true
                val response = billRepository.registerAuthorization(requestBody)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    val resp = response.response as RegisterAuthorizationResponse
                    registerAuthorizationSuccessEvent.value = resp
                } else {
                    setErrorLiveData(response)
                }
            } catch (th: Throwable) {
                handleFailure(th)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * With the last-payment switch on, the form is valid only with a non-empty date, a selected
     * account and satisfied terms; with the switch off, the date is ignored. For example, switch
     * on with an empty date posts false even when an account is chosen.
     */
    fun validate() {
        val day = lastPaymentDate.isNotEmpty() && lastPaymentDateVisibility.get() == true
        val account = selectedAccount != null

        validateSource.value = if (lastPaymentDateVisibility.get() == true) {
            day &&
                    account &&
                    areTermsSatisfied()
        } else {
            account && areTermsSatisfied()
        }
    }

    /**
     * Posts the inclusive range of days, so from 3 to 5 gives [3, 4, 5]. When from is greater than
     * to, an empty list is still posted.
     */
    fun generatePaymentDate(from: Int, to: Int) {
        val paymentDays = mutableListOf<Int>()

        if (from <= to) {
            for (date in from..to) {
                paymentDays.add(date)
            }
        }
        paymentDaysSource.value = paymentDays
    }

    /**
     * Returns 0 only when no days have been generated yet. A day missing from the list gives -1
     * from indexOf: with days [3, 4, 5], 4 gives 1 and 7 gives -1.
     */
    fun findPositionOfPaymentDate(paymentDate: Int): Int {
        return paymentDaysLiveData.value?.indexOf(paymentDate) ?: 0
    }

    /**
     * Matches the picked model to a loaded account by number. With no match the previous selection
     * is kept, but the form is still re-validated.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.find {
            it.number == account.accountId
        }?.let { acc ->
            selectedAccount = acc
        }
        validate()
    }

    /**
     * Position 0 gives AUTOMATIC when maxLimit is 0.0 and AUTOMATIC_LIMITED when it is 100.0.
     * Position 1, or position 0 with a negative limit, gives MANUAL. A position outside the two
     * options throws.
     */
    fun selectedPaymentMode(position: Int) {
        selectedPaymentMode =
            when {
                paymentModeOptions[position].code == AuthorizationType.AUTOMATIC.code && maxLimit == 0.0 -> AuthorizationType.AUTOMATIC
                paymentModeOptions[position].code == AuthorizationType.AUTOMATIC.code && maxLimit > 0 -> AuthorizationType.AUTOMATIC_LIMITED
                else -> AuthorizationType.MANUAL
            }

        // The max-amount field shows only for the automatic option at position 0.
        maxAmountVisibility.set(position == 0)
    }

    /**
     * Re-validates so the posted submit state reflects the new approval right away.
     */
    fun setTermsApproved(approved: Boolean) {
        termsApproved = approved
        validate()
    }
}
