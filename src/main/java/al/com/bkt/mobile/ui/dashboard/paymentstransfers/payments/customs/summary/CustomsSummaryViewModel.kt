/*
 * Runs the customs payment call and builds the summary rows shown to the user.
 * executeCustomsPayment sends the request through the repository and sends the outcome to exactly
 * one place: confirmationLiveData, approvalLiveData, executeSuccessEvent, setErrorLiveData or
 * handleError. Those checks run in the same order for normal responses and for HTTP error bodies.
 * progressLiveData wraps each call. getInformationList and generateExecuteRequestBody are pure
 * helpers; only the labels depend on the user type from CustomerIdProvider.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomInfo
import al.com.bkt.mobile.util.StringProvider
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CustomsSummaryViewModel(
    private val customsRepository: CustomsRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Emits the payment's reference number, only when the response code falls in 200..399 and no
     * confirmation or approval was required.
     */
    val executeSuccessEvent = SingleLiveEvent<String>()

    /**
     * dateConfirmation defaults to null and is passed to the repository unchanged.
     */
    fun executeCustomsPayment(
        requestBody: ExecuteCustomsPaymentRequest,
        dateConfirmation: Boolean? = null
    ) {
        coroutineScope.launch {
            try {
                // Set before the call; the finally block clears it on every exit path, including
                // thrown exceptions.
                progressLiveData.value = true
                val response = customsRepository.executeCustomsPayment(requestBody, dateConfirmation)
                when {
                    // Confirmation is checked before approval, so a response matching both goes
                    // only to confirmationLiveData.
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    else -> {
                        // For example, "204" takes the success branch and "400" goes to
                        // setErrorLiveData. A null code gives null, which is outside the range, so
                        // it also goes to the error branch. A non-numeric code throws here and
                        // reaches handleError through the catch.
                        when (response.responseCode?.toInt()) {
                            in 200..399 -> {
                                // If the payload is not an ExecuteCustomsPaymentResponse, the cast
                                // throws and the catch block handles it.
                                val executeCustomsPaymentResponse =
                                    response.response as ExecuteCustomsPaymentResponse
                                executeSuccessEvent.value = executeCustomsPaymentResponse.referenceNumber
                            }

                            else -> setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                // An HttpException body is converted so the same confirmation and approval checks
                // apply to it. If the conversion yields null, or the throwable is some other type,
                // the throwable itself goes to handleError.
                if (t is HttpException) t.toBaseResponse().run {
                    if (this != null) when {
                        checkForConfirmation(this) -> {
                            confirmationLiveData.value = this
                        }

                        checkForApproval(this) -> {
                            approvalLiveData.value = this
                        }

                        else -> handleError(this)
                    }
                    else handleError(t)
                } else handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Passes the arguments positionally, in the constructor's order, without validating them.
     */
    fun generateExecuteRequestBody(
        accountNumber: String,
        ssn: String,
        branch: String,
        amount: Double,
        currency: String,
        ovdUsage: Boolean,
        description: String?
    ): ExecuteCustomsPaymentRequest {
        return ExecuteCustomsPaymentRequest(
            accountNumber,
            ssn,
            branch,
            amount,
            currency,
            ovdUsage,
            description
        )
    }

    /**
     * Returns three rows in a fixed order: ID, name and balance. A corporate user gets the
     * company_id and company_name labels; any other user type gets personal_id and name. A null
     * name becomes an empty string.
     */
    fun getInformationList(customInfo: CustomInfo): List<Pair<String, String>> {
        val confirmationList = mutableListOf<Pair<String, String>>()

        val idTitle = if (isUserBusiness()) stringProvider.getLocalizedTextById(
            R.string.company_id
        )
        else stringProvider.getLocalizedTextById(
            R.string.personal_id
        )
        val nameTitle = if (isUserBusiness()) stringProvider.getLocalizedTextById(
            R.string.company_name
        )
        else stringProvider.getLocalizedTextById(
            R.string.name
        )

        confirmationList.add(
            Pair(
                idTitle,
                customInfo.idPersonalNo
            )
        )
        confirmationList.add(
            Pair(
                nameTitle,
                customInfo.name ?: ""
            )
        )
        confirmationList.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.balance),
                customInfo.balance
            )
        )

        return confirmationList
    }

    /**
     * Only UserType.CORPORATE counts as business.
     */
    fun isUserBusiness(): Boolean {
        return customerIdProvider.getUserType() == UserType.CORPORATE
    }
}
