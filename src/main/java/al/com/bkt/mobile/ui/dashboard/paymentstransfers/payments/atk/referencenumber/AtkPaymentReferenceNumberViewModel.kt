/*
 * Holds the state of a screen where an ATK reference number is typed, and fetches tax details for
 * it. The UI state flow holds the user type, the chosen information type and the typed reference
 * number. The two setters write that state, and getDetails reads the chosen type to start either
 * the fiscal-number lookup or the uniref lookup. Each lookup sets the progress flag and sends
 * confirmation or approval replies to their LiveData. On a code from 200 to 399 it emits one event
 * with the mapped details; any other result goes to the error handlers.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailListResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.mapper.AtkTaxDetailToAtkPaymentDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkInformationType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AtkPaymentReferenceNumberViewModel(
    customerIdProvider: CustomerIdProvider,
    private val repository: AtkPaymentRepository,
    private val profileRepository: ProfileRepository,
    private val mapper: AtkTaxDetailToAtkPaymentDetailMapper
) : BaseViewModel() {

    /**
     * isCorporate is set once, from the provider's user type at construction, and no later update
     * in this class changes it.
     */
    private val uiStateFlow =
        MutableStateFlow(
            AtkPaymentReferenceNumberUiState(
                isCorporate = customerIdProvider.getUserType() == UserType.CORPORATE
            )
        )
    /**
     * With no replay or buffer, emit waits until subscribers receive the event, and an event
     * emitted while nothing collects is lost.
     */
    private val uiEventFlow = MutableSharedFlow<AtkPaymentReferenceNumberUiEvent>()

    val uiState: StateFlow<AtkPaymentReferenceNumberUiState>
        get() = uiStateFlow.asStateFlow()

    val uiEvent: SharedFlow<AtkPaymentReferenceNumberUiEvent>
        get() = uiEventFlow.asSharedFlow()

    init {
        // Corporate users start with the company's identity number as reference number
        if (uiStateFlow.value.isCorporate) {
            // If the corporate profile or its identity number is null, orEmpty leaves the
            // reference number as an empty string.
            uiStateFlow.update {
                it.copy(referenceNumber =
                customerIdProvider.getCorporateProfileInformation()?.companyInformation?.identityNumber.orEmpty())
            }
        }
    }

    fun onInformationTypeSelected(type: Int) {
        // Clearing the reference number on every type change keeps a value typed for one kind of
        // lookup from being sent to the other.
        uiStateFlow.update {
            it.copy(
                referenceNumber = "",
                selectedInformationType = AtkInformationType.getEnumByValue(type)
            )
        }
    }

    fun onReferenceNumberEntered(value: String) {
        uiStateFlow.update {
            it.copy(referenceNumber = value)
        }
    }

    private fun getDetailsByFiscalNo() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.getDetailsByFiscalNo(uiStateFlow.value.referenceNumber)
                // Confirmation is checked before approval, so a reply that matches both goes only
                // to confirmationLiveData.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null responseCode makes the range test false and goes to setErrorLiveData.
                    // For example, "200" counts as success and "404" is an error. A code that is
                    // not a number makes toInt throw, and the catch block passes that to
                    // handleError.
                    if (response.responseCode?.toInt() in 200..399) {
                        // If the body is null or of another type, this line throws, and the catch
                        // block below passes the throwable to handleError.
                        val taxDetailList = response.response!! as AtkTaxDetailListResponse
                        // The emit runs in its own coroutine, so waiting for subscribers does not
                        // delay the finally block that clears the progress flag.
                        viewModelScope.launch {
                            uiEventFlow.emit(
                                AtkPaymentReferenceNumberUiEvent
                                    .TaxDetailListRetrieved(mapper.listMap(taxDetailList.atkTaxesDetail))
                            )
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // The HTTP error body is turned into a response and checked the same way as a
                    // normal reply. If that conversion gives null, the exception itself goes to
                    // handleError.
                    throwable.toBaseResponse()?.let { response ->
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } ?: handleError(throwable)
                } else {
                    handleError(throwable)
                }
            } finally {
                // The finally block clears the progress flag after success, failure or
                // cancellation.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same path as the fiscal-number lookup, but expects a single tax detail and emits
     * TaxDetailRetrieved.
     */
    private fun getDetailsByUniref() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.getDetailsByUniref(uiStateFlow.value.referenceNumber)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode?.toInt() in 200..399) {
                        val taxDetail = response.response!! as AtkTaxDetailResponse
                        viewModelScope.launch {
                            uiEventFlow.emit(
                                AtkPaymentReferenceNumberUiEvent
                                    .TaxDetailRetrieved(mapper.map(taxDetail))
                            )
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.let { response ->
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } ?: handleError(throwable)
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * If no type is selected, or the type is neither FISCAL_NO nor UNIREF, no request is made and
     * the progress flag is not touched.
     */
    fun getDetails() {
        when (uiStateFlow.value.selectedInformationType) {
            AtkInformationType.FISCAL_NO -> getDetailsByFiscalNo()
            AtkInformationType.UNIREF -> getDetailsByUniref()
            else -> {}
        }
    }
}
