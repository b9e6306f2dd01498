/*
 * Looks up the device's phone contacts in batches through the network repository, merges the
 * matches into one sorted list and publishes filtered, selection-marked copies to the UI.
 * setPhoneContactList must run first. getBKTCustomerByPhoneNumbers then splits the contacts and
 * launches one coroutine per batch. Each finished batch advances processedChunks, which drives
 * progress, loading and no-contact state. Selection lives in selectedIds by id, apart from the
 * list objects, and is written back onto contactList on every refresh.
 * saveContactsWithoutInvitation sends the selected contacts to the contact repository.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.mynetwork.Contact
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberRequest
import al.com.bkt.mobile.data.model.mynetwork.PhoneContactRequestModel
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MyNetworkRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.MyNetworkBKTCustomerToMyNetworkContactMapper
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact
import al.com.bkt.mobile.util.StringProvider
import androidx.collection.ArraySet
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MyNetworkContactSelectionViewModel(
    private val myNetworkRepository: MyNetworkRepository,
    private val contactRepository: ContactRepository,
    private val myNetworkContactMapper: MyNetworkBKTCustomerToMyNetworkContactMapper,
    private val stringProvider: StringProvider,
) :
    BaseViewModel() {
    /**
     * Master list that collects the results of every batch. It is cleared at the start of each
     * fetch, and each batch result appends to it.
     */
    val contactList = arrayListOf<MyNetworkContact>()

    val firstLoadingState = ObservableBoolean(true)
    /**
     * A batch counts as the last one when processedChunks equals totalChunks, whatever order the
     * batches finish in.
     */
    private var totalChunks = 0
    private var processedChunks = 0
    private var phoneContacts: List<PhoneContact> = emptyList()
    val isSelectAllSelected = ObservableBoolean(false)
    val isProgressComplete = ObservableBoolean(false)
    val noContactToAddState = ObservableBoolean(false)
    /**
     * Holds 100 units per batch. For 3 batches the maximum is 300, and progressNow reads 200 after
     * the second batch is counted.
     */
    val progressMax = ObservableInt(0)
    private val progressNowMutable = MutableLiveData<Int>()
    val progressNowLiveData: LiveData<Int> = progressNowMutable

    private val contactListMutable = MutableLiveData<List<MyNetworkContact>>()
    val contactListLiveData: LiveData<List<MyNetworkContact>> = contactListMutable

    /**
     * Source of truth for selection. It survives filtering and list rebuilds, and
     * refreshFilteredList copies it into each contact's isSelected.
     */
    private val selectedIds = ArraySet<String>()
    private var searchQuery: String = ""

    private val selectedCountTextMutable = MutableLiveData("")
    val selectedContactCountTextLiveData: LiveData<String> = selectedCountTextMutable

    /**
     * Emits the inserted value from a successful save response.
     */
    private val contactsSavedMutable = SingleLiveEvent<Boolean>()
    val contactsSavedLiveData: LiveData<Boolean> = contactsSavedMutable

    // ─── Helpers ──────────────────────────────────────────────────────────────

    private fun copy(items: List<MyNetworkContact>): List<MyNetworkContact> =
        items.map { it.copy() }

    /**
     * Adding an id that is already there changes nothing. The count text is rebuilt after every
     * change and becomes an empty string once nothing is selected.
     */
    private fun updateSelection(willBeSelected: Boolean, id: String) {
        if (willBeSelected) {
            selectedIds.add(id)
        } else {
            selectedIds.remove(id)
        }

        selectedCountTextMutable.value =
            if (selectedIds.isNotEmpty()) {
                stringProvider.getLocalizedTextById(
                    R.string.my_network_contacts_selected,
                    listOf("count" to selectedIds.size.toString())
                )
            } else {
                ""
            }
    }

    /**
     * Runs one batch in its own coroutine, so several batches can be in flight together and finish
     * in any order.
     */
    private fun loadCustomersFromPhoneContacts(phoneContacts: List<PhoneContact>) {
        coroutineScope.launch {
            // Fixed at false, so the shared progress indicator is not toggled here; the per-batch
            // progress values are used instead.
            val withProgress = false
            try {
                if (withProgress) progressLiveData.value = true
                myNetworkRepository.getBKTCustomerByPhoneNumber(
                    MyNetworkBKTCustomerByPhoneNumberRequest(
                        phoneContacts.map { PhoneContactRequestModel(name = it.name, phoneNumber = it.phoneNumber) }
                    )
                ).also {
                    // A null responseCode yields null, which is not in the range, so the batch
                    // adds nothing but is still counted below.
                    if (it.responseCode?.toInt() in 200..399) {
                        val bktCustomerResponse = it.response!!
                        contactList.addAll(myNetworkContactMapper.listMap(bktCustomerResponse.networkBktCustomers))
                        // Re-sorted after every batch because batches arrive in any order. Since
                        // false sorts before true, registered contacts come first, then contacts
                        // are ordered by name.
                        contactList.sortWith(
                            compareBy(
                                { contact -> !contact.registered },
                                { contact -> contact.name }
                            )
                        )
                        refreshFilteredList()
                    }
                }

                // Reached after any completed call, whether or not the response code was in range.
                processedChunks++
                val isLastItem: Boolean = processedChunks == totalChunks
                updateProgress(isLastItem, processedChunks)
                updateNoContactState(isLastItem)
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Reports a security error and returns without incrementing processedChunks,
                    // so this batch never counts toward completion.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true
                        )
                        return@launch
                    }
                    // A confirmation response also returns early and leaves this batch uncounted.
                    throwable.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                            return@launch
                        }
                    }
                }
                // Any other failure is counted like a finished batch, so loading can still
                // complete with partial results.
                processedChunks++
                val isLastItem: Boolean = processedChunks == totalChunks
                updateProgress(isLastItem, processedChunks)
                updateNoContactState(isLastItem)
            } finally {
                if (withProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Publishes copies, so the items the UI holds are separate objects from contactList. A
     * non-empty query keeps contacts whose name or phone number contains it, ignoring case.
     */
    internal fun refreshFilteredList() {
        contactList.forEach { contact ->
            contact.isSelected = contact.id in selectedIds
        }
        contactListMutable.value = if (searchQuery.isEmpty()) {
            copy(contactList)
        } else {
            val filtered = contactList.filter { contact ->
                contact.name.containsIgnoreCase(searchQuery) ||
                    contact.phoneNumber.containsIgnoreCase(searchQuery)
            }
            copy(filtered)
        }
    }

    /**
     * The last batch ends first loading and marks progress complete. Earlier batches set progress
     * to progressTo × 100 (batch 2 of 4 gives 200), and they clear first loading only once some
     * contact has arrived.
     */
    internal fun updateProgress(isLastItem: Boolean, progressTo: Int) {
        if (isLastItem) {
            firstLoadingState.set(false)
            isProgressComplete.set(true)
        } else {
            if (contactList.isEmpty()) {
                progressNowMutable.value = progressTo * 100
            } else {
                firstLoadingState.set(false)
                progressNowMutable.value = progressTo * 100
            }
        }
    }

    /**
     * True only after the last batch and only if no contact was found.
     */
    internal fun updateNoContactState(isLastItem: Boolean) {
        noContactToAddState.set(isLastItem && contactList.isEmpty())
    }

    // ─── Public  functions ────────────────────────────────────────────────────

    fun getBKTCustomerByPhoneNumbers() {
        // The first-loading state is set only when the list was already empty, so a fetch that
        // replaces existing results does not set it.
        if (contactList.isEmpty()) {
            firstLoadingState.set(true)
        }
        contactList.clear()

        val batches = phoneContacts.chunked(200)
        totalChunks = batches.size
        processedChunks = 0
        progressMax.set(batches.size * 100)
        // The bar starts at 100, one batch's worth, before any batch is counted.
        progressNowMutable.value = 100
        // With no phone contacts there are no batches to finish, so the empty result, completion
        // and no-contact state are published at once.
        if (batches.isEmpty()) {
            refreshFilteredList()
            updateProgress(true, 0)
            updateNoContactState(true)
        }

        batches.forEach { loadCustomersFromPhoneContacts(it) }
    }

    fun getSelectedContactCount(): Int = selectedIds.size

    /**
     * Reads isSelected from the master list, which refreshFilteredList keeps in step with
     * selectedIds.
     */
    fun getSelectedContactListAsArray(): Array<MyNetworkContact> =
        contactList.filter { it.isSelected }.toTypedArray()

    fun isNeedInvitation(): Boolean =
        contactList.any { it.isSelected && it.needToSendInvitation }

    /**
     * The item comes from the published copies, and its flag reflects selectedIds as of the last
     * refresh, so this toggles it.
     */
    fun onItemSelected(item: MyNetworkContact) {
        updateSelection(!item.isSelected, item.id)
        refreshFilteredList()
    }

    /**
     * Walks only the currently published, filtered list, so contacts hidden by the search keep
     * their selection.
     */
    fun onSelectAllSelected(willBeSelected: Boolean) {
        this.isSelectAllSelected.set(willBeSelected)
        contactListMutable.value?.forEach {
            updateSelection(willBeSelected, it.id)
        }
        refreshFilteredList()
    }

    /**
     * Every selected contact is sent with needToSendInvitation false, whatever its own flag says.
     * Response checks run in order: confirmation, approval, 200–399 success, then error.
     */
    fun saveContactsWithoutInvitation() {
        coroutineScope.launch {
            val withProgress = true
            try {
                if (withProgress) progressLiveData.value = true
                contactRepository.saveContacts(
                    SaveContactsRequest(
                        contactList = contactList.filter { it.isSelected }.map {
                            Contact(
                                customerNumber = it.customerNumber,
                                name = it.name,
                                phoneNumber = it.phoneNumber,
                                needToSendInvitation = false,
                            )
                        }
                    )
                ).also {
                    when {
                        checkForConfirmation(it) -> {
                            confirmationLiveData.value = it
                        }

                        checkForApproval(it) -> {
                            approvalLiveData.value = it
                        }

                        it.responseCode?.toInt() in 200..399 -> {
                            contactsSavedMutable.value = it.response!!.inserted
                        }

                        else -> {
                            setErrorLiveData(it)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Tries to read a response body from the HTTP error. If none is parsed, the
                    // exception itself goes to handleError.
                    throwable.toBaseResponse()?.let {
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
                    } ?: run {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                if (withProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Only stores the list and starts no lookup; getBKTCustomerByPhoneNumbers reads it later.
     */
    fun setPhoneContactList(phoneContacts: List<PhoneContact>) {
        this.phoneContacts = phoneContacts
    }

    /**
     * An empty query republishes the whole master list.
     */
    fun setSearchQuery(query: String) {
        searchQuery = query
        refreshFilteredList()
    }

    companion object
}
