/*
 * Holds the form state for an education payment and decides when the user may continue. That state
 * covers the chosen university, faculty and service, the paying account, the names, date, details
 * and amount. Accounts load in a coroutine and are published as mapped models, or as an error
 * state, through LiveData. Changing the account or the amount republishes balance-check data. The
 * balance component then reports back through onCheckBalanceStatusChanged, which feeds validate.
 * setData must run and an account must be selected before getReviewItem, or the lateinit and !!
 * accesses throw.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment

import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PaymentInformationViewModel(
    private val repository: EducationRepository,
    private val accountMapper: AccountMapper
) : BaseViewModel() {

    private val accounts = mutableListOf<Account>()
    private var checkBalanceStatus: CheckBalanceStatus? = null
    lateinit var selectedFaculty: Faculty
        private set
    lateinit var selectedService: Service
        private set
    /**
     * The setter republishes balance-check data only when the account really changes. Selecting a
     * number that is not in the list sets null, which sends empty branch, number and currency.
     */
    private var selectedAccount: Account? = null
        set(value) {
            if (value != field) {
                field = value
                setAutoCheckBalanceData()
            }
        }
    lateinit var selectedUniversity: University
        private set
    /**
     * Unlike the account and amount setters, this setter calls validate on every assignment, even
     * when the value is unchanged.
     */
    private var personalName: String = ""
        set(value) {
            if (value != field) {
                field = value
            }
            validate()
        }
    private var studentName: String = ""
        set(value) {
            if (value != field) {
                field = value
            }
            validate()
        }
    var date: String = ""
        private set(value) {
            if (value != field) {
                field = value
            }
            validate()
        }
    var details: String? = null
        private set(value) {
            if (value != field) {
                field = value
            }
            validate()
        }
    /**
     * A new amount starts a fresh balance check but does not call validate. nextEnabled updates
     * once the balance component reports its new status.
     */
    var amount = 0.0
        private set(value) {
            if (value != field) {
                field = value
                setAutoCheckBalanceData()
            }
        }
    private val accountsData = MutableLiveData<List<AccountModel>>()
    private val accountsErrorData = MutableLiveData<ErrorViewState>()
    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsData
    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorData
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = autoCheckBalanceData
    val nextEnabled = ObservableBoolean(false)
    /**
     * Becomes -1 when selectAccount gets a number not found in accounts, because indexOf(null)
     * matches no element.
     */
    var selectedAccountIndex = 0
        private set

    /**
     * Missing account fields become empty strings, so observers always receive three non-null
     * values.
     */
    private fun setAutoCheckBalanceData() {
        autoCheckBalanceData.value = CheckBalanceData(
            selectedAccount?.branch ?: "",
            selectedAccount?.number ?: "",
            selectedAccount?.currency ?: ""
        )
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val accountsResponse = repository.getAccounts()
                val responseCode = accountsResponse.responseCode
                // Codes 200 through 399 count as success. A null code goes to the error branch.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val response = accountsResponse.response!! as AccountResponse
                    // Clearing first makes repeated calls replace the list instead of appending
                    // duplicates.
                    accounts.clear()
                    accounts.addAll(response.accounts)
                    accountsData.value = accountMapper.listMap(accounts)
                    // Posting an ErrorViewState with both values null after success clears any
                    // earlier error that observers are showing.
                    accountsErrorData.value = ErrorViewState(null, null)
                } else {
                    accountsErrorData.value = ErrorViewState(accountsResponse, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized or precondition failed: reported as a session error
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        // Returning here skips the per-screen accounts error, so only the shared
                        // base error is raised for these codes.
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        // An error body that checkForConfirmation accepts goes to
                        // confirmationLiveData instead of the accounts error stream.
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            accountsErrorData.value = ErrorViewState(errorResponse, e)
                        }
                    } else {
                        accountsErrorData.value = ErrorViewState(null, e)
                    }
                } else {
                    accountsErrorData.value = ErrorViewState(null, e)
                }
            }
        }
    }

    fun onAmountChanged(value: Double) {
        this.amount = value
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        validate()
    }

    fun onDateChanged(value: String) {
        this.date = value
    }

    fun onDetailsChanged(value: String) {
        this.details = value
    }

    fun onPersonalNameChanged(value: String) {
        this.personalName = value
    }

    fun onStudentNameChanged(value: String) {
        this.studentName = value
    }

    fun selectAccount(number: String) {
        val account = accounts.firstOrNull { it.number == number }
        selectedAccount = account
        // Keeps the index in step with the list, e.g. accounts A, B, C with B's number gives 1.
        selectedAccountIndex = accounts.indexOf(selectedAccount)
    }

    fun setData(university: University, faculty: Faculty, service: Service) {
        selectedUniversity = university
        selectedFaculty = faculty
        selectedService = service
    }

    fun validate() {
        // Only Success and OverdraftUsed allow proceeding. A null status, before any balance check
        // has reported, keeps next disabled.
        val properBalanceStatus = checkBalanceStatus is CheckBalanceStatus.Success || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        // The isInitialized checks let validate run from text setters before setData, without
        // throwing on the lateinit fields.
        nextEnabled.set(
            this::selectedUniversity.isInitialized &&
                    this::selectedFaculty.isInitialized &&
                    this::selectedService.isInitialized &&
                    personalName.isNotEmpty() &&
                    studentName.isNotEmpty() &&
                    date.isNotEmpty() &&
                    properBalanceStatus &&
                    !details.isNullOrEmpty()
        )
    }

    /**
     * Empty details become null in the review item, and a null account currency becomes an empty
     * string in the Amount.
     */
    fun getReviewItem() = EducationPaymentReviewItem(
        selectedUniversity,
        selectedFaculty,
        selectedService,
        selectedAccount!!,
        studentName,
        personalName,
        date,
        Amount(amount, selectedAccount!!.currency ?: ""),
        if (details.isNullOrEmpty()) null else details
    )
}
