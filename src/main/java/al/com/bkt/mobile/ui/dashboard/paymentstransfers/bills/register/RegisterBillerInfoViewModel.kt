/*
 * Holds the state of the form for registering with a biller and runs its two network calls.
 * setData loads a BillerInstitution and decides whether a name extra field is shown. It also picks
 * the first customer information entry. The text-change callbacks store the typed values and
 * recompute nextEnabled, and getUserInput joins the values for submission.
 * getUnpaidBillsByInstitution and validateCustomerInformation handle their repository responses
 * the same way, ending in a confirmation, approval, success event or error, with progress turned
 * off afterwards.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationResponse
import al.com.bkt.mobile.data.model.payment.bill.CustomerInformation
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.CustomerInformationSourceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.ExtraFieldType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.mapUnpaidBillList
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RegisterBillerInfoViewModel(
    private val billRepository: BillRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Set by setData; held as an observable so bound views follow the chosen institution.
     */
    var biller = ObservableField<BillerInstitution>()
    var nextEnabled = ObservableField(false)
    var hasNameExtraField = ObservableBoolean(false)
    var showInformationTypes = ObservableBoolean(false)
    /**
     * Only applyCustomerInformation writes this, so it stays 0 until setData receives a non-empty
     * customer information list.
     */
    var customerInformationDefaultIndex = 0
        private set
    /**
     * Set only on the success branch of getUnpaidBillsByInstitution, after unpaidBillList has been
     * refreshed.
     */
    var unpaidBillEvent: SingleLiveEvent<UnpaidBillsByInstitutionResponse> = SingleLiveEvent()
    var authorizationEvent: SingleLiveEvent<AuthorizationValidationResponse> = SingleLiveEvent()

    /**
     * Replaced with the mapped bills before unpaidBillEvent fires, so observers of the event read
     * the new list.
     */
    var unpaidBillList: List<UnpaidBill> = listOf()
    var selectedCustomerInformation: CustomerInformation? = null


    /**
     * Raw text from the identifier input; getUserInput and updateNextEnabled read it.
     */
    var identifierText = ""
    var nameExtraFieldText = ""

    fun getUnpaidBillsByInstitution(
        institutionID: String,
        identifyType: String,
        identifyTypeValue: String
    ) {
        // The outer try/finally wraps every return@launch and every handled error, so the progress
        // flag is cleared on each exit path.
        coroutineScope.launch {
            try {
                try {
                    progressLiveData.value = true
                    val response =
                        billRepository.getUnpaidBillsByInstitution(
                            institutionID,
                            identifyType,
                            identifyTypeValue
                        )
                    // Confirmation and approval are checked before the response code, so such
                    // responses never reach the success or error branches.
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                        return@launch
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                        return@launch
                    }
                    val responseCode = response.responseCode
                    when {
                        // A missing code is treated as an error rather than a success.
                        responseCode == null -> {
                            setErrorLiveData(response)
                            return@launch
                        }

                        // 2xx and 3xx codes count as success
                        responseCode.toInt() in 200 until 400 -> {
                            // A null body or a body of another type throws here, and the catch
                            // block sends that to handleError.
                            val unpaidBillsResponse =
                                response.response!! as UnpaidBillsByInstitutionResponse
                            unpaidBillList = mapUnpaidBillList(unpaidBillsResponse.bills)
                            unpaidBillEvent.value = unpaidBillsResponse
                            return@launch
                        }

                        else -> {
                            setErrorLiveData(response)
                            return@launch
                        }
                    }
                } catch (error: Throwable) {
                    // An HttpException whose body converts to a BaseResponse gets the same
                    // confirmation and approval checks as a normal response. Any other throwable
                    // goes straight to handleError.
                    if (error is HttpException) {
                        val errorResponse = error.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                                return@launch
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                                return@launch
                            }
                            handleError(errorResponse)
                        } else {
                            handleError(error)
                        }
                    } else {
                        handleError(error)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * A null or empty list returns early and leaves the previous showInformationTypes, selection
     * and index untouched. The type selector is shown only when there are two or more entries.
     */
    private fun applyCustomerInformation(customerInformation: List<CustomerInformation>?) {
        if (customerInformation.isNullOrEmpty()) {
            return
        } else {
            showInformationTypes.set(customerInformation.size > 1)
            selectedCustomerInformation = customerInformation.first()
            // The selected entry is always the list's first element, so indexOf returns 0 here.
            customerInformationDefaultIndex =
                selectedCustomerInformation?.let { customerInformation.indexOf(it) } ?: 0
        }
    }

    /**
     * Each code is mapped to a string key through CustomerInformationSourceType, and the same
     * localized text is used for both Option arguments.
     */
    fun getCustomerInformationOptions(customerInformations: List<CustomerInformation>): List<Option> =
        customerInformations.map {
            Option(
                stringProvider
                    .getLocalizedText(CustomerInformationSourceType.valueOfStringKey(it.code)),
                stringProvider
                    .getLocalizedText(CustomerInformationSourceType.valueOfStringKey(it.code))
            )
        }

    /**
     * With a name field, name "AB" and identifier "123" give "AB@123". Without one, only "123" is
     * returned.
     */
    fun getUserInput(): String =
        if (hasNameExtraField.get()) nameExtraFieldText + "@" + identifierText else identifierText

    fun identifierTextChanged(text: String) {
        identifierText = text
        updateNextEnabled()
    }

    fun nameExtraFieldChanged(text: String) {
        nameExtraFieldText = text
        updateNextEnabled()
    }

    /**
     * Next needs a non-empty identifier, plus a non-empty name when the name extra field is
     * present.
     */
    private fun updateNextEnabled() =
        nextEnabled.set(
            if (hasNameExtraField.get()) {
                nameExtraFieldText.isNotEmpty() && identifierText.isNotEmpty()
            } else {
                identifierText.isNotEmpty()
            }
        )


    /**
     * This does not recompute nextEnabled. The flag changes only when one of the text callbacks
     * runs after setData.
     */
    fun setData(billerInstitution: BillerInstitution) {
        this.biller.set(billerInstitution)
        // A null extraFields list, or no entry whose code equals NAME_FIELD.sourceType, hides the
        // name field.
        val nameField =
            billerInstitution.extraFields?.firstOrNull { it.code == ExtraFieldType.NAME_FIELD.sourceType }

        hasNameExtraField.set(nameField != null)
        applyCustomerInformation(billerInstitution.customerInformations)
    }


    /**
     * Uses the same response flow as getUnpaidBillsByInstitution. On success it posts only
     * authorizationEvent and stores no other state.
     */
    fun validateCustomerInformation(authorizationValidationRequest: AuthorizationValidationRequest) {
        coroutineScope.launch {
            try {
                try {
                    progressLiveData.value = true
                    val response =
                        billRepository.validateAuthorization(authorizationValidationRequest)
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                        return@launch
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                        return@launch
                    }
                    val responseCode = response.responseCode
                    when {
                        responseCode == null -> {
                            setErrorLiveData(response)
                            return@launch
                        }

                        // 2xx and 3xx codes count as success
                        responseCode.toInt() in 200 until 400 -> {
                            // A null body or a body that is not an AuthorizationValidationResponse
                            // throws here and ends up in handleError.
                            val responseData =
                                response.response!! as AuthorizationValidationResponse
                            authorizationEvent.value = responseData
                            return@launch
                        }

                        else -> {
                            setErrorLiveData(response)
                            return@launch
                        }
                    }
                } catch (error: Throwable) {
                    if (error is HttpException) {
                        val errorResponse = error.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                                return@launch
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                                return@launch
                            }
                            handleError(errorResponse)
                        } else {
                            handleError(error)
                        }
                    } else {
                        handleError(error)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
