/*
 * Backs the exchange confirmation screen. It fetches a public rate for the sell and buy currencies
 * of exchangeReviewItem, posts it to exchangeRateLiveData, and submits the exchange through
 * ExchangeRepository. Both calls run in coroutineScope. Errors, confirmation and approval
 * responses are sent to the LiveData fields inherited from BaseViewModel. exchangeReviewItem has
 * to be assigned first, because the rate request, the currency getters and rate all read it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The public repository is used only for the rate lookup, and the other repository only for
 * execution.
 */
class ExchangeConfirmationViewModel(private val exchangeRepository: ExchangeRepository,
                                    private val publicExchangeRateRepository: PublicExchangeRateRepository) : BaseViewModel() {

    /**
     * Must be set before calculateRate, rate or the currency getters run. Otherwise an
     * UninitializedPropertyAccessException is thrown, and calculateRate reports it through
     * handleError without posting a rate.
     */
    lateinit var exchangeReviewItem: ExchangeReviewItem

    /**
     * Kept private so that only calculateRate posts rates. rate reads its current value directly
     * rather than observing it.
     */
    private val mutableRateLiveData = MutableLiveData<ExchangeRateResponse>()
    val exchangeRateLiveData: LiveData<ExchangeRateResponse> get() = mutableRateLiveData

    /**
     * Carries the reference number of a successful execution response and is set nowhere else.
     */
    val executeSuccessEvent = SingleLiveEvent<String>()

    fun calculateRate() {
        coroutineScope.launch {
            try {
                val baseResponse = publicExchangeRateRepository.getCurrencyRate(
                        exchangeReviewItem.amountToSell.currency,
                        exchangeReviewItem.amountToBuy.currency)

                // Only codes 200 to 399 post a rate. A null code posts nothing, and a non-numeric
                // code throws inside the try and is reported through handleError.
                baseResponse.responseCode?.toInt()?.let {
                    if (it >= 200 && it < 400) {
                        mutableRateLiveData.postValue(baseResponse.response!!)
                    }
                }
            } catch (e: Throwable) {
                // Failures that are not HTTP errors go to handleError. Other HTTP errors show
                // confirmation when they ask for it and otherwise go to handleError.
                if (e is HttpException) {
                    // Session related failures are reported through the error observer
                    if (e.code() == 401 || e.code() == 412) {
                        // 401 and 412 skip toBaseResponse and the confirmation check, and send
                        // only the HTTP message and code.
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (errorResponse != null) {
                            handleError(errorResponse)
                        } else {
                            handleError(e)
                        }
                    }
                } else {
                    handleError(e)
                }
            }
        }
    }

    /**
     * Null account and branch values become empty strings, while paymentDetails stays nullable.
     * Each outcome goes to one outlet: confirmation, approval, executeSuccessEvent or an error.
     */
    fun executeExchange(fromAccount: String?,
                        fromAccountBranch: String?,
                        toAccount: String?,
                        toAccountBranch: String?,
                        transactionAmount: Double,
                        transactionCurrency: String,
                        paymentDetails: String?) {
        coroutineScope.launch {
            try {
                // Set before the request is built so progress covers the whole call. The finally
                // block clears it on every path.
                progressLiveData.value = true

                val request = ExchangeExecuteRequest(
                        fromAccount = fromAccount.orEmpty(),
                        fromAccountBranch = fromAccountBranch.orEmpty(),
                        toAccount = toAccount.orEmpty(),
                        toAccountBranch = toAccountBranch.orEmpty(),
                        transactionAmount = transactionAmount,
                        transactionCurrency = transactionCurrency,
                        paymentDetails = paymentDetails
                )

                val baseResponse = exchangeRepository.executeExchange(request = request)

                // Confirmation is checked before approval, so a response that qualifies for both
                // triggers only confirmation.
                if (checkForConfirmation(baseResponse)) {
                    confirmationLiveData.value = baseResponse
                } else if (checkForApproval(baseResponse)) {
                    approvalLiveData.value = baseResponse
                } else {
                    // Example: responseCode "201" parses to 201 and sends the reference number,
                    // while "404" or a missing code goes to setErrorLiveData. A non-numeric code
                    // throws and is caught below, where it reaches handleError.
                    baseResponse.responseCode?.toInt()?.let {
                        if (it >= 200 && it < 400) {
                            executeSuccessEvent.value = baseResponse.response!!.referenceNumber
                        } else {
                            setErrorLiveData(baseResponse)
                        }
                    } ?: setErrorLiveData(baseResponse)
                }
            } catch (e: Throwable) {
                // HTTP error bodies get the same confirmation-then-approval order as a normal
                // response. Unlike calculateRate, 401 and 412 get no separate handling here.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Puts the currency that is not "ALL" first. Selling "ALL" for EUR gives EUR, and selling USD
     * for "ALL" gives USD. For a pair with no "ALL", such as USD to EUR, it gives the sell
     * currency USD.
     */
    val firstCurrency: String
        get() {
            return if (exchangeReviewItem.amountToSell.currency == "ALL") {
                exchangeReviewItem.amountToBuy.currency
            } else {
                exchangeReviewItem.amountToSell.currency
            }
        }

    /**
     * Mirrors firstCurrency. It gives "ALL" whenever "ALL" is sold and the buy currency otherwise,
     * so USD to "ALL" gives "ALL" and USD to EUR gives EUR.
     */
    val secondCurrency: String
        get() {
            return if (exchangeReviewItem.amountToSell.currency == "ALL") {
                exchangeReviewItem.amountToSell.currency
            } else {
                exchangeReviewItem.amountToBuy.currency
            }
        }

    /**
     * The when is exhaustive over ExchangeType, so a new enum value fails compilation until it is
     * mapped to a title.
     */
    fun getLocalizationKeyAccordingToType(type: ExchangeType): Int =
            when (type) {
                ExchangeType.BUY_FOREIGN_CURRENCY -> R.string.title_buy_foreign_currency
                ExchangeType.CROSS_FOREIGN_CURRENCY -> R.string.title_cross_foreign_currency
                ExchangeType.SELL_FOREIGN_CURRENCY -> R.string.title_sell_foreign_currency
            }

    /**
     * Selling "ALL" reads sellRate and any other sell currency reads buyRate, both from the last
     * posted response. Before calculateRate posts, or when the chosen field is null, the value
     * comes from orZero.
     */
    val rate: Double
        get() {
            return if (exchangeReviewItem.amountToSell.currency == "ALL") {
                mutableRateLiveData.value?.sellRate.orZero()
            } else {
                mutableRateLiveData.value?.buyRate.orZero()
            }
        }
}
