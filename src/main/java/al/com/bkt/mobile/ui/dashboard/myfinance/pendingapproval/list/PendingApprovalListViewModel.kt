/*
 * Fetches pending approvals from the repository and turns them into a list grouped by transaction
 * type, where each group is a title, its mapped rows and a separator. It also builds a type picker
 * list that starts with an "all" entry. pendingApprovals() stores the raw approvals first, then
 * publishes the picker and builds the grouped list, because both filtering and grouping read that
 * stored list. filterPendingApprovals and clearFilter switch the published list between one type's
 * rows and the full cached list. selectedPosition remembers the picker choice so it can be
 * restored after a reload. Failures are sent to the error view state, to the security error
 * LiveData or to the confirmation LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list

import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.data.model.profile.business.PendingApproval
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalListResponse
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.PendingApprovalToPendingApprovalItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalSeperator
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalTitle
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PendingApprovalListViewModel(
    private val approvalsRepository: ApprovalsRepository,
    private val stringProvider: StringProvider,
    private val pendingApprovalItemMapper: PendingApprovalToPendingApprovalItemMapper
) : BaseViewModel() {

    private val mutableTransactionTypes = MutableLiveData<List<KeyValue>>()
    val transactionTypesLiveData: LiveData<List<KeyValue>> = mutableTransactionTypes

    private val mutablePendingApprovalLiveData = MutableLiveData<List<PendingApprovalItem>>()
    val pendingApprovalListLiveData: LiveData<List<PendingApprovalItem>> = mutablePendingApprovalLiveData

    private val _pendingApprovalsViewState = MutableLiveData<ErrorViewState>()
    val pendingApprovalErrorViewState: LiveData<ErrorViewState> = _pendingApprovalsViewState

    /**
     * Index into the picker list, where 0 is the "all" entry; selectedIndex clamps a negative
     * value to 0.
     */
    private var selectedPosition: Int = 0
    val selectedIndex: Int
        get() = if (selectedPosition < 0) {
            0
        } else {
            selectedPosition
        }

    private val _selectedTransactionType = MutableLiveData<KeyValue>()
    val selectedTransactionTypeLiveData: LiveData<KeyValue>
        get() = _selectedTransactionType

    /**
     * Cached grouped list for "all". It is published as this same instance, so buildAllItems
     * changes its contents in place.
     */
    private val allItems = ArrayList<PendingApprovalItem>()
    private val allPendingApprovals = ArrayList<PendingApproval>()

    /**
     * Reused buffer for one type's rows, also published by reference.
     */
    private val filteredItems = ArrayList<PendingApprovalItem>()

    fun pendingApprovals() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = approvalsRepository.pendingApprovals()
                // Any 2xx or 3xx code counts as success; a missing code fails the range check and
                // takes the else branch.
                if (response.responseCode?.toInt() in 200 until 400) {
                    val pendingApprovals = response.response!! as PendingApprovalListResponse

                    // set all the pending approvals
                    replacePendingApprovals(pendingApprovals.pendingApprovals)

                    // get the distinct transaction types
                    val distinctTransactionTypes = pendingApprovals.pendingApprovals.distinctBy {
                        it.transactionType
                    }
                    publishTransactionTypes(distinctTransactionTypes)
                    buildAllItems(distinctTransactionTypes)

                    // A non-zero position that is still in range survives a reload, so the earlier type choice is
                    // republished. This path only re-emits the selected KeyValue and leaves the
                    // list LiveData untouched, while position 0 shows the full grouped list.
                    if (selectedPosition != 0 && selectedPosition <= distinctTransactionTypes.size) {
                        // The picker has one more entry than there are distinct types because
                        // "all" sits at index 0. So `<= size` is the last valid index: with 2
                        // types the picker has 3 entries and position 2 is still valid.
                        selectTransactionType(selectedPosition)
                    } else {
                        selectedPosition = 0
                        mutablePendingApprovalLiveData.value = allItems
                    }

                    // An ErrorViewState with nulls on both sides tells the observer that the load
                    // succeeded.
                    _pendingApprovalsViewState.value = ErrorViewState(null, null)
                } else {
                    _pendingApprovalsViewState.value = ErrorViewState(response, null)
                }

            } catch (e: Throwable) {
                when (e) {
                    is HttpException -> {
                        // 401 and 412 are marked as security errors and go to errorLiveData
                        // instead of the screen's error state.
                        if (e.code() == 401 || e.code() == 412) {
                            errorLiveData.value =
                                BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        } else {
                            val baseResponse = e.toBaseResponse()
                            if (baseResponse != null) {
                                // A parsed error body that needs user confirmation goes to
                                // confirmationLiveData; any other body is shown together with the
                                // exception.
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                } else {
                                    _pendingApprovalsViewState.value = ErrorViewState(baseResponse, e)
                                }
                            } else {
                                _pendingApprovalsViewState.value = ErrorViewState(null, e)
                            }
                        }
                    }
                    else -> _pendingApprovalsViewState.value = ErrorViewState(null, e)
                }

            } finally {
                // Runs on success, error response and exception alike, so the progress indicator
                // always turns off.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Needs allPendingApprovals to be refreshed first. With types A (2 items) and B (1 item) the
     * result is Title A, a1, a2, Separator, Title B, b1, Separator, so the last group also gets a
     * separator.
     */
    private fun buildAllItems(distinctTransactionTypes: List<PendingApproval>) {
        allItems.clear()
        distinctTransactionTypes.forEach {
            allItems.add(PendingApprovalTitle(transactionTypeText(it.transactionType, "process_code_")))
            val groupTransactionTypes =
                allPendingApprovals.filter { item -> item.transactionType == it.transactionType }
            val convertedPendingApprovals = groupTransactionTypes.map {
                pendingApprovalItemMapper.map(it)
            }
            allItems.addAll(convertedPendingApprovals)
            allItems.add(PendingApprovalSeperator())
        }
    }

    private fun publishTransactionTypes(distinctTransactionTypes: List<PendingApproval>) {
        val mappedList = distinctTransactionTypes.map { pendingApproval ->
            val transTypeISO = pendingApproval.transactionType
            KeyValue(transTypeISO, transactionTypeText(transTypeISO, "process_code_"))
        }
        val newList = mappedList.toMutableList()
        // "All" is inserted at index 0, which shifts each type's picker index one above its place
        // in the distinct list.
        newList.add(0, KeyValue(OPTION_ALL_CODE, stringProvider.allTransactions))
        mutableTransactionTypes.value = newList
    }

    /**
     * Display text comes from StringProvider using the type code and the given prefix.
     */
    private fun transactionTypeText(identifier: String, prefix: String) =
        stringProvider.getTextByIdentifier(identifier, prefix)

    private fun replacePendingApprovals(pendingItems: List<PendingApproval>) {
        allPendingApprovals.clear()
        allPendingApprovals.addAll(pendingItems)
    }

    fun clearFilter() {
        mutablePendingApprovalLiveData.value = allItems
    }

    /**
     * The result holds a title and the matching rows but no separator; a code with no matches
     * gives a list with only the title.
     */
    fun filterPendingApprovals(code: String) {
        filteredItems.clear()
        val groupTransactionTypes = allPendingApprovals.filter { it.transactionType == code }
            .map { pendingApprovalItemMapper.map(it) }
        filteredItems.add(PendingApprovalTitle(transactionTypeText(code, "process_code_")))
        filteredItems.addAll(groupTransactionTypes)
        mutablePendingApprovalLiveData.value = filteredItems
    }

    /**
     * Reads the list currently published, either grouped or filtered. The position must point at
     * an approval row, since titles and separators don't pass the cast; before any list is
     * published the result is empty.
     */
    fun getIdOfPendingApproval(position: Int): String {
        val list = pendingApprovalListLiveData.value
        return if (list != null) {
            (list[position] as al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApproval).id
        } else {
            ""
        }
    }

    /**
     * The position is used as given and is not checked against the picker's size. If no picker
     * list has been published yet, the emitted value is null.
     */
    fun selectTransactionType(position: Int) {
        selectedPosition = position
        _selectedTransactionType.value = transactionTypesLiveData.value?.get(position)
    }

    /**
     * method that helps us identify if selected transaction is All options or not.
     */
    fun isOptionAllSelected(code: String) = code == OPTION_ALL_CODE

    companion object {
        /**
         * Key of the picker's first entry, which isOptionAllSelected compares against.
         */
        const val OPTION_ALL_CODE = "ALL"
    }
}
