/*
 * Loads the transactions that belong to an installment offer and asks for the monthly payment of a
 * chosen offer, sending the results to the view through LiveData and observable flags. Both
 * request methods run the same way: they launch in coroutineScope and turn progressLiveData on and
 * then off around the repository call. The response is then sent to the confirmation, approval,
 * success or error output. The transaction list is reshaped into date headers, each followed by
 * its items, before it is posted.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.data.model.card.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.data.model.card.InstallmentOfferTransactionResponse
import al.com.bkt.mobile.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstallmentTransactionsViewModel(private val installmentRepository: CreditCardInstallmentRepository,
                                       private val stringProvider: StringProvider) : BaseViewModel() {

    var selectedTransaction: InstallmentTransactionItem? = null

    private val installmentTransactions = MutableLiveData<List<InstallmentTransaction>>()
    val installmentTransactionsLiveData: LiveData<List<InstallmentTransaction>> = installmentTransactions

    private val calculateMonthlyPaymentEvent = SingleLiveEvent<CalculateMonthlyPaymentResponse>()
    val calculateMonthlyLiveData: LiveData<CalculateMonthlyPaymentResponse> = calculateMonthlyPaymentEvent

    /**
     * Both flags start false and change only after a successful transaction load, where they are
     * set to opposite values.
     */
    val illustrationViewVisible = ObservableField<Boolean>(false)
    val nextVisible = ObservableField<Boolean>(false)

    /**
     * The parsed result goes to calculateMonthlyLiveData only when the response code is between
     * 200 and 399 and neither the confirmation check nor the approval check matched.
     */
    fun calculateMonthlyPayment(creditCardNumber: String, refNumber: String, offerId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.setValue(true)
                val response = installmentRepository.calculateMonthlyPayment(creditCardNumber, refNumber, offerId)
                // Confirmation and approval are checked before the status code, so they take
                // priority even when the response code is in the success range.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    (response.responseCode?.toInt() in 200..399) -> {
                        // This cast assumes the payload has the requested type; if it does not,
                        // the ClassCastException is caught below and passed to handleError.
                        val calculateMonthlyPaymentResponse = response.response as CalculateMonthlyPaymentResponse
                        calculateMonthlyPaymentEvent.postValue(calculateMonthlyPaymentResponse)
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (ex: Throwable) {
                // The body of an HTTP error is turned into a base response so that confirmation or
                // approval can still be raised for non-2xx replies. If that conversion returns
                // null, the raw exception is handled instead.
                if (ex is HttpException) {
                    val response = ex.toBaseResponse<CalculateMonthlyPaymentResponse>()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> handleError(response)
                        }
                    } else handleError(ex)
                } else handleError(ex)
            } finally {
                // Runs on every path, including thrown exceptions, so the progress indicator never
                // stays on.
                progressLiveData.setValue(false)
            }
        }
    }

    /**
     * Builds a flat list for the adapter from the offer's transactions and sets the empty-state
     * flags before posting it.
     */
    fun getInstallmentTransactions(offerId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.setValue(true)
                val response = installmentRepository.getInstallmentOfferTransactions(offerId)
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    (response.responseCode?.toInt() in 200..399) -> {
                        val offerTransactions = response.response as InstallmentOfferTransactionResponse
                        val data: MutableList<InstallmentTransaction> = mutableListOf()
                        // grouped by date, dates in descending order
                        val groupedTransactions = offerTransactions.offerTransactions.groupBy { it.date }.toSortedMap { o1, o2 -> o2.compareTo(o1) }
                        // Each group adds a header and then its items, so every header sits
                        // directly above its own transactions.
                        for (transaction in groupedTransactions) {
                            // The raw date key becomes headerId, and the title is the same date
                            // reformatted from the full date format to day and month.
                            data.add(InstallmentTransactionHeader(headerId = transaction.key, title = transaction.key.formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, DateFormats.DAY_MONTH_FORMAT.format)))
                            data.addAll(transaction.value.map {
                                // A missing description or image path becomes an empty string, and
                                // the amount is shown formatted in the local currency.
                                InstallmentTransactionItem(it.referenceNumber,
                                        it.description ?: "",
                                        it.offerImagePath ?: "",
                                        it.date,
                                        it.amount,
                                        stringProvider.moneyFormat(it.amount, stringProvider.getLocalCurrency()),
                                        it.referenceNumber,
                                        it.unmaskedCreditCardNumber,
                                        false)
                            })
                        }
                        // An empty result shows the illustration and hides the next action; any
                        // transaction reverses both.
                        illustrationViewVisible.set(data.isEmpty())
                        nextVisible.set(!data.isEmpty())
                        installmentTransactions.postValue(data)
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    val response = ex.toBaseResponse<InstallmentOfferTransactionResponse>()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> handleError(response)
                        }
                    } else handleError(ex)
                } else handleError(ex)
            } finally {
                progressLiveData.setValue(false)
            }
        }
    }

    /**
     * Gives the view the same currency string that is used to format the item amounts.
     */
    fun localCurrency(): String = stringProvider.getLocalCurrency()

    companion object {
        const val DEBIT_TRANSACTION = "D"
    }
}
