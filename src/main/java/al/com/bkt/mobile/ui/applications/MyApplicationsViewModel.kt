/*
 * Builds the "my applications" screen as three separate lists of rows (credit card, digital loan
 * and overdraft), each kept in a private MutableLiveData and exposed through a read-only getter.
 * Each fetch method stores whether an add-new row may appear, posts a header plus loading row, and
 * calls its repository in the base class's coroutineScope. It then replaces that list with header,
 * mapped items, optional add-new and empty rows, or with header and an error row. HTTP 401/412
 * failures go to the shared errorLiveData, and confirmation responses go to confirmationLiveData
 * without touching the list. Two Boolean LiveData refresh flags are only set by callers and
 * observed by the screen.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CreditCardApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.LoanApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The repositories return raw responses. The three mappers turn their application lists into rows.
 * scopeManager decides which rights the user holds, and stringProvider supplies every localized
 * header, add-new and empty-state text.
 */
class MyApplicationsViewModel(
    private val creditCardApplicationRepository: CreditCardApplicationRepository,
    private val overdraftApplicationRepository: OverdraftApplicationRepository,
    private val digitalLoanRepository: LoanRepository,
    private val creditCardApplicationMapper: CreditCardApplicationToMyApplicationItemMapper,
    private val overdraftApplicationMapper: OverdraftApplicationToMyApplicationItemMapper,
    private val loanApplicationMapper: LoanApplicationToMyApplicationItemMapper,
    private val scopeManager: ScopeManager,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * These flags outlive a single call: a fetch method called with its default null argument
     * keeps the last stored value, so a plain refresh reuses the earlier add-new decision.
     */
    private var creditCardAddNewActive = false
    private var overdraftAddNewActive = false
    private var loanAddNewActive = false

    /**
     * Only this class writes to the mutable holder; observers get the same object typed as
     * LiveData, so they cannot post into it.
     */
    private val creditCardListData = MutableLiveData<List<MyApplicationItem>>()
    private val creditCardListLiveData: LiveData<List<MyApplicationItem>> = creditCardListData

    private val overdraftListData = MutableLiveData<List<MyApplicationItem>>()
    private val overdraftListLiveData: LiveData<List<MyApplicationItem>> = overdraftListData

    /**
     * Passing null leaves creditCardAddNewActive as it was; passing true or false recomputes it.
     * The list is fetched on every call, since this method checks no list-viewing right, unlike
     * the loan and overdraft fetches.
     */
    fun getCreditCardApplications(
        addNewButtonActive: Boolean? = null
    ) {
        // The add-new row needs both the caller's request and the APPLY_FOR_CREDIT_CARD right. For
        // example, true with the right missing stores false, and false with the right present also
        // stores false.
        addNewButtonActive?.let { creditCardAddNewActive = it && scopeManager.hasRight(Scope.APPLY_FOR_CREDIT_CARD) }
        coroutineScope.launch {
            try {
                // The loading list (header plus spinner row) is posted before the network call, so
                // observers see the section immediately and keep seeing it if a later branch posts
                // nothing.
                onCreditCardLoading()
                val response = creditCardApplicationRepository.getMyCreditCardApplications()
                // Codes 200..399 count as success
                if (response.responseCode?.let { it in 200 until 400 } == true) {
                    // A success code is taken to mean the body is present. If it is null, the `!!`
                    // throws a NullPointerException, which the catch below handles as a non-HTTP
                    // throwable and turns into an error row.
                    response.response!!.let {
                        // Row order is header, mapped applications, add-new row, empty-state row.
                        // With zero applications and the flag on, the list is header, add-new,
                        // empty message (three rows). With two applications and the flag off, it
                        // is header plus two rows.
                        val itemList: MutableList<MyApplicationItem> = mutableListOf()
                        addHeader(itemList, ApplicationType.CREDIT_CARD)
                        // filterIsInstance keeps only mapper outputs that are MyApplicationItem;
                        // any other element the mapper returns is silently dropped rather than
                        // failing the cast.
                        itemList.addAll(creditCardApplicationMapper.listMap(it.creditCardApplications).filterIsInstance<MyApplicationItem>())
                        if (creditCardAddNewActive) {
                            itemList.add(MyApplicationAddNewItem(stringProvider.getLocalizedTextById(R.string.add_new_card), ApplicationType.CREDIT_CARD))
                        }
                        if (it.creditCardApplications.isEmpty()) {
                            itemList.add(MyApplicationEmptyItem(stringProvider.getLocalizedTextById(R.string.my_applications_no_credit_card_application_message)))
                        }
                        // toList posts a separate copy, so the local mutable list cannot change
                        // what observers already received.
                        creditCardListData.postValue(itemList.toList())
                    }
                    val appError = ErrorViewState(null, null)
                    if (appError.isError()) {
                        val itemList: MutableList<MyApplicationItem> = mutableListOf()
                        addHeader(itemList, ApplicationType.CREDIT_CARD)
                        itemList.add(MyApplicationErrorItem(appError, ApplicationType.CREDIT_CARD))
                        creditCardListData.postValue(itemList.toList())
                    }
                } else {
                    // A non-success code builds the error from the response alone. The error row
                    // is posted only when isError() reports true; otherwise the loading rows stay
                    // on screen.
                    val appError = ErrorViewState(response, null)
                    if (appError.isError()) {
                        val itemList: MutableList<MyApplicationItem> = mutableListOf()
                        addHeader(itemList, ApplicationType.CREDIT_CARD)
                        itemList.add(MyApplicationErrorItem(appError, ApplicationType.CREDIT_CARD))
                        creditCardListData.postValue(itemList.toList())
                    }
                }
            } catch (e: Throwable) {
                // HTTP 401 and 412 are reported through the shared errorLiveData with the status
                // message and code, and the method returns without replacing the list, so this
                // section keeps its loading rows.
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    // When the HTTP error body converts into a base response, a confirmation
                    // request is routed to confirmationLiveData and ends the call. Otherwise the
                    // error row is built from both the parsed response and the exception.
                    e.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                            return@launch
                        }
                        val appError = ErrorViewState(it, e)
                        if (appError.isError()) {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.CREDIT_CARD)
                            itemList.add(MyApplicationErrorItem(appError, ApplicationType.CREDIT_CARD))
                            creditCardListData.postValue(itemList.toList())
                        }
                    } ?: run {
                        // The error body could not be turned into a base response, so only the
                        // exception feeds the error state.
                        val appError = ErrorViewState(null, e)
                        if (appError.isError()) {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.CREDIT_CARD)
                            itemList.add(MyApplicationErrorItem(appError, ApplicationType.CREDIT_CARD))
                            creditCardListData.postValue(itemList.toList())
                        }
                    }
                } else {
                    // Non-HTTP throwables, such as I/O failures or the null-body case above,
                    // produce an error row from the exception alone.
                    val appError = ErrorViewState(null, e)
                    if (appError.isError()) {
                        val itemList: MutableList<MyApplicationItem> = mutableListOf()
                        addHeader(itemList, ApplicationType.CREDIT_CARD)
                        itemList.add(MyApplicationErrorItem(appError, ApplicationType.CREDIT_CARD))
                        creditCardListData.postValue(itemList.toList())
                    }
                }
            }
        }
    }

    fun getCreditCardApplicationsLiveData(): LiveData<List<MyApplicationItem>> {
        return creditCardListLiveData
    }

    private val loanListData = MutableLiveData<List<MyApplicationItem>>()
    private val loanListLiveData: LiveData<List<MyApplicationItem>> = loanListData

    /**
     * Two separate rights apply: APPLY_FOR_LOAN gates the add-new row, and LOAN_APPLICATION_LIST
     * gates whether anything is fetched at all.
     */
    fun getDigitalLoanApplications(
        addNewButtonActive: Boolean? = null
    ) {
        addNewButtonActive?.let { loanAddNewActive = it && scopeManager.hasRight(Scope.APPLY_FOR_LOAN) }
        val hasRightToGetLoanList = scopeManager.hasRight(Scope.LOAN_APPLICATION_LIST)

        if (!hasRightToGetLoanList) {
            // Without the list right, observers receive an empty list, with no header, and no
            // request is made. `value` updates synchronously, and LiveData requires that setter to
            // be called on the main thread.
            loanListData.value = emptyList()
        }

        if (hasRightToGetLoanList) {
            coroutineScope.launch {
                try {
                    onLoanLoading()
                    val response = digitalLoanRepository.getDigitalLoanApplications()
                    // The server asks for a confirmation instead of returning the list
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    }
                    else if (response.responseCode?.let { it in 200 until 400 } == true) {
                        response.response!!.let {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.LOAN)
                            // Unlike the credit card branch, the mapper output is added directly
                            // without filtering by type.
                            itemList.addAll(loanApplicationMapper.listMap(it.applications))
                            if (loanAddNewActive) {
                                itemList.add(MyApplicationAddNewItem(stringProvider.getLocalizedTextById(R.string.add_new_loan), ApplicationType.LOAN))
                            }
                            if (it.applications.isEmpty()) {
                                itemList.add(MyApplicationEmptyItem(stringProvider.getLocalizedTextById(R.string.no_existing_digital_loan_application)))
                            }
                            // The mutable list itself is posted rather than a copy; it is not
                            // touched after this point, so observers see a fixed list.
                            loanListData.postValue(itemList)
                        }
                        val appError = ErrorViewState(null, null)
                        if (appError.isError()) {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.LOAN)
                            itemList.add(MyApplicationErrorItem(appError, ApplicationType.LOAN))
                            loanListData.postValue(itemList)
                        }
                    } else {
                        val appError = ErrorViewState(response, null)
                        if (appError.isError()) {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.LOAN)
                            itemList.add(MyApplicationErrorItem(appError, ApplicationType.LOAN))
                            loanListData.postValue(itemList)
                        }
                    }
                } catch (e: Throwable) {
                    // Same routing as the credit card fetch: 401/412 HTTP codes go to
                    // errorLiveData, leaving the loading rows in place.
                    if (e is HttpException) {
                        if (e.code() == 401 || e.code() == 412) {
                            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                            return@launch
                        }
                        e.toBaseResponse()?.let {
                            // A parsed body whose responseCode is 401 is passed to the base
                            // class's handleError, and the loan list is not updated.
                            if (it.responseCode == 401 || e.code() == 412) {
                                handleError(it)
                                return@launch
                            }
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                                return@launch
                            }
                            val appError = ErrorViewState(it, e)
                            if (appError.isError()) {
                                val itemList: MutableList<MyApplicationItem> = mutableListOf()
                                addHeader(itemList, ApplicationType.LOAN)
                                itemList.add(
                                    MyApplicationErrorItem(
                                        appError,
                                        ApplicationType.LOAN
                                    )
                                )
                                loanListData.postValue(itemList)
                            }
                        }
                            ?: run {
                                val appError = ErrorViewState(null, e)
                                if (appError.isError()) {
                                    val itemList: MutableList<MyApplicationItem> = mutableListOf()
                                    addHeader(itemList, ApplicationType.LOAN)
                                    itemList.add(
                                        MyApplicationErrorItem(
                                            appError,
                                            ApplicationType.LOAN
                                        )
                                    )
                                    loanListData.postValue(itemList)
                                }
                            }
                    } else {
                        val appError = ErrorViewState(null, e)
                        if (appError.isError()) {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.LOAN)
                            itemList.add(MyApplicationErrorItem(appError, ApplicationType.LOAN))
                            loanListData.postValue(itemList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Read-only view of the loan rows; it stays empty rather than null-free until the first fetch
     * or permission check sets it.
     */
    fun getLoanApplicationsLiveData(): LiveData<List<MyApplicationItem>> {
        return loanListLiveData
    }

    /**
     * Refresh flags are written only through the update methods below and never read inside this
     * class; it is up to observers to react, for example by calling a fetch again.
     */
    private val needToRefreshCreditCardData = MutableLiveData<Boolean>()
    private val needToRefreshCreditCardLiveData: LiveData<Boolean> = needToRefreshCreditCardData
    fun getNeedToRefreshCreditCardApplications(): LiveData<Boolean> {
        return needToRefreshCreditCardLiveData
    }

    private val needToRefreshOverdraftData = MutableLiveData<Boolean>()
    private val needToRefreshOverdraftLiveData: LiveData<Boolean> = needToRefreshOverdraftData
    fun getNeedToRefreshOverdraftApplications(): LiveData<Boolean> {
        return needToRefreshOverdraftLiveData
    }

    /**
     * Mirrors the loan fetch. OVERDRAFT_APPLICATION gates the add-new row and
     * OVERDRAFT_APPLICATION_LIST gates the request; without the latter, observers get an empty
     * list and no call is made.
     */
    fun getOverdraftApplications(
        addNewButtonActive: Boolean? = null
    ) {
        // Example: called with true while the user has OVERDRAFT_APPLICATION_LIST but not
        // OVERDRAFT_APPLICATION, the list is fetched and shown, but with no add-new row.
        addNewButtonActive?.let { overdraftAddNewActive = it && scopeManager.hasRight(Scope.OVERDRAFT_APPLICATION) }
        val canShowOverdraft = scopeManager.hasRight(Scope.OVERDRAFT_APPLICATION_LIST)
        if(!canShowOverdraft){
            overdraftListData.value = emptyList()
        }
        if(canShowOverdraft){
            coroutineScope.launch {
                try {
                    onOverdraftLoading()
                    val response = overdraftApplicationRepository.getApplications()
                    // The server asks for a confirmation instead of returning the list
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    }
                    else if (response.responseCode?.let { it in 200 until 400 } == true) {
                        response.response!!.let {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.OVERDRAFT)
                            // The order matches the other sections: header, mapped overdraft rows,
                            // optional add-new row, then the empty-state row only when the server
                            // list is empty.
                            itemList.addAll(overdraftApplicationMapper.listMap(it.overdraftApplications))
                            if (overdraftAddNewActive) {
                                itemList.add(MyApplicationAddNewItem(stringProvider.getLocalizedTextById(R.string.add_new_overdraft), ApplicationType.OVERDRAFT))
                            }
                            if (it.overdraftApplications.isEmpty()) {
                                itemList.add(MyApplicationEmptyItem(stringProvider.getLocalizedTextById(R.string.no_existing_overdraft_application)))
                            }
                            overdraftListData.postValue(itemList)
                        }
                        val appError = ErrorViewState(null, null)
                        if (appError.isError()) {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.OVERDRAFT)
                            itemList.add(MyApplicationErrorItem(appError, ApplicationType.OVERDRAFT))
                            overdraftListData.postValue(itemList)
                        }
                    } else {
                        val appError = ErrorViewState(response, null)
                        if (appError.isError()) {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.OVERDRAFT)
                            itemList.add(MyApplicationErrorItem(appError, ApplicationType.OVERDRAFT))
                            overdraftListData.postValue(itemList)
                        }
                    }
                } catch (e: Throwable) {
                    if (e is HttpException) {
                        if (e.code() == 401 || e.code() == 412) {
                            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                            return@launch
                        }
                        e.toBaseResponse()?.let {
                            // A parsed body with responseCode 401 is handed to handleError before
                            // the confirmation check, and the overdraft list is left unchanged.
                            if (it.responseCode == 401 || e.code() == 412) {
                                handleError(it)
                                return@launch
                            }
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                                return@launch
                            }
                            val appError = ErrorViewState(it, e)
                            if (appError.isError()) {
                                val itemList: MutableList<MyApplicationItem> = mutableListOf()
                                addHeader(itemList, ApplicationType.OVERDRAFT)
                                itemList.add(MyApplicationErrorItem(appError, ApplicationType.OVERDRAFT))
                                overdraftListData.postValue(itemList)
                            }
                        }
                            ?: run {
                                val appError = ErrorViewState(null, e)
                                if (appError.isError()) {
                                    val itemList: MutableList<MyApplicationItem> = mutableListOf()
                                    addHeader(itemList, ApplicationType.OVERDRAFT)
                                    itemList.add(MyApplicationErrorItem(appError, ApplicationType.OVERDRAFT))
                                    overdraftListData.postValue(itemList)
                                }
                            }
                    } else {
                        val appError = ErrorViewState(null, e)
                        if (appError.isError()) {
                            val itemList: MutableList<MyApplicationItem> = mutableListOf()
                            addHeader(itemList, ApplicationType.OVERDRAFT)
                            itemList.add(MyApplicationErrorItem(appError, ApplicationType.OVERDRAFT))
                            overdraftListData.postValue(itemList)
                        }
                    }
                }
            }
        }
    }

    fun getOverdraftApplicationsLiveData(): LiveData<List<MyApplicationItem>> {
        return overdraftListLiveData
    }

    /**
     * Every list this class builds, including loading, error and data lists, starts with the
     * header from this method, so each section keeps its title in every state.
     */
    private fun addHeader(list: MutableList<MyApplicationItem>, type: ApplicationType) {
        when(type) {
            ApplicationType.CREDIT_CARD -> {
                list.add(MyApplicationHeaderItem(stringProvider.getLocalizedTextById(R.string.credit_cards)))
            }
            ApplicationType.LOAN -> {
                list.add(MyApplicationHeaderItem(stringProvider.getLocalizedTextById(R.string.applications_digital_loan_title)))
            }
            ApplicationType.OVERDRAFT -> {
                list.add(MyApplicationHeaderItem(stringProvider.getLocalizedTextById(R.string.applications_overdraft_title)))
            }
        }
    }

    /**
     * postValue may be called from any thread and delivers later on the main thread. If several
     * posts arrive before delivery, only the last is dispatched, so a very fast fetch can replace
     * this loading list before observers ever see it.
     */
    fun onCreditCardLoading() {
        val itemList: MutableList<MyApplicationItem> = mutableListOf()
        addHeader(itemList, ApplicationType.CREDIT_CARD)
        itemList.add(MyApplicationLoadingItem(true))
        creditCardListData.postValue(itemList.toList())
    }

    /**
     * Unlike the other two loading methods, this one sets the value synchronously, which LiveData
     * allows only on the main thread; observers get the loading rows before the repository call
     * starts.
     */
    fun onLoanLoading() {
        val itemList: MutableList<MyApplicationItem> = mutableListOf()
        addHeader(itemList, ApplicationType.LOAN)
        itemList.add(MyApplicationLoadingItem(true))
        loanListData.value = itemList
    }

    fun onOverdraftLoading() {
        val itemList: MutableList<MyApplicationItem> = mutableListOf()
        addHeader(itemList, ApplicationType.OVERDRAFT)
        itemList.add(MyApplicationLoadingItem(true))
        overdraftListData.postValue(itemList)
    }

    /**
     * Both refresh setters use `value`, so they must be called on the main thread and notify
     * active observers at once.
     */
    fun updateNeedToRefreshCreditCardApplicationsData(needToUpdate: Boolean) {
        needToRefreshCreditCardData.value = needToUpdate
    }

    fun updateNeedToRefreshOverdraftApplicationsData(needToUpdate: Boolean) {
        needToRefreshOverdraftData.value = needToUpdate
    }
}
