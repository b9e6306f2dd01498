/*
 * Lists the user's mobile beneficiaries as paged data with a header row, validates phone numbers,
 * checks whether a contact's customer number is registered, and saves that contact as a
 * beneficiary. Phone validation either emits a contact-list event or looks up beneficiary details,
 * depending on where the number came from. A registration check leads either to saving the contact
 * or to an invite event. A successful save triggers a details lookup whose result is emitted as
 * the added beneficiary. Every network call runs in its own coroutine, sets the shared progress
 * flag, and routes confirmation, approval and error responses to the LiveData fields inherited
 * from BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.MobileBeneficiaryType
import al.com.bkt.mobile.data.model.mynetwork.Contact
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.mapToBeneficiaryDetails
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToPhoneNumberValidate
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.removeSpaces

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

import retrofit2.HttpException

/**
 * Open so subclasses can override getMobileBeneficiaries; all network work goes through
 * contactRepository, and paging goes through mobileBeneficiaryPagingRepository.
 */
open class TransferToMobileBeneficiaryListViewModel(
    private val contactRepository: ContactRepository,
    private val stringProvider: StringProvider,
    private val mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository,
) : BaseViewModel() {

    /**
     * lateinit: reading it before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var selectedBeneficiary: MobileBeneficiaryItem
    private val _beneficiaryDetails = SingleLiveEvent<MobileBeneficiaryItem>()
    /**
     * Receives a details lookup when validatePhoneNumber is called with fromPhoneContactList
     * false; the value may be null if the lookup body had no data.
     */
    val beneficiaryDetails: SingleLiveEvent<MobileBeneficiaryItem> = _beneficiaryDetails
    private val _actionOpenInviteContact = SingleLiveEvent<PhoneNumberValidate>()
    /**
     * Fires when checkIsContactRegistered gets any registered value other than true, carrying the
     * contact that was checked.
     */
    val actionOpenInviteContact: LiveData<PhoneNumberValidate>
        get() = _actionOpenInviteContact
    private val _actionPhoneNumberValid = SingleLiveEvent<PhoneNumberValidate>()
    /**
     * Fires only for numbers validated from the phone contact list, with the mapped validation
     * result.
     */
    val actionPhoneNumberValid: LiveData<PhoneNumberValidate>
        get() = _actionPhoneNumberValid
    /**
     * Written by validatePhoneNumber with the number as typed, spaces included, and read by
     * addBeneficiaryContact for both the saved contact and the follow-up details lookup.
     */
    var selectedPhoneContactNumber = ""
    /**
     * Nothing here assigns the name; addBeneficiaryContact saves whatever value it holds, so
     * callers set it before saving.
     */
    var selectedPhoneContactName = ""
    private val _actionContactBeneficiaryAdded = SingleLiveEvent<MobileBeneficiaryItem>()
    val actionContactBeneficiaryAdded: LiveData<MobileBeneficiaryItem>
        get() = _actionContactBeneficiaryAdded
    /**
     * A state with both fields null clears the error after a successful validation; otherwise it
     * holds the failed response, the thrown error, or both.
     */
    val errorValidatePhoneNumber = SingleLiveEvent<ErrorViewState>()

    /**
     * Reset to true on every successful contact-list validation.
     */
    var notBktCustomer = true

    /**
     * Creates the source for the type and query, then the pager, in that order, before checking
     * the pager. If the pager is not initialized, the caller gets a flow that emits nothing.
     * Example: results A and B become header, A, B; an empty result gets no header, because after
     * is null for the only boundary.
     */
    private fun buildBeneficiaryFlow(
        mobileBeneficiaryType: MobileBeneficiaryType,
        searchQuery: String
    ): Flow<PagingData<Beneficiary>> {
        // A fresh scope per query, so the cached pages of one search are separate from those of
        // the next.
        val scope = newSearchScope()
        mobileBeneficiaryPagingRepository.createSource(mobileBeneficiaryType, searchQuery)
        mobileBeneficiaryPagingRepository.createPager()
        return if (mobileBeneficiaryPagingRepository.isPagerInitialized()) {
            // The pager flow is cached in a scope tied to this query before mapping, so the mapping
            // and header insertion run again for each collector of the returned flow.
            mobileBeneficiaryPagingRepository.mobileBeneficiariesPager.flow
                .cachedIn(scope)
                .map { it.map { beneficiary -> beneficiary.mapToMobileBeneficiaryItem() } }
                .map { pagingData ->
                    // A header goes in front of the first item only
                    pagingData.insertSeparators { before, after ->
                        if (before == null && after != null)
                            // The header title is the localized contacts string from
                            // stringProvider.
                            BeneficiaryHeader(stringProvider.contacts)
                        else null
                    }
                }
        } else {
            // Collectors complete without receiving any PagingData, so the list stays empty.
            emptyFlow()
        }
    }

    /**
     * Same flow as the money-request variant, but built over CONTACT beneficiaries.
     */
    open fun getMobileBeneficiaries(searchQuery: String = ""): Flow<PagingData<Beneficiary>> {
        return buildBeneficiaryFlow(MobileBeneficiaryType.CONTACT, searchQuery)
    }

    fun getMoneyRequestMobileBeneficiaries(searchQuery: String = ""): Flow<PagingData<Beneficiary>> {
        return buildBeneficiaryFlow(MobileBeneficiaryType.MONEY_REQUEST, searchQuery)
    }

    /**
     * Saves one Contact built from the validated customer number (null becomes empty through
     * orEmpty), the selected name and number, and a false flag.
     */
    fun addBeneficiaryContact(contactModel: PhoneNumberValidate) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = contactRepository.saveContacts(
                    SaveContactsRequest(
                        listOf(
                            Contact(
                                contactModel.customerNumber.orEmpty(),
                                selectedPhoneContactName,
                                selectedPhoneContactNumber,
                                false
                            )
                        )
                    )
                )
                // Confirmation is tested before approval; the first match wins, and the response
                // code is then not examined.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // A non-numeric code makes toInt throw; the catch block then hands it to
                        // handleResponseError.
                        val code = responseCode.toInt()
                        // 200 until 400 accepts 200 through 399, so "302" counts as success and
                        // "400" goes to setErrorLiveData.
                        if (code in 200 until 400) {
                            // A missing body makes the non-null assertion throw, which lands in
                            // the catch block.
                            if (response.response!!.inserted) {
                                // The lookup strips spaces itself, so the stored raw number can be
                                // passed as is. A null result is still emitted.
                                getBeneficiaryDetails(selectedPhoneContactNumber) {
                                    _actionContactBeneficiaryAdded.value = it
                                }
                            } else {
                                // Success code but nothing inserted: a localized could-not-add
                                // error with code 400 and a false final flag.
                                errorLiveData.value = BaseError(
                                    R.string.mobile_beneficiary_could_not_add_title,
                                    stringProvider.getLocalizedTextById(R.string.mobile_beneficiary_could_not_add_message),
                                    400,
                                    false
                                )
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (error: Throwable) {
                handleResponseError(error)
            } finally {
                // Runs after success, an error or a confirmation, so the spinner never stays on
                // from this call.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Does nothing when customerNumber is null. Unlike the other calls, it does not toggle the
     * progress flag.
     */
    fun checkIsContactRegistered(contactModel: PhoneNumberValidate) {
        contactModel.customerNumber?.let { customerNumber ->
            coroutineScope.launch {
                try {
                    val response = contactRepository.validatePhoneNumberRegistration(customerNumber)
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        val responseCode = response.responseCode
                        if (responseCode != null) {
                            val code = responseCode.toInt()
                            if (code in 200 until 400) {
                                when (response.response!!.registered) {
                                    // Starts a separate save coroutine, which manages its own
                                    // progress flag and errors.
                                    true -> addBeneficiaryContact(contactModel)
                                    else -> {
                                        _actionOpenInviteContact.value = contactModel
                                    }
                                }
                            } else {
                                setErrorLiveData(response)
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                } catch (error: Throwable) {
                    handleResponseError(error)
                }
            }
        }
    }

    // Shows confirmation or approval requests carried by an HTTP error, otherwise the error itself
    private fun handleResponseError(error: Throwable) {
        // Only an HTTP error whose body parses into a base response can carry a confirmation or
        // approval; anything else reaches handleError as the raw throwable.
        if (error is HttpException) {
            val errorResponse = error.toBaseResponse()
            if (errorResponse != null) {
                if (checkForConfirmation(errorResponse)) {
                    confirmationLiveData.value = errorResponse
                } else if (checkForApproval(errorResponse)) {
                    approvalLiveData.value = errorResponse
                } else {
                    handleError(errorResponse)
                }
            } else {
                handleError(error)
            }
        } else {
            handleError(error)
        }
    }

    /**
     * Validation outcomes go to errorValidatePhoneNumber rather than errorLiveData, except for
     * 401/412 and confirmations.
     */
    fun validatePhoneNumber(phoneNumber: String, fromPhoneContactList: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Stored before the request, so even a failed validation replaces the number that
                // a later addBeneficiaryContact uses.
                selectedPhoneContactNumber = phoneNumber
                // Spaces are removed only for the request; the stored number keeps them.
                val response = contactRepository.phoneNumberValidate(phoneNumber.removeSpaces())
                val responseCode = response.responseCode
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    if (code in 200 until 400) {
                        val result = response.response!!
                        if (fromPhoneContactList) {
                            _actionPhoneNumberValid.value = result.mapToPhoneNumberValidate()
                            notBktCustomer = true
                        } else {
                            // The details lookup runs in its own coroutine, and its result reaches
                            // beneficiaryDetails only when it completes.
                            getBeneficiaryDetails(phoneNumber) {
                                _beneficiaryDetails.value = it
                            }
                        }
                        // Cleared right after the success event or the lookup launch, so a stale
                        // error from an earlier attempt disappears.
                        errorValidatePhoneNumber.value = ErrorViewState(null, null)
                    } else {
                        errorValidatePhoneNumber.value = ErrorViewState(response, null)
                    }
                } else {
                    errorValidatePhoneNumber.value = ErrorViewState(response, null)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // 401 and 412 skip the field error and go to errorLiveData with the HTTP
                    // message and a true final flag. Approval is not checked here, unlike in
                    // handleResponseError.
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(null, error.message(), error.code(), true)
                    } else {
                        val errorResponse = error.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                errorValidatePhoneNumber.value = ErrorViewState(errorResponse, error)
                            }
                        } else {
                            errorValidatePhoneNumber.value = ErrorViewState(null, error)
                        }
                    }
                } else {
                    errorValidatePhoneNumber.value = ErrorViewState(null, error)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Calls completion only when the request succeeds, passing null if the body is empty. Failures
     * go straight to handleError without confirmation or approval checks, and completion is never
     * called.
     */
    fun getBeneficiaryDetails(mobileNumber: String, completion: ((MobileBeneficiaryItem?) -> Unit)) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = contactRepository.getMobileBeneficiaryDetails(mobileNumber.removeSpaces())
                completion.invoke(response.response?.mapToBeneficiaryDetails()?.mapToMobileBeneficiary())
            } catch (error: Throwable) {
                handleError(error)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
