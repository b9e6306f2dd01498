/*
 * View-model for the "my network" menu that loads one mobile beneficiary's details, reads phone
 * contacts from the device, pages mobile beneficiaries under a contacts header, and validates a
 * typed phone number against the backend. Results go out as LiveData, each public getter wrapping
 * a mutable backing property. Network calls run in the inherited coroutineScope and switch the
 * inherited progress flag on and off around each request. An event-bus subscription started in
 * init marks the contact list as stale whenever beneficiaries change. Each call to
 * getMobileBeneficiaries rebuilds the paging source and pager before returning a flow.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.menu

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.model.base.MobileBeneficiaryType
import al.com.bkt.mobile.data.model.dashboard.PhoneNumberValidateResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.mapToBeneficiaryDetails
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiaryItem
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.removeSpaces
import al.com.bkt.mobile.util.extensions.toValidPhoneNumberFormat

import android.content.ContentResolver
import android.provider.ContactsContract

import androidx.collection.ArraySet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

import retrofit2.HttpException

class MyNetworkMenuViewModel(
    private val beneficiaryRepository: BeneficiaryRepository,
    internal val contactRepository: ContactRepository,
    internal val stringProvider: StringProvider,
    private val eventBus: EventBus,
    private val mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository,
) : BaseViewModel() {

    /**
     * Never assigned in this class, so it must be set from outside before it is read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedBeneficiary: MobileBeneficiaryItem

    val mostFrequentBeneficiariesLiveData: LiveData<List<Beneficiary>>
        get() = mostFrequentBeneficiariesMutable
    private val mostFrequentBeneficiariesMutable = MutableLiveData<List<Beneficiary>>()

    val loadingMostFrequentBeneficiariesLiveData: LiveData<Boolean>
        get() = loadingMostFrequentLiveData
    private val loadingMostFrequentLiveData = MutableLiveData<Boolean>()

    val errorMostFrequentBeneficiariesLiveData: LiveData<ErrorViewState>
        get() = errorMostFrequentLiveData
    private val errorMostFrequentLiveData = MutableLiveData<ErrorViewState>()


    val phoneNumberValidEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Written before the validation request is sent, so it holds the last attempted number even
     * when validation fails.
     */
    internal var validatedPhoneNumber = ""
    var selectedPhoneContactName = ""

    val errorValidatePhoneNumber: LiveData<ErrorViewState>
        get() = errorValidatePhoneLiveData

    /**
     * Internal, so code elsewhere in the module can push errors, while observers only see the
     * read-only chain of getters above.
     */
    internal val errorValidatePhoneMutable = SingleLiveEvent<ErrorViewState>()
    private val errorValidatePhoneLiveData: LiveData<ErrorViewState>
        get() = errorValidatePhoneMutable

    val beneficiaryItem: LiveData<BeneficiaryItem>
        get() = beneficiaryItemLiveData

    internal val beneficiaryItemMutable = SingleLiveEvent<BeneficiaryItem>()
    private val beneficiaryItemLiveData: LiveData<BeneficiaryItem>
        get() = beneficiaryItemMutable

    val phoneContactsLiveData: LiveData<List<PhoneContact>>
        get() = phoneContactsMutable

    private val phoneContactsMutable = SingleLiveEvent<List<PhoneContact>>()

    internal val needToUpdateContactListMutable = SingleLiveEvent<Boolean>()
    val needToUpdateContactListLiveData: LiveData<Boolean>
        get() = needToUpdateContactListMutable

    /**
     * The subscription lives in viewModelScope, so it ends when the view-model is cleared.
     */
    init {
        viewModelScope.launch {
            eventBus.getEvent { event ->
                if (event is AppEvent.BeneficiaryListUpdate) {
                    // postValue can be called from any thread, unlike assigning value.
                    needToUpdateContactListMutable.postValue(true)
                }
            }
        }
    }

    fun getBeneficiaryDetails(mobileNumber: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val beneficiaryResponseBaseResponse = contactRepository.getMobileBeneficiaryDetails(
                    mobileNumber.removeSpaces()
                )
                // A missing response or a null mapping result emits null, so observers are told
                // that no details were found instead of receiving nothing.
                beneficiaryResponseBaseResponse.response?.mapToBeneficiaryDetails()?.let {
                    beneficiaryItemMutable.value = it.mapToBeneficiaryItem()
                } ?: run { beneficiaryItemMutable.value = null }
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, and without the contacts-read permission the
     * query throws a SecurityException.
     */
    fun getContactNumbers(contentResolver: ContentResolver) {
        // Equal PhoneContact values, judged by their equals, are stored only once.
        val phoneNumbers = ArraySet<PhoneContact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )
        val contactsCursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection, null, null, null
        )
        try {
            // A null cursor or a cursor with no rows emits nothing, and the previous contact list
            // stays in place.
            if (contactsCursor != null && contactsCursor.count > 0) {
                val numberIdx = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val nameIdx = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                while (contactsCursor.moveToNext()) {
                    val name = contactsCursor.getString(nameIdx)
                    // Spaces are removed after formatting, so the same number saved with different
                    // spacing produces one entry.
                    val phoneNumber = contactsCursor.getString(numberIdx).toValidPhoneNumberFormat()
                    phoneNumbers.add(PhoneContact(name, phoneNumber.removeSpaces()))
                }
                // ArraySet orders entries by hash, so the list order need not follow the cursor's
                // row order.
                phoneContactsMutable.value = phoneNumbers.toList()
            }
        } finally {
            // Runs on both the success and the exception path.
            contactsCursor?.close()
        }
    }

    fun getMobileBeneficiaries(
        searchQuery: String = ""
    ): Flow<PagingData<Beneficiary>> {
        // Each query gets a new scope, and the cachedIn call below ties the cached pages to it.
        val scope = newSearchScope()

        // The source must exist before createPager is called, because a pager built earlier would
        // not see this query.
        mobileBeneficiaryPagingRepository.createSource(MobileBeneficiaryType.CONTACT, searchQuery)
        mobileBeneficiaryPagingRepository.createPager()

        return if (mobileBeneficiaryPagingRepository.isPagerInitialized()) {
            // Caching happens in a scope tied to this query, before the mapping, so the mapping and
            // header insertion run again for each collector.
            mobileBeneficiaryPagingRepository.mobileBeneficiariesPager.flow
                .cachedIn(scope)
                .map { pagingData ->
                    pagingData.map { beneficiary ->
                        beneficiary.mapToMobileBeneficiaryItem()
                    }
                }
                // Contacts header above the first item of a non-empty list
                .map { it.insertSeparators { before, after ->
                    if (before == null && after != null)
                        // For a first page [A, B] the flow yields [header, A, B]. An empty list
                        // has both neighbours null, so it gets no header.
                        BeneficiaryHeader(stringProvider.contacts)
                    else
                        null
                }
                }
        } else {
            // If the pager could not be created, collectors complete at once and receive no pages.
            emptyFlow()
        }
    }

    fun validatePhoneNumber(phoneNumber: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                validatedPhoneNumber = phoneNumber
                contactRepository.phoneNumberValidate(phoneNumber.removeSpaces()).run {
                    when {
                        // A null code makes the `in` check false and falls to the error branch.
                        // For example, "204" counts as success and "400" does not.
                        responseCode?.toInt() in 200 until 400 -> {
                            // The cast throws ClassCastException for any other response type, and
                            // the generic branch of the catch then reports it.
                            response as PhoneNumberValidateResponse
                            phoneNumberValidEvent.call()
                            // Emitting an empty ErrorViewState clears any error shown for an
                            // earlier attempt.
                            errorValidatePhoneMutable.value = ErrorViewState(null, null)
                        }
                        else -> errorValidatePhoneMutable.value = ErrorViewState(this, null)
                    }
                }
            } catch (t: Throwable) {
                when {
                    // Codes 401 and 412 go to the shared error stream with the flag set to true,
                    // not to the phone-number error.
                    t is HttpException && (t.code() == 401 || t.code() == 412) -> {
                        errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                    }
                    t is HttpException -> {
                        val response = t.toBaseResponse()
                        when {
                            response != null -> {
                                // When the backend asks for confirmation, the response goes to the
                                // confirmation stream and return@launch skips the error branches.
                                when (response.checkForConfirmation()) {
                                    true -> {
                                        confirmationLiveData.value = response
                                        return@launch
                                    }
                                    else -> errorValidatePhoneMutable.value = ErrorViewState(response, t)
                                }
                            }
                            else -> errorValidatePhoneMutable.value = ErrorViewState(null, t)
                        }
                    }
                    else -> errorValidatePhoneMutable.value = ErrorViewState(null, t)
                }
            } finally {
                // Runs after the early return@launch as well, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }
}
