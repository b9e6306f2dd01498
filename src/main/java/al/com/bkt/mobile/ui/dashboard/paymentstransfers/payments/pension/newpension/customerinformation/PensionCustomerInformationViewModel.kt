/*
 * Backs the customer-information step of a new pension payment. It prefills the customer's details
 * from the profile repository, fetches the company's terms document, and publishes whether the
 * step can proceed. Each network call raises the progress flag and clears it in finally. Results
 * are routed to confirmation, approval, success or error LiveData. The validation flag combines
 * the loaded customer data with the terms checkbox. It is recomputed whenever the checkbox changes
 * and after a successful load.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.OwnerSelectionType
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PensionCustomerInformationViewModel(private val stringProvider: StringProvider,
                                          private val profileRepository: ProfileRepository,
                                          private val documentRepository: DocumentRepository) :
    BaseViewModel() {

    /**
     * Must be assigned before first read, or lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var paymentDomain: PensionPaymentDomain

    /**
     * The setter re-runs validate, so ticking or unticking the checkbox immediately updates
     * validationEvent.
     */
    var isTermsConditionsChecked: Boolean = false
        set(value) {
            field = value
            validate()
        }

    /**
     * SingleLiveEvent is used so each owner-type change is delivered once rather than replayed to
     * a re-attached observer.
     */
    private val ownerTypeChangeEvent = SingleLiveEvent<OwnerSelectionType>()
    val ownerTypeSelectionEvent: LiveData<OwnerSelectionType> = ownerTypeChangeEvent


    private val customerInformationSource = MutableLiveData<CustomerInformation>()
    val customerInformationLiveData: LiveData<CustomerInformation> = customerInformationSource
    private val validationSource = MutableLiveData<Boolean>()
    val validationEvent: LiveData<Boolean> = validationSource

    private val termsConditionsSource = SingleLiveEvent<Document>()
    val termsConditionsLiveData: LiveData<Document> = termsConditionsSource

    /**
     * Placeholder values until loadCustomerInformation replaces the whole object. Reassigning it
     * directly does not call validate.
     */
    var customerInformation = CustomerInformation(
        "", "", "", "", "", "", "", OwnerSelectionType.OWNER, "", "", "", "", "", ""
    )

    /**
     * Every assignment posts the new type to ownerTypeSelectionEvent, even when the value is
     * unchanged.
     */
    var selectedOwnerType = OwnerSelectionType.OWNER
        set(value) {
            field = value
            ownerTypeChangeEvent.postValue(value)
        }

    /**
     * Rebuilt on each access, so the label is looked up again every time. It holds a single
     * option, so index 0 is the only valid position.
     */
    val ownerSelectionTypes
        get() = listOf(
            Option(
                OwnerSelectionType.OWNER.code, stringProvider.getLocalizedTextById(R.string.on_behalf_of_me)
            )
        )

    /**
     * Maps a radio position to its option code and resolves that code back to an
     * OwnerSelectionType. Any position other than 0 throws IndexOutOfBoundsException.
     */
    fun selectOwnerType(position: Int) {
        selectedOwnerType = OwnerSelectionType.getByValue(ownerSelectionTypes[position].code)!!!!
    }

    fun getTermsConditions(companyId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The escaped "\${X}" is a literal placeholder, so company id "12" requests type
                // "PENSION_12".
                val response = documentRepository.getDocumentWithType(
                    "PENSION_\${X}".replace("\${X}", companyId)
                )
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // Any 2xx or 3xx code counts as success, and the document body is then
                    // required to be non-null.
                    response.responseCode in 200..399 -> {
                        termsConditionsSource.postValue(response.response!!)
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // An HTTP failure whose body can be parsed gets the same confirmation and approval
                // checks as a normal response. Otherwise the raw throwable is reported.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> {
                                confirmationLiveData.value = response
                            }
                            checkForApproval(response) -> {
                                approvalLiveData.value = response
                            }
                            else -> {
                                handleError(response)
                            }
                        }
                    } else
                        handleError(throwable)
                } else
                    handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun loadCustomerInformation() {
        // When isFilled reports true, no request is made, so data already loaded is not fetched
        // again.
        if (customerInformation.isFilled())
            return

        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = profileRepository.getCustomerInformation() ?: return@launch ?: return@launch
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    response.responseCode in 200..399 -> {
                        response.response!!.run {
                            // Every null profile field becomes an empty string. The address joins
                            // four parts with single spaces, so parts A, null, C, null give "A  C
                            // ". The city reuses addressSecond.
                            customerInformation = CustomerInformation(
                                name = this.firstName ?: "",
                                lastName = this.lastName ?: "",
                                birthDay = this.dateOfBirth ?: "",
                                ssn = this.identityNumber ?: "",
                                phoneNumber = this.phoneNumber ?: "",
                                address = "${this.addressFirst ?: ""} ${this.addressSecond ?: ""} ${this.addressThird ?: ""} ${this.addressFourth ?: ""}",
                                "",
                                ownerType = OwnerSelectionType.OWNER,
                                city = this.addressSecond ?: "",
                                country = this.country ?: "",
                                nationality = this.nationality ?: "",
                                birthPlace = this.birthPlace ?: "",
                                email = this.email ?: "",
                                fatherName = this.fatherName ?: ""
                            )
                            // Posted so observers can fill the form. The property itself was
                            // already replaced on the line above.
                            customerInformationSource.postValue(customerInformation)
                        }
                        // Re-evaluated after the load so the form can become valid without the
                        // user touching the checkbox.
                        validate()
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // For 401 and 412, the HTTP status and message go straight to errorLiveData
                    // without parsing the body.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code()
                        )
                        return@launch
                    }
                    // If the error body cannot be converted, the failure ends here without any
                    // error being shown.
                    val response = throwable.toBaseResponse() ?: return@launch
                    if (response.responseCode == 401 || response.responseCode == 412)
                        handleError(response)
                    else if (checkForConfirmation(response))
                        confirmationLiveData.value = response
                } else
                    handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Posts true only when the customer data reports itself filled and the terms box is checked.
     */
    fun validate() {
        validationSource.postValue(customerInformation.isFilled() && isTermsConditionsChecked)
    }

    companion object
}
