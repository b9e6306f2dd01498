/*
 * Loads the money-request control setting (no control, whitelist or blacklist) and its contacts
 * from MoneyRequestRepository, exposes them as LiveData, and sends the edited choice back.
 * Contacts are kept in three lists: initialContacts holds what the server returned,
 * workingContacts is what the contact screen edits and searches, and savedContacts is what
 * executeMoneyRequestSettings submits. updateLists copies and resets data between these lists at
 * three points of the screen flow, and getSettings is the only place server data enters them, so
 * it must finish before the other methods have anything to work on. Both network calls set
 * progressLiveData around the request and route failures to confirmation, approval or error
 * LiveData inherited from BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSaveSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSettingsResponse
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * stringProvider supplies every localized title and description; repository performs both network
 * calls.
 */
class MoneyRequestSettingsViewModel(private val stringProvider: StringProvider,
                                    private val repository: MoneyRequestRepository) : BaseViewModel() {

    private val settingsListEvent = SingleLiveEvent<List<MoneyRequestSettingItem>>()
    private val saveSettingsEvent = SingleLiveEvent<Boolean>()
    private val contactEvent = SingleLiveEvent<List<MoneyRequestSettingsContactItem>>()
    /**
     * Only getSettings writes this, with an empty ErrorViewState(null, null) on success;
     * executeMoneyRequestSettings reports failures through the inherited handlers instead.
     */
    private val errorViewState = MutableLiveData<ErrorViewState>()

    val settingsListLiveData: LiveData<List<MoneyRequestSettingItem>>
        get() = settingsListEvent
    val saveSettingsLiveData: LiveData<Boolean>
        get() = saveSettingsEvent
    val contactLiveData: LiveData<List<MoneyRequestSettingsContactItem>>
        get() = contactEvent
    val errorIAccountStatisticsLiveData: LiveData<ErrorViewState>
        get() = errorViewState

    /**
     * Submitted by executeMoneyRequestSettings; it receives workingContacts only when
     * updateLists(SAVED_UPDATES) runs.
     */
    private var savedContacts = mutableListOf<MoneyRequestSettingsContactItem>()
    private var workingContacts = mutableListOf<MoneyRequestSettingsContactItem>()
    private var initialContacts = mutableListOf<MoneyRequestSettingsContactItem>()

    /**
     * Public so the screen can set it; updateLists compares it with savedListType to decide
     * whether edits are reset or cleared.
     */
    var selectedListType: MoneyRequestSettingsType = MoneyRequestSettingsType.NO_CONTROL
    /**
     * Assigned only in getSettings, so it keeps the server's type even after a successful save.
     */
    private var savedListType: MoneyRequestSettingsType = MoneyRequestSettingsType.NO_CONTROL

    /**
     * Returns a new list, so callers cannot change workingContacts through it; false sorts below
     * true, so selected contacts come first and the sort keeps the original order inside each
     * group.
     */
    fun getMoneyRequestSettingsContactItem(): MutableList<MoneyRequestSettingsContactItem> {
        return workingContacts.sortedByDescending { it.selected }.toMutableList()
    }

    fun getTitle(): String {
        return when (selectedListType) {
            MoneyRequestSettingsType.WHITE_LIST -> stringProvider.getLocalizedTextById(R.string.add_to_whitelist)
            MoneyRequestSettingsType.BLACK_LIST -> stringProvider.getLocalizedTextById(R.string.add_to_blacklist)
            // NO_CONTROL has no contact list to add to, so its title is empty.
            MoneyRequestSettingsType.NO_CONTROL -> ""
        }
    }

    fun updateLists(actionType: ActionType) {
        when (actionType) {
            ActionType.CHANGED_SETTINGS -> {
                // Back on the type the server holds: working edits are dropped and workingContacts
                // is refilled from initialContacts, while every savedContacts item goes through
                // mapToUpdateSelections(false).
                if (selectedListType == savedListType) {
                    workingContacts.clear()
                    savedContacts = savedContacts.map {
                        it.mapToUpdateSelections(false)
                    }.toMutableList()
                    workingContacts.addAll(initialContacts)
                } else {
                    savedContacts = savedContacts.map {
                        it.mapToUpdateSelections(false)
                    }.toMutableList()
                    workingContacts = workingContacts.map {
                        it.mapToUpdateSelections(false)
                    }.toMutableList()
                }
            }
            ActionType.CLOSED_CONTACT_PAGE -> {
                workingContacts.clear()
                // Decides the refill source: any selected saved contact means savedContacts is
                // restored, otherwise the source depends on whether the type still matches the
                // server's.
                val selections = savedContacts.any { it.selected }

                // Without any selection and an unchanged list type the initial contacts are restored
                if (selections) {
                    workingContacts.addAll(savedContacts)
                } else {
                    if (selectedListType == savedListType) {
                        workingContacts.addAll(initialContacts)
                    } else {
                        workingContacts.addAll(savedContacts)
                    }
                }
            }
            ActionType.SAVED_UPDATES -> {
                // Replaces the contents of savedContacts with the current working items, so the
                // next executeMoneyRequestSettings sends them.
                savedContacts.clear()
                savedContacts.addAll(workingContacts)
            }
        }
    }

    /**
     * Rebuilds the whole list; items whose customerNumber matches get check, all others are passed
     * their own selected value. If several items share a customerNumber, all of them change.
     */
    fun updateSelectedContactItems(check: Boolean, customerNumber: String) {
        workingContacts = workingContacts.map {
            if (it.customerNumber == customerNumber) {
                it.mapToUpdateSelections(check)
            } else {
                it.mapToUpdateSelections(it.selected)
            }
        }.toMutableList()
    }

    fun getSettings() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.moneyRequestSettings()
                when {
                    // responseCode is converted to Int; a null code falls to the else branch, and
                    // a non-numeric code throws, which the catch below handles.
                    response.responseCode?.toInt() in 200..399 -> {
                        (response.response!! as MoneyRequestSettingsResponse).run {
                            savedListType = MoneyRequestSettingsType.fromString(this.listType)
                            // Both types start equal, so updateLists first treats the server's
                            // type as unchanged.
                            selectedListType = MoneyRequestSettingsType.fromString(this.listType)

                            // The same contacts are mapped three times, giving initialContacts,
                            // workingContacts and savedContacts separate lists.
                            initialContacts.addAll(
                                contacts.map { moneyRequestSettingsContactItem ->
                                    moneyRequestSettingsContactItem.mapToMoneyRequestSettingsContactItem(
                                        isTypeSame = true
                                    )
                                }
                            )

                            workingContacts.addAll(
                                contacts.map { moneyRequestSettingsContactItem ->
                                    moneyRequestSettingsContactItem.mapToMoneyRequestSettingsContactItem(
                                        isTypeSame = true
                                    )
                                }
                            )

                            // Like initialContacts and workingContacts, savedContacts starts with
                            // the server's selection, so a save without edits keeps the list.
                            savedContacts.addAll(
                                contacts.map { moneyRequestSettingsContactItem ->
                                    moneyRequestSettingsContactItem.mapToMoneyRequestSettingsContactItem(
                                        isTypeSame = true
                                    )
                                }
                            )

                            // isSelected compares each enum's code with the raw listType string,
                            // so exactly one card is marked when the server sends a known code.
                            val noControlList = MoneyRequestSettingItem(
                                listType = MoneyRequestSettingsType.NO_CONTROL,
                                isSelected = MoneyRequestSettingsType.NO_CONTROL.code == this.listType,
                                moneyRequestSelectedContactList = mutableListOf(),
                                title = stringProvider.getLocalizedTextById(R.string.no_control),
                                description = stringProvider.getLocalizedTextById(R.string.no_control_description),
                            )
                            // isTypeSame is true here only when the loaded type is WHITE_LIST; the
                            // blacklist card below gets the opposite result in that case.
                            val whiteList = MoneyRequestSettingItem(
                                listType = MoneyRequestSettingsType.WHITE_LIST,
                                isSelected = MoneyRequestSettingsType.WHITE_LIST.code == this.listType,
                                moneyRequestSelectedContactList = this.contacts.map { moneyRequestSettingsContactItem ->
                                    moneyRequestSettingsContactItem.mapToMoneyRequestSettingsContactItem(
                                        isTypeSame = this@MoneyRequestSettingsViewModel.selectedListType == MoneyRequestSettingsType.WHITE_LIST
                                    )
                                }.sortedByDescending {
                                    it.selected
                                }.toMutableList(),
                                title = stringProvider.getLocalizedTextById(R.string.white_list),
                                description = stringProvider.getLocalizedTextById(R.string.white_list_description),
                            )
                            val blackList = MoneyRequestSettingItem(
                                listType = MoneyRequestSettingsType.BLACK_LIST,
                                isSelected = MoneyRequestSettingsType.BLACK_LIST.code == this.listType,
                                moneyRequestSelectedContactList = this.contacts.map { moneyRequestSettingsContactItem ->
                                    moneyRequestSettingsContactItem.mapToMoneyRequestSettingsContactItem(
                                        isTypeSame = this@MoneyRequestSettingsViewModel.selectedListType == MoneyRequestSettingsType.BLACK_LIST
                                    )
                                }.sortedByDescending {
                                    it.selected
                                }.toMutableList(),
                                title = stringProvider.getLocalizedTextById(R.string.black_list),
                                description = stringProvider.getLocalizedTextById(R.string.black_list_description),
                            )

                            // Card order shown to the user: no control, whitelist, blacklist.
                            settingsListEvent.value = listOf(noControlList, whiteList, blackList)
                            errorViewState.value = ErrorViewState(null, null)
                        }
                    }
                    else -> {
                        errorViewState.value = ErrorViewState(response, null)
                    }
                }
            } catch (e: Throwable) {
                // 401 and 412 are raised as security errors through errorLiveData, skipping the
                // confirmation check.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                } else {
                    // Only an HttpException can carry a response body; any other Throwable reaches
                    // errorViewState with a null response.
                    val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        errorViewState.value = ErrorViewState(errorResponse, e)
                    }
                }
            } finally {
                // Runs after success, error or exception, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Sends selectedListType with savedContacts, so edits reach the server only after
     * updateLists(SAVED_UPDATES) has copied them there.
     */
    fun executeMoneyRequestSettings() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.executeMoneyRequestSettings(
                    MoneyRequestSettingsResponse(
                        listType = selectedListType.code,
                        contacts = savedContacts.map { it.mapToContact() }.filter { it.selected }.toList()
                    )
                )
                // Checks run in this order and the first match wins, so a response needing
                // confirmation never reaches the success branch.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    response.responseCode?.toInt() in 200..399 -> {
                        (response.response!! as MoneyRequestSaveSettingsResponse).run {
                            // Emits the server's settingsUpdated flag; the contact lists are left
                            // as they are.
                            saveSettingsEvent.value = this.settingsUpdated
                        }
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                when {
                    // With no HttpException body, the raw Throwable goes to handleError; otherwise
                    // the parsed body is checked for confirmation and approval first.
                    errorResponse == null -> handleError(e)
                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                    else -> handleError(errorResponse)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun searchContact(query: String) {
        // Case-insensitive substring match on workingContacts; an empty query matches every
        // contact, because every string contains the empty string.
        val searchResults = workingContacts.filter {
            it.nameSurname.contains(query, true)
        }
        contactEvent.value = searchResults.sortedByDescending { it.selected }
    }

    /**
     * The screen events passed to updateLists: the list type changed, the contact page closed, or
     * the user kept their edits.
     */
    enum class ActionType {
        CHANGED_SETTINGS, CLOSED_CONTACT_PAGE, SAVED_UPDATES
    }
}
