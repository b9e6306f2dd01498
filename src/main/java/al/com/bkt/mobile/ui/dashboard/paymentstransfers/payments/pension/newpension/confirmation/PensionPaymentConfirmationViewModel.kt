/*
 * Drives the confirmation step of a pension payment, where the stored payment domain is either
 * submitted as a new pension, sent as a modification, or used to request a contract. The screen
 * must set paymentDomain and flowMode before it calls createOrModifyPension or getContract,
 * because both read them inside the coroutine. Every network call goes through launchRequest,
 * which toggles progress, routes confirmation and approval responses to the base view model's
 * LiveData, and passes other successful bodies to a result event. The remaining helpers build
 * display data from the domain and localized strings.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.ContractResponse
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.PensionPaymentDomainToModifyRequestMapper
import al.com.bkt.mobile.mapper.PensionPaymentDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationModel
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Mapping of the domain to request bodies is delegated to the two injected mappers, one for each
 * flow mode.
 */
class PensionPaymentConfirmationViewModel(
    private val stringProvider: StringProvider,
    private val pensionRepository: PensionRepository,
    private val mapper: PensionPaymentDomainToRequestMapper,
    private val modifyMapper: PensionPaymentDomainToModifyRequestMapper
) : BaseViewModel() {

    /**
     * Nullable backing field so the public getter can fail like a lateinit property while the
     * setter still runs extra logic.
     */
    private var paymentDomainValue: PensionPaymentDomain? = null

    // Setting the domain also decides whether the chosen offer is the SIGAL one
    var paymentDomain: PensionPaymentDomain
        get() = paymentDomainValue
            ?: throw UninitializedPropertyAccessException("lateinit property paymentDomain has not been initialized")
        set(value) {
            // Must be stored before the next line, since that line reads back through the getter,
            // which would throw while the field is still null.
            paymentDomainValue = value
            // An exact, case-sensitive match on the offer id; any other id, including a
            // differently cased one, leaves the flag false.
            isSigalOffer = paymentDomain.pensionOffer.offerId == "SIGAL_STANDART"
        }

    /**
     * Unset access throws, so createOrModifyPension fails if the screen never assigns a mode.
     */
    lateinit var flowMode: SmartPensionPaymentFlowType

    /**
     * Only changed by the paymentDomain setter, so it always reflects the most recently assigned
     * domain.
     */
    var isSigalOffer: Boolean = false
        private set

    /**
     * Each private event is exposed below only as read-only LiveData, so just this view model can
     * emit results.
     */
    private val createPensionEvent: SingleLiveEvent<CreatePensionResponse> = SingleLiveEvent()
    val createPensionLiveData: LiveData<CreatePensionResponse> = createPensionEvent

    private val modifyPensionEvent: SingleLiveEvent<PensionModifyOrCloseResponse> = SingleLiveEvent()
    val modifyPensionLiveData: LiveData<PensionModifyOrCloseResponse> = modifyPensionEvent

    private val contractEvent: SingleLiveEvent<ContractResponse> = SingleLiveEvent()
    val contractLiveData: LiveData<ContractResponse> = contractEvent

    // Runs the call with the progress indicator shown; successful responses (2xx/3xx) go to onSuccess
    private fun <T> launchRequest(
        call: suspend () -> BaseResponse<T>,
        onSuccess: (T) -> Unit
    ) {
        // Runs in the base view model's scope, so a request stops with the view model rather than
        // with the screen.
        coroutineScope.launch {
            try {
                // Progress is shown before the call starts and cleared in finally, so a failed or
                // thrown request never leaves the indicator on.
                progressLiveData.value = true
                val response = call()
                // Confirmation is tested before approval, so a response matching both goes only to
                // confirmationLiveData and onSuccess is skipped.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        // A missing response code is treated as an error, the same as a code
                        // outside the success range.
                        response.responseCode?.let { code ->
                            if (code in 200 until 400) {
                                // The range excludes 400, so 200 and 302 reach onSuccess while 400
                                // goes to the error LiveData.
                                onSuccess(response.response!!)
                            } else {
                                setErrorLiveData(response)
                            }
                        } ?: setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // HTTP errors are parsed back into a BaseResponse so that a confirmation or
                // approval sent with an error status is still routed like a normal response.
                val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                if (errorResponse != null) {
                    when {
                        checkForConfirmation(errorResponse) -> {
                            confirmationLiveData.value = errorResponse
                        }
                        checkForApproval(errorResponse) -> {
                            approvalLiveData.value = errorResponse
                        }
                        else -> {
                            handleError(errorResponse)
                        }
                    }
                } else {
                    // Anything other than an HttpException, such as a network or parsing failure,
                    // reaches the generic throwable handler.
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun createPension() = launchRequest(
        call = { pensionRepository.executePayment(mapper.map(paymentDomain)) },
        onSuccess = {
            createPensionEvent.postValue(it)
        })

    private fun modifyPension() = launchRequest(
        call = { pensionRepository.modifyOrClosePension(modifyMapper.map(paymentDomain)) },
        onSuccess = {
            modifyPensionEvent.postValue(it)
        })

    /**
     * Any flow mode other than NEW or MODIFY sends no request.
     */
    fun createOrModifyPension() =
        when (flowMode) {
            SmartPensionPaymentFlowType.NEW -> createPension()
            SmartPensionPaymentFlowType.MODIFY -> modifyPension()
            else -> {}
        }

    /**
     * Builds the contract request as a flat string map; absent customer fields become empty
     * strings, so every key is always present.
     */
    fun getContract() = launchRequest(
        call = {
            val contractRequest = mapOf(
                "companyId" to paymentDomain.pensionOffer.companyId,
                "firstName" to (paymentDomain.customerInformation?.name.orEmpty()),
                "lastName" to (paymentDomain.customerInformation?.lastName.orEmpty()),
                "phoneNumber" to (paymentDomain.customerInformation?.phoneNumber.orEmpty()),
                "email" to (paymentDomain.customerInformation?.email.orEmpty()),
                "dateOfBirth" to (paymentDomain.customerInformation?.birthDay.orEmpty()),
                "country" to (paymentDomain.customerInformation?.country.orEmpty()),
                "birthPlace" to (paymentDomain.customerInformation?.birthPlace.orEmpty()),
                "amount" to (paymentDomain.amount?.value).toString(),
                "nationality" to (paymentDomain.customerInformation?.nationality.orEmpty()),
                "paymentType" to (paymentDomain.paymentType?.code.orEmpty()),
                "ssn" to (paymentDomain.customerInformation?.ssn.orEmpty()),
                "address" to (paymentDomain.customerInformation?.address.orEmpty()),
                "fatherName" to (paymentDomain.customerInformation?.fatherName.orEmpty()),
                "planId" to paymentDomain.pensionOffer.offerId,
                "autoDepositEndDate" to (paymentDomain.autoDepositInformation?.autoDepositEndDate.orEmpty())
            )

            pensionRepository.contractPension(contractRequest)
        },
        onSuccess = {
            contractEvent.value = it
        }
    )


    /**
     * Pairs each localized label with its value for display; the birthday is reformatted from the
     * default date format into day-dot-month-dot-year form.
     */
    fun getCustomerInformationList(customerInformation: CustomerInformation) = listOf(
        stringProvider.getLocalizedTextById(R.string.name) to getFullName(customerInformation),
        stringProvider.getLocalizedTextById(R.string.ssn) to customerInformation.ssn,
        stringProvider.getLocalizedTextById(R.string.birthday) to formatStringDate(
            customerInformation.birthDay,
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
            DateFormats.DAY_DOT_MONTH_DOT_YEAR_FORMAT_WITHOUT_TIME.format
        ),
        stringProvider.getLocalizedTextById(R.string.mobile) to customerInformation.phoneNumber,
        stringProvider.getLocalizedTextById(R.string.address) to customerInformation.address
    )

    /**
     * Joins first and last name with a single space.
     */
    fun getFullName(customerInformation: CustomerInformation) =
        "${customerInformation.name} ${customerInformation.lastName}"


    /**
     * A missing selected account yields empty icon and description strings and an available amount
     * of zero with an empty currency.
     */
    fun getSelectedAccountInformation(domain: PensionPaymentDomain) = SelectedInformationModel(
        domain.selectedAccount?.smallIconUrl.orEmpty(),
        null,
        stringProvider.getLocalizedTextById(R.string.from),
        domain.selectedAccount?.description.orEmpty(),
        stringProvider.getAvailableAmount(
            domain.selectedAccount?.availableBalance.orZero(),
            domain.selectedAccount?.currency.orEmpty()
        )
    )

    companion object {
        // The escaped dollar sign keeps the companyName placeholder as literal text instead of a
        // Kotlin string template.
        const val PENSION_PROSPECT_URL = "pension_prospect_url_\${companyName}"
    }

}
