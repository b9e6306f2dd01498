/*
 * Keeps the transfer details the user is confirming and submits them through the IPS repository.
 * initialize must be called before executeTransfer or the confirmationModel getter, since the
 * model is lateinit. executeTransfer turns the model into a TransferRequest, shows progress while
 * the call runs, and sends the outcome to one of BaseViewModel's confirmation, approval or error
 * LiveData, or to the success event. Only that success event is declared here.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.confirmation

import al.com.bkt.mobile.bktutil.LocalInfoProvider
import al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.data.model.TransferResult
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.ips.PhoneNumberDto
import al.com.bkt.mobile.network.model.ips.TransferRequest
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentTransferConfirmationViewModel(
    private val ipsRepository: IpsRepository,
    private val localInfoProvider: LocalInfoProvider
) : BaseViewModel() {

    /**
     * The private setter means initialize is the only way to assign it.
     */
    lateinit var confirmationModel: IPSTransferConfirmationModel
        private set

    private val successEvent = SingleLiveEvent<TransferResult>()
    val paymentSuccessEvent: LiveData<TransferResult>
        get() = successEvent

    fun initialize(model: IPSTransferConfirmationModel) {
        confirmationModel = model
    }

    /**
     * Only the receiver field that matches receiverType gets a value, and the other two are null.
     * For example, PHONE gives null mail and SSN and a PhoneNumberDto. The currency always comes
     * from localInfoProvider, not from amount.second.
     */
    private fun buildTransferRequest(model: IPSTransferConfirmationModel) = with(model) {
        TransferRequest(
            this.accountNumber,
            amount = this.amount.first.toDouble(),
            currency = localInfoProvider.localCurrency,
            receiverType = this.receiverType.code,
            details = this.details,
            this.registrationValue.takeIf { this.receiverType == InstantPaymentAccountType.MAIL }
                ?.toString(),
            this.registrationValue.takeIf { this.receiverType == InstantPaymentAccountType.SSN }
                ?.toString(),
            this.registrationValue.takeIf { this.receiverType == InstantPaymentAccountType.PHONE }
                ?.phoneNumber?.let {
                    // If registrationValue has no phoneNumber, the phone field is sent as null.
                    PhoneNumberDto(
                        countryPrefix = it.phoneCountryCode,
                        number = it.phoneNumber
                    )
                }
        )
    }

    fun executeTransfer() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = ipsRepository.makeTransfer(
                    buildTransferRequest(confirmationModel)
                )
                // Confirmation and approval are checked before the status code, so a response that
                // needs either never reaches success. A null code goes to else. A 302 counts as
                // success because the range is 200..399.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A null body makes `!!` throw, and that exception lands in the catch below.
                    // There it goes to handleError because it is not an HttpException.
                    response.responseCode?.toInt() in 200..399 -> successEvent.postValue(response.response!!)
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // HTTP errors may still carry a response that needs confirmation or approval
                val errorResponse = (throwable as? HttpException)?.toBaseResponse()
                // Non-HTTP throwables give a null errorResponse and are handled as raw throwables.
                when {
                    errorResponse == null -> handleError(throwable)
                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                    else -> handleError(errorResponse)
                }
            } finally {
                // Running this in finally clears progress on every path, including thrown errors.
                progressLiveData.value = false
            }
        }
    }
}
