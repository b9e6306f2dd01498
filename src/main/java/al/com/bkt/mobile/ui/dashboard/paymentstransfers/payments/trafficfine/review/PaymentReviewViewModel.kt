/*
 * Holds the traffic fine, paying tax account and details text picked for a payment review, builds
 * the fine payment request from them, and sends it through the repository. The three setters must
 * run before executeRequest or successAnimation is read, because reading an unset lateinit field
 * throws. sendFinePayment shows progress, then routes the reply to the confirmation, approval,
 * success or error LiveData. When an HTTP error body can be turned into a response, the same
 * confirmation and approval routing is applied to it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review

import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.dashboard.FinePaymentRequest
import al.com.bkt.mobile.data.model.dashboard.FinePaymentResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DrawableProvider

import android.graphics.drawable.Drawable

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PaymentReviewViewModel(
    private val repository: TrafficFinesRepository,
    private val drawableProvider: DrawableProvider
) : BaseViewModel() {

    /**
     * Set only through setTrafficFineItem; executeRequest and successAnimation both read it.
     */
    lateinit var trafficFine: TrafficFineItem
        private set
    lateinit var account: TaxAccount
        private set
    lateinit var details: String
        private set

    val paymentSuccessEvent = SingleLiveEvent<FinePaymentResponse>()

    val accountIcon: Drawable
        get() = drawableProvider.getTransferAccountIcon("U")

    /**
     * Rebuilt on each read from the current fields, so later setter calls change the next request.
     * The fine date is converted from the text format to the response format.
     */
    val executeRequest: FinePaymentRequest
        get() = FinePaymentRequest(
            trafficFine.carPlate,
            trafficFine.carOwner,
            trafficFine.carType,
            trafficFine.place,
            trafficFine.number,
            trafficFine.date.formatStringDate(
                DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format,
                DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT.format
            ),
            trafficFine.amount,
            trafficFine.totalAmount,
            trafficFine.penaltyAmount,
            trafficFine.currency,
            trafficFine.treasuryCode,
            trafficFine.structureCode,
            trafficFine.structureName,
            trafficFine.interestAccount,
            trafficFine.fineAccount,
            account.description,
            account.availableBalance,
            account.number,
            account.currency,
            account.branch,
            trafficFine.penaltyAmount,
            details
        )

    // Fines without a plate fall back to the car animation
    val successAnimation: Animation
        get() = trafficFine.carPlate?.let {
            // The plate length picks the vehicle type, and the two branches map it to the matching
            // success animation.
            when (VehicleType.getVehicleTypeByPlateLength(it.length)) {
                VehicleType.MOTORCYCLE -> Animation.SUCCESS_MOTORCYCLE
                VehicleType.CAR -> Animation.SUCCESS_CAR
            }
        } ?: Animation.SUCCESS_CAR

    fun setAccount(accountItem: TaxAccount) {
        account = accountItem
    }

    fun setDetails(detail: String) {
        details = detail
    }

    fun setTrafficFineItem(item: TrafficFineItem) {
        trafficFine = item
    }

    fun sendFinePayment(finePaymentRequest: FinePaymentRequest, dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                // The finally block resets this to false on every path, including thrown
                // exceptions.
                progressLiveData.value = true

                val response = repository.sendFinePayment(finePaymentRequest, dateConfirmation)

                when {
                    // Confirmation and approval are checked before the status code, so such
                    // replies never reach the success branch even when their code is in range.
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A null code makes the range check false, so the reply goes to
                    // setErrorLiveData.
                    response.responseCode?.toInt() in 200..399 -> {
                        // If the success body is null, the !! throws and the catch block handles
                        // it as an error.
                        paymentSuccessEvent.value = response.response!!
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // This may return null when the error body cannot be turned into a response;
                    // the raw exception is then handled instead.
                    val response = e.toBaseResponse()

                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> handleError(response)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    // Any other Throwable skips the confirmation and approval checks.
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
