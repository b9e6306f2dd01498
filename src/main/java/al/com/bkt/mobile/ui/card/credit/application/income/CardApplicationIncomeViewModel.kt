/*
 * Collects a credit card applicant's salary, business and rent income and turns it into updated
 * application domain data. Screen callbacks store each amount, currency and bank-channel choice in
 * mutable fields. Every amount change and every call to setDomainData re-checks whether the Next
 * button should be active. setDomainData must run before any amount callback or any read of
 * updatedDomainData, because those read the lateinit domainData. getIncomeCurrencies loads the
 * currency list once and sends success, error, security-error or confirmation results to separate
 * LiveData streams.
 */
package al.com.bkt.mobile.ui.card.credit.application.income

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.card.credit.application.IncomeCurrenciesResponse
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

@Suppress("detekt:LongParameterList", "TooManyFunctions")
class CardApplicationIncomeViewModel(
    private val repository: CreditCardApplicationRepository,
    private val stringProvider: StringProvider,
    private val currencyMapper: CurrencyMapper
) : BaseViewModel() {

    /**
     * Stays 0.0 until the matching amount callback runs, so an untouched field adds nothing to the
     * Next-button sum.
     */
    var salaryAmount = 0.0
        private set
    var businessAmount = 0.0
        private set
    var rentAmount = 0.0
        private set

    private val incomeCurrenciesData = MutableLiveData<List<Currency>>()
    val incomeCurrencies: LiveData<List<Currency>> = incomeCurrenciesData
    /**
     * Maps the currently loaded list again on every read; before the currencies arrive it maps an
     * empty list.
     */
    val currencyListForPicker: List<CurrencyModel>
        get() = currencyMapper.listMap(incomeCurrenciesData.value ?: listOf<Currency>()) as List<CurrencyModel>

    private val errorIncomeCurrenciesData = MutableLiveData<ErrorViewState>()
    val errorIncomeCurrencies: LiveData<ErrorViewState> = errorIncomeCurrenciesData

    private val nextButtonActiveData = MutableLiveData<Boolean>()
    val isNextButtonActive: LiveData<Boolean> = nextButtonActiveData
    var selectedSalaryCurrency: SelectedCurrency? = null
        private set

    var selectedBusinessCurrency: SelectedCurrency? = null
        private set
    var selectedRentCurrency: SelectedCurrency? = null
        private set

    /**
     * The channel codes are "N" for not via bank and "Y" for via bank, and the picker position
     * indexes this list directly.
     */
    val paymentChannels = listOf(

        Option("N", stringProvider.getLocalizedTextById(R.string.not_via_bank)),
        Option("Y", stringProvider.getLocalizedTextById(R.string.via_bank))
    )

    /**
     * Each income source starts on "N" until the user picks a channel.
     */
    var selectedSalaryPaymentChannel: Option = paymentChannels.first()
        private set
    var selectedBusinessPaymentChannel: Option = paymentChannels.first()
        private set

    var selectedRentPaymentChannel: Option = paymentChannels.first()
        private set

    /**
     * Builds a fresh copy on every read, so later changes to the fields are only picked up by
     * reading this property again.
     */
    val updatedDomainData: CreditCardApplicationDomainData
        get() {
            val data = domainData.copy()
            // A salary customer's salary comes from domainData rather than from user input. For
            // example, a salaryCustomer amount of 800.0 becomes IncomeModel(800.0, "", "Y"), with
            // no currency and always via bank.
            data.salaryIncome = if (domainData.salaryCustomer?.isSalaryCustomer == true) {
                IncomeModel(
                    domainData.salaryCustomer?.salaryAmount ?: 0.0,
                    "",
                    "Y"
                )
            } else {
                IncomeModel(
                    salaryAmount,
                    selectedSalaryCurrency?.currency?.code.orEmpty(),
                    selectedSalaryPaymentChannel.code
                )
            }
            // Rent and business are always written, even at 0.0, and the currency code is empty
            // when none has been picked.
            data.rentIncome = IncomeModel(
                rentAmount,
                selectedRentCurrency?.currency?.code.orEmpty(),
                selectedRentPaymentChannel.code
            )
            data.businessIncome = IncomeModel(
                businessAmount,
                selectedBusinessCurrency?.currency?.code.orEmpty(),
                selectedBusinessPaymentChannel.code
            )
            return data
        }


    private fun checkNextButtonEnabling() {
        val salaryModifier = domainData.salaryCustomer?.isSalaryCustomer ?: false
        // A salary customer can always continue. Anyone else needs a positive total, for example
        // salary 0, rent 0 and business 150.0 gives true.
        val buttonEnable = salaryModifier || ((salaryAmount + rentAmount + businessAmount) > 0.0)
        // Posts only when the state differs from the current value, so repeated edits that keep
        // the same state trigger no new emission.
        if (nextButtonActiveData.value != buttonEnable) {
            nextButtonActiveData.postValue(buttonEnable)
        }
    }

    fun onSalaryAmountChanged(amount: Double) {
        salaryAmount = amount
        checkNextButtonEnabling()
    }

    fun onBusinessAmountChanged(amount: Double) {
        businessAmount = amount
        checkNextButtonEnabling()
    }

    fun onRentAmountChanged(amount: Double) {
        rentAmount = amount
        checkNextButtonEnabling()
    }

    fun onSalaryCurrencySelected(currency: SelectedCurrency) {
        selectedSalaryCurrency = currency
    }

    fun onBusinessCurrencySelected(currency: SelectedCurrency) {
        selectedBusinessCurrency = currency
    }

    fun onRentCurrencySelected(currency: SelectedCurrency) {
        selectedRentCurrency = currency
    }

    /**
     * Position must be 0 or 1, since paymentChannels has two entries. Any other value throws
     * IndexOutOfBoundsException.
     */
    fun onSalaryPaymentChannelSelected(position: Int) {
        selectedSalaryPaymentChannel = paymentChannels[position]
    }

    fun onBusinessPaymentChannelSelected(position: Int) {
        selectedBusinessPaymentChannel = paymentChannels[position]
    }

    fun onRentPaymentChannelSelected(position: Int) {
        selectedRentPaymentChannel = paymentChannels[position]
    }


    /**
     * Reading this before setDomainData throws UninitializedPropertyAccessException.
     */
    lateinit var domainData: CreditCardApplicationDomainData
        internal set

    fun setDomainData(data: CreditCardApplicationDomainData) {
        domainData = data
        checkNextButtonEnabling()
    }

    fun getIncomeCurrencies() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getIncomeCurrencies()
                // Any code from 200 to 399 counts as success. A null body makes the !! throw, and
                // the catch block below reports that as a plain error.
                if (response.responseCode in 200..399) {
                    with(response.response!! as IncomeCurrenciesResponse) {
                        incomeCurrenciesData.postValue(incomeCurrencies)
                        // An empty ErrorViewState tells observers that no error remains after a
                        // successful load.
                        errorIncomeCurrenciesData.postValue(ErrorViewState(null, null))
                    }
                } else {
                    errorIncomeCurrenciesData.postValue(ErrorViewState(response, null))
                }
            } catch (exception: Throwable) {
                // HTTP 401 and 412 go to the shared errorLiveData as security errors instead of to
                // this screen's currency error stream.
                if (exception is HttpException && (exception.code().equals(401) || exception.code()
                        .equals(412))
                ) {
                    errorLiveData.value = BaseError(
                        errorMessage = exception.message(),
                        errorCode = exception.code(),
                        securityError = true
                    )
                } else {
                    // Only HTTP failures can carry a parsed server response. Any other exception
                    // leaves this null.
                    val baseResponse = if (exception is HttpException) {
                        exception.toBaseResponse()
                    } else null
                    if (baseResponse != null) {
                        // When the base class's checkForConfirmation accepts the response, it is
                        // sent to confirmationLiveData rather than shown as an error.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else {
                            errorIncomeCurrenciesData.postValue(
                                ErrorViewState(
                                    baseResponse,
                                    exception
                                )
                            )
                        }
                    } else {
                        errorIncomeCurrenciesData.postValue(ErrorViewState(null, exception))
                    }
                }
            } finally {
                // Clears the progress indicator on success, error and exception alike.
                progressLiveData.value = false
            }
        }
    }
}
