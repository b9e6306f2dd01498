/*
 * Drives a settings screen where a merchant picks how incoming payments are routed to accounts:
 * all payments to one account (ALL), one account per business code (ONE_BY_ONE), or none.
 * getIbanSettings caches the saved settings, and getAccounts loads the transfer accounts. In
 * update mode with ALL saved, getAccounts preselects the saved account, so it only does so if the
 * settings arrived first. The UI then edits state through the option, account and business item
 * methods. deleteStoreIbanAndChangeSettings checks that state and either deletes marked stores
 * before applying or applies at once. Results reach the UI through the LiveData and single-shot
 * events here, plus the shared progress, confirmation, approval and error LiveData.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.StoreIban
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvoicePaymentSettingsViewModel(
    private val transferRepository: TransferRepository,
    private val accountMapper: AccountMapper,
    private val merchantIbanSettingsRepository: MerchantIbanSettingsRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Account that receives every payment in ALL mode. It is set by onAccountSelected or
     * preselected by getAccounts, and a null value makes deleteStoreIbanAndChangeSettings refuse
     * to apply ALL.
     */
    var allPaymentsAccount: Account? = null
        private set
    /**
     * Position of allPaymentsAccount in accounts, or -1 when nothing is selected or the saved IBAN
     * matched no account.
     */
    var allPaymentsAccountIndex = -1
        private set
    /**
     * Settings cached by getIbanSettings. getAccounts reads it to preselect the account, and an
     * update request reads the oid, nipt and smartPosCode of its first entry. It stays null until
     * settings load, so those values become empty strings.
     */
    private var merchantIbanSettings: MerchantIbanSettingsResponse? = null
    /**
     * A plain MutableLiveData, so the last chosen option is delivered again to any observer that
     * subscribes later.
     */
    private val optionSelectionMutable = MutableLiveData<Option>()
    val optionSelectionEvent: LiveData<Option> = optionSelectionMutable
    /**
     * Backing list for accountList and the index overload of onAccountSelected. It is cleared and
     * refilled on every successful getAccounts.
     */
    private val accounts = mutableListOf<Account>()

    /**
     * The first three codes are sent as the request mode and compared with the saved paymentMode.
     * The last two are values of operationMode.
     */
    companion object {
        const val ALL_IBAN = "ALL"
        const val ONE_BY_ONE = "ONE_BY_ONE"
        const val NONE = "NONE"
        const val OPERATION_CREATE = "CREATE"
        const val OPERATION_UPDATE = "UPDATE"
    }

    /**
     * Exposes the same mutable list as read-only, so a later refill by getAccounts shows through
     * it.
     */
    val accountList: List<Account>
        get() = accounts
    private val accountsMutable = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsMutable

    private val accountsErrorMutable = MutableLiveData<ErrorViewState>()
    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorMutable

    /**
     * Single-shot events, so a result or message is handled once and not replayed after a
     * configuration change.
     */
    private val ibanSettingsAppliedMutable = SingleLiveEvent<Boolean>()
    val ibanSettingsAppliedEvent: LiveData<Boolean> =  ibanSettingsAppliedMutable

    private val merchantIbanSettingsRetrievedMutable = SingleLiveEvent<MerchantIbanSettingsResponse>()
    val merchantIbanSettingsRetrievedEvent: LiveData<MerchantIbanSettingsResponse> = merchantIbanSettingsRetrievedMutable

    private val merchantIbanSettingsErrorMutable = SingleLiveEvent<String>()
    val merchantIbanSettingsErrorEvent: LiveData<String> = merchantIbanSettingsErrorMutable

    private val businessCodeExistMutable = SingleLiveEvent<Unit>()
    val businessCodeExistEvent: LiveData<Unit> = businessCodeExistMutable

    /**
     * CREATE sends entries without stored ids and drops removed items at once. Any other value
     * builds the update request, which reuses server ids. In removeItem only UPDATE marks items
     * for deletion.
     */
    var operationMode = OPERATION_CREATE
        internal set

    /**
     * Per-business-code entries edited by the UI. Items marked for deletion stay in
     * businessAccounts and are also listed in deletedAccounts until applyIbanSettings in update
     * mode strips them out.
     */
    var businessAccounts = mutableListOf<BusinessItem>()
    var deletedAccounts = mutableListOf<BusinessItem>()
    /**
     * Starts at the ALL option, the first entry of getOptions.
     */
    var selectedOption = getOptions().first()
        private set

    /**
     * Builds one request from selectedOption and operationMode, sends it, and routes the answer.
     * Progress is shown for the whole call.
     */
    private fun applyIbanSettings() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Create requests carry no stored ids. ALL sends one entry with the chosen IBAN
                // and "*" as its business code, and NONE sends an empty list.
                val request = if(operationMode == OPERATION_CREATE) {
                    MerchantIbanSettingsRequest(
                        selectedOption.code,
                        when (selectedOption.code) {
                            ALL_IBAN -> {
                                listOf(
                                    StoreIban(
                                        null,
                                        allPaymentsAccount?.iban.orEmpty(),
                                        null,
                                        "*",
                                        null
                                    )
                                )
                            }
                            ONE_BY_ONE -> {
                                businessAccounts.map {
                                    StoreIban(
                                        null,
                                        it.iban,
                                        null,
                                        it.businessCode,
                                        null
                                    )
                                }
                            }
                            NONE -> {
                                listOf()
                            }
                            else -> error("Unhandled create case")
                        }
                    )
                }else{
                    MerchantIbanSettingsRequest(
                        selectedOption.code,
                        when (selectedOption.code) {
                            // An empty saved settings list makes first() throw here, and the catch
                            // below reports it through handleError.
                            ALL_IBAN -> {
                                listOf(
                                    StoreIban(
                                        merchantIbanSettings?.settings?.first()?.oid.orEmpty(),
                                        allPaymentsAccount?.iban.orEmpty(),
                                        merchantIbanSettings?.settings?.first()?.nipt.orEmpty(),
                                        "*",
                                        merchantIbanSettings?.settings?.first()?.smartPosCode.orEmpty()
                                    )
                                )
                            }
                            ONE_BY_ONE -> {
                                // This mutates businessAccounts itself before mapping. With
                                // entries A(id 1) and B(id 2) and B marked deleted, B is removed
                                // and only A is sent, with its id and uniqueCode.
                                deletedAccounts.forEach {
                                    businessAccounts.remove(it)
                                }
                                businessAccounts.map {
                                    StoreIban(
                                        it.id,
                                        it.iban,
                                        null,
                                        it.businessCode,
                                        it.uniqueCode
                                    )
                                }
                            }
                            NONE -> {
                                listOf()
                            }
                            else -> error("Unhandled update case")
                        }
                    )
                }

                val response = merchantIbanSettingsRepository.applyIbanSettings(
                    request
                )
                // Order matters: a reply asking for confirmation or approval goes to that flow
                // even with a 2xx code, and only then is the status checked.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // A null responseCode is not in the range, so it takes the error branch.
                    response.responseCode?.toInt() in 200..399 -> {
                        // A body of another type throws here; the catch routes that to
                        // handleError.
                        ibanSettingsAppliedMutable.postValue(
                            (response.response as MerchantSettingsResponse).success
                        )
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            }catch (exc: Throwable){
                // An HTTP failure whose body converts to a response gets the same confirmation and
                // approval checks as a normal reply. If it does not convert, the exception itself
                // is reported.
                if(exc is HttpException) {
                    exc.toBaseResponse()?.let {
                        when {
                            checkForConfirmation(it) -> {
                                confirmationLiveData.value = it
                            }
                            checkForApproval(it) -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: handleError(exc)
                }else
                    handleError(exc)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Sends the ids of all entries marked for deletion. A missing id is sent as an empty string,
     * and a successful delete then triggers applyIbanSettings.
     */
    private fun deleteStoreIban() {
        coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    val request = MerchantStoreDeleteRequest(
                        deletedAccounts.map {
                            it.id.orEmpty()
                        }
                    )
                    val response = merchantIbanSettingsRepository.deleteStoreIban(
                        request
                    )

                    val viewState = when(response.responseCode?.toInt()) {
                        in 200..399 -> {
                            // If the body is not a MerchantSettingsResponse, this cast throws
                            // before applyIbanSettings runs, and the catch reports the error.
                            response.response as MerchantSettingsResponse
                            // This launches its own coroutine, so the finally block of this one
                            // does not wait for it.
                            applyIbanSettings()
                            ErrorViewState(null, null)
                        }
                        else -> {
                            ErrorViewState(response, null)
                        }
                    }
                    // The success branch has already called applyIbanSettings. A response outside
                    // 200..399 reaches it here, and the error is shown without applying the
                    // settings.
                    if(viewState.isError())
                        setErrorLiveData(response)
                } catch (exc: Throwable){
                        when(exc) {
                            is HttpException -> {
                                when(exc.code()){
                                    // 401 and 412 force a logout and skip applyIbanSettings, as
                                    // does a confirmation request below. Every other failure is
                                    // shown as an error and also skips it.
                                    HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                                        errorLiveData.value = BaseError(
                                            errorMessage = exc.message(),
                                            errorCode = exc.code(),
                                            securityError = true
                                        )
                                    }
                                    else -> {
                                        // Only a confirmation request found in the error body goes
                                        // to confirmationLiveData; approval is not checked on this
                                        // path.
                                        exc.toBaseResponse()?.let {
                                            if(checkForConfirmation(
                                                    it
                                                ))
                                                confirmationLiveData.value = it
                                            else ErrorViewState(it, exc).run {
                                                if(isError())
                                                    handleError(it)
                                            }
                                        } ?: ErrorViewState(null, exc).run {
                                            if(isError())
                                                handleError(exc)
                                        }
                                    }
                                }
                            }
                            else -> ErrorViewState(null, exc).run {
                                if(isError())
                                    handleError(exc)
                            }
                        }
                } finally {
                    progressLiveData.value = false
                }
        }
    }
    /**
     * Loads the accounts that can receive payments, using the fixed code below. Unlike the other
     * calls, failures mostly go to accountsErrorLiveData, and no progress is shown.
     */
    fun getAccounts(){
        coroutineScope.launch {
            // Resets the error state to the same empty ErrorViewState used for success below, so
            // an old error is not shown during a retry.
            accountsErrorMutable.value = ErrorViewState(null, null)
            try {
                val response = transferRepository.transferAccounts("TRNDOMES_BKT_AL")
                val viewState = when(response.responseCode?.toInt()) {
                    in 200..399 -> {
                        val responseBody = response.response as AccountResponse
                        accounts.clear()
                        accounts.addAll(responseBody.accounts)
                        accountsMutable.postValue(accountMapper.listMap(responseBody.accounts))
                        // Preselection needs the saved settings. Example: accounts [A, B, C] with
                        // the saved IBAN equal to C's gives C and index 2. With no match, the
                        // account is null and, since no account equals null, the index is -1.
                        if(operationMode == OPERATION_UPDATE && merchantIbanSettings?.paymentMode == ALL_IBAN) {
                            allPaymentsAccount =
                                responseBody.accounts.firstOrNull { it.iban == merchantIbanSettings?.settings?.first()?.iban }
                            allPaymentsAccountIndex = responseBody.accounts.indexOfFirst { it == allPaymentsAccount}
                        }
                        ErrorViewState(null, null)
                    }
                    else -> {
                        ErrorViewState(response, null)
                    }
                }
                if(viewState.isError())
                    accountsErrorMutable.value = viewState
            } catch (exc: Throwable){
                when(exc){
                    is HttpException -> {
                        when(exc.code()){
                            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                                errorLiveData.value = BaseError(
                                    errorMessage = exc.message(),
                                    errorCode = exc.code(),
                                    securityError = true
                                )
                            }
                            else -> {
                                exc.toBaseResponse()?.let {
                                    // Approval is not checked on this path; a non-confirmation
                                    // body becomes an account error.
                                    if(checkForConfirmation(it))
                                        confirmationLiveData.value = it
                                    else
                                        ErrorViewState(it, exc).run {
                                            if(isError())
                                                accountsErrorMutable.value = this
                                        }
                                } ?: ErrorViewState(null, exc).run {
                                    if(isError())
                                        accountsErrorMutable.value = this
                                }
                            }
                        }
                    }
                    else -> ErrorViewState(null, exc).run {
                        if(isError())
                            accountsErrorMutable.value = this
                    }
                }
            }
        }
    }
    fun getIbanSettings(){
        coroutineScope.launch {
            try {
                val response = merchantIbanSettingsRepository.getIbanSettings()
                // A status outside 200..399 and any exception are reported as an error; 401/412
                // force a logout and confirmation requests reach the UI as such.
                if(response.responseCode?.toInt() in 200..399) {
                    val settings = response.response as MerchantIbanSettingsResponse
                    // Cached before posting, so getAccounts and later update requests can use it.
                    merchantIbanSettings = settings
                    merchantIbanSettingsRetrievedMutable.postValue(settings)
                } else {
                    setErrorLiveData(response)
                }
            } catch (exc: Throwable){
                when(exc){
                    is HttpException -> {
                        when(exc.code()){
                            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                                errorLiveData.value = BaseError(
                                    errorMessage = exc.message(),
                                    errorCode = exc.code(),
                                    securityError = true
                                )
                            }
                            else -> {
                                exc.toBaseResponse()?.let {
                                    if(checkForConfirmation(it))
                                        confirmationLiveData.value = it
                                    else
                                        handleError(it)
                                } ?: handleError(exc)
                            }
                        }
                    }
                    else -> handleError(exc)
                }
            }
        }
    }
    /**
     * An unknown account number leaves the account null and the index -1.
     */
    fun onAccountSelected(accountNo: String){
        allPaymentsAccount = accounts.firstOrNull { it.number == accountNo }
        allPaymentsAccountIndex = accounts.indexOfFirst { it == allPaymentsAccount }
    }
    /**
     * Index must lie within accounts; otherwise this throws.
     */
    fun onAccountSelected(index: Int){
        allPaymentsAccount = accounts[index]
        allPaymentsAccountIndex = index
    }
    /**
     * Position follows getOptions order: 0 is ALL, 1 is ONE_BY_ONE, 2 is NONE. Any other position
     * throws.
     */
    fun onOptionSelected(position: Int){
        selectedOption = getOptions()[position]
        optionSelectionMutable.value = selectedOption
    }
    /**
     * A code that matches no option makes the non-null assertion throw. The local name shadows the
     * property, hence this.selectedOption.
     */
    fun onOptionSelected(code: String){
        val selectedOption = getOptions().firstOrNull{ it.code == code }!!
        selectedOption.also {
            this.selectedOption = it
            optionSelectionMutable.value = it
        }
    }
    /**
     * Checks the edited state, then chooses whether to delete first. Example in ONE_BY_ONE: 3
     * entries with 3 marked gives the delete error, 3 with 1 marked deletes and then applies, 3
     * with none marked applies directly. An option code outside the three cases does nothing.
     */
    fun deleteStoreIbanAndChangeSettings(){
        when(selectedOption.code) {
            ONE_BY_ONE -> {
                if (businessAccounts.isEmpty()) {
                    // posted as an error message instead of calling the server.
                    merchantIbanSettingsErrorMutable.postValue(stringProvider.getLocalizedTextById(R.string.store_settings_can_not_be_empty))
                } else if (businessAccounts.size == deletedAccounts.size) {
                    // Marked items are still in businessAccounts, so equal sizes mean every entry
                    // is marked, leaving nothing to keep.
                    merchantIbanSettingsErrorMutable.postValue(stringProvider.getLocalizedTextById(R.string.store_settings_delete_error))
                } else if (deletedAccounts.isNotEmpty()) {
                    deleteStoreIban()
                } else {
                    applyIbanSettings()
                }
            }
            ALL_IBAN -> {
                if (allPaymentsAccount == null) {
                    merchantIbanSettingsErrorMutable.postValue(stringProvider.getLocalizedTextById(R.string.store_settings_can_not_be_empty))
                } else {
                    applyIbanSettings()
                }
            }
            NONE -> applyIbanSettings()
        }
    }
    /**
     * Appended without a duplicate check; other methods find items by business code and act on the
     * first match.
     */
    fun addBusinessItem(businessItem: BusinessItem){
        businessAccounts.add(businessItem)
    }
    fun removeItem(businessItem: BusinessItem){
        // Stored items (with an id) are only marked as deleted in update mode; new ones are dropped at once
        if(operationMode != OPERATION_CREATE && !businessItem.id.isNullOrEmpty()){
            // The passed instance replaces the entry at the same position, so the list keeps its
            // order while the item is marked. A business code already in deletedAccounts is not
            // added twice. With another mode string, an item with an id is left untouched.
            if(operationMode == OPERATION_UPDATE && businessItem.id.isNotEmpty()) {
                val index = businessAccounts.indexOfFirst { it.businessCode == businessItem.businessCode }
                businessAccounts.removeAt(index)
                businessAccounts.add(index, businessItem)
                val isIn = deletedAccounts.any { it.businessCode == businessItem.businessCode }
                if(!isIn)
                    deletedAccounts.add(businessItem)
            }
        }else{

            // The business code must be present; no match gives index -1 and removeAt throws.
            businessAccounts.removeAt(
                businessAccounts.indexOfFirst {
                    it.businessCode == businessItem.businessCode
                }
            )
        }
    }
    /**
     * Undoes a mark by putting the passed instance back at its position and dropping it from
     * deletedAccounts. The code must be in both lists, or removeAt(-1) throws.
     */
    fun cancelRemove(businessItem: BusinessItem){
        val index = businessAccounts.indexOfFirst { it.businessCode == businessItem.businessCode }
        val deletedIndex = deletedAccounts.indexOfFirst { it.businessCode == businessItem.businessCode }
        businessAccounts.removeAt(index)
        businessAccounts.add(index, businessItem)
        deletedAccounts.removeAt(deletedIndex)
    }
    /**
     * Finds oldItem by equals, not by business code. It must be present, and the replacement keeps
     * its position.
     */
    fun updateBusinessItem(oldItem: BusinessItem, newItem: BusinessItem){
        val index = businessAccounts.indexOf(oldItem)
        businessAccounts.removeAt(index)
        businessAccounts.add(index, newItem)
    }
    /**
     * Accepts any string. Only CREATE takes the create branch of applyIbanSettings, and any other
     * value takes the update branch.
     */
    fun setOperationMode(code: String){this.operationMode = code}
    /**
     * Builds a new list with localized labels on each call. Its order defines the positions used
     * by onOptionSelected and the default selectedOption.
     */
    fun getOptions() = listOf(
        Option(ALL_IBAN,
            stringProvider.getLocalizedTextById(R.string.receive_all_payments_in_one_iban)
        ),
        Option(ONE_BY_ONE,
            stringProvider.getLocalizedTextById(R.string.accept_payments_according_to_business_codes)
        ),
        Option(NONE, stringProvider.getLocalizedTextById(R.string.none))
    )

}
