/*
 * Holds the data behind the send-funds summary and submits the transfer. setData must be called
 * first: it stores the domain data and derives the display strings (full name, identifier rows,
 * available balance, account name and icon). sendFunds then builds a request from the stored data,
 * posts it through the repository and routes the result: confirmation and approval responses go to
 * live data from the base class, a 2xx or 3xx code publishes SuccessArgs, and any other outcome
 * becomes an error. A progress flag stays raised for the whole call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsRequest
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SendFundsSummaryViewModel(
    private val pensionRepository: PensionRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Assigned only in setData; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var domainData: SendFundsSummaryDomainData
        private set

    /**
     * Only this class can emit a success, because the mutable event is private and the public view
     * is read-only LiveData.
     */
    private val _successArgsDataReady = SingleLiveEvent<SuccessArgs>()
    val successArgsDataReady: LiveData<SuccessArgs> = _successArgsDataReady

    var nameSurname = ""
        private set

    var accountAvailableBalance = ""
        private set

    var accountIconUrl = ""
        private set

    var accountName = ""
        private set

    /**
     * Each pair is a label and its value; the value may be null when the matching identifier is
     * missing.
     */
    var personalInformation: List<Pair<String, String?>> = listOf()
        private set

    fun sendFunds() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Only one identifier is sent, and selectedInputOption.code picks it: with code
                // "SSN" the ssn is sent and contractNumber becomes null through takeIf, with
                // "CONTRACT_NUMBER" it is the other way round, and any other code sends neither.
                val response = pensionRepository.sendFunds(
                    SendFundsRequest(
                        domainData.amount,
                        domainData.currency,
                        domainData.account.number.orEmpty(),
                        domainData.account.branch.orEmpty(),
                        domainData.contractNumber.takeIf { domainData.selectedInputOption.code == "CONTRACT_NUMBER" },
                        domainData.ssn.takeIf { domainData.selectedInputOption.code == "SSN" },
                        domainData.description
                    )
                )
                // The response is checked for confirmation first, then for approval, and only
                // after both fail is its response code judged.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        // A missing response code is treated as an error as well
                        response.responseCode?.let { responseCode ->
                            if (responseCode in 200 until 400) {
                                // Reached for codes 200 to 399, because until excludes 400: 302
                                // counts as success, while 400 goes to setErrorLiveData. A null
                                // body throws here, and the catch block below hands that exception
                                // to handleError.
                                val sendFundsResponse = response.response!!
                                _successArgsDataReady.value = SuccessArgs(
                                    title = stringProvider.getLocalizedTextById(R.string.success),
                                    description = stringProvider.getLocalizedTextById(R.string.funds_sent_success),
                                    animationAsset = Animation.SUCCESS,
                                    txtPrimaryBtn = stringProvider.getLocalizedTextById(R.string.go_to_my_finance),
                                    txtTertiaryBtn = stringProvider.getLocalizedTextById(R.string.return_to_payments_and_transfers),
                                    referenceNumber = sendFundsResponse.referenceNumber
                                )
                            } else {
                                setErrorLiveData(response)
                            }
                        } ?: setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // An HTTP error body can still carry a confirmation or approval request, so it is
                // parsed and checked in the same order as a normal response. If it cannot be
                // parsed, the raw exception is handled instead.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    errorResponse?.let {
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
                // Runs on every path, including errors and coroutine cancellation, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Stores the data that sendFunds and the fragment read, and precomputes the display strings so
     * the view needs no further logic.
     */
    fun setData(data: SendFundsSummaryDomainData) {
        domainData = data

        // The name and surname are joined with a single space, even when either one is empty.
        nameSurname = "${data.name} ${data.surname}"
        // The first row's label is the selected option's own value. Its content is the SSN when
        // the code is "SSN" and the contract number otherwise, which matches the rule sendFunds
        // uses for the request.
        personalInformation = listOf(
            Pair(
                data.selectedInputOption.value,
                if (data.selectedInputOption.code == "SSN") data.ssn else data.contractNumber
            ),
            Pair(stringProvider.getLocalizedTextById(R.string.name), data.name),
            Pair(stringProvider.getLocalizedTextById(R.string.surname), data.surname)
        )

        // A null balance is formatted as zero in the payment currency.
        accountAvailableBalance = stringProvider.getAvailableAmount(
            data.account.availableBalance.orZero(),
            data.currency
        )

        accountName = data.account.description.orEmpty()
        accountIconUrl = data.account.mediumIconUrl.orEmpty()
    }
}
