/*
 * Holds the state for the treasury payment details screen. It loads the payer accounts when
 * created, selects the first one by default, and publishes the picker list and any load errors
 * through LiveData. The next action is enabled only when the description is non-empty, an account
 * is selected and the balance check status is Success or OverdraftUsed. getDetailsItem writes the
 * chosen account and description onto the item already placed in treasuryPaymentDetails, so that
 * field must be set first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.component.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.TreasuryPaymentAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.mapToAccount
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TreasuryPaymentDetailsViewModel(
    private val repository: TreasuryPaymentRepository,
    private val accountMapper: AccountMapper
) : BaseViewModel() {

    val treasuryPaymentDetails = ObservableField<TreasuryPaymentDetailsItem>()

    /**
     * Stays null until a load succeeds. A reload replaces the list but keeps the current
     * selectedAccount.
     */
    private var accounts: List<Account>? = null
    private var selectedAccount: Account? = null

    private val accountListForPicker = MutableLiveData<List<AccountModel>>()
    val accountListForPickerLiveData: LiveData<List<AccountModel>>
        get() = accountListForPicker

    private val accountListErrorData = MutableLiveData<ErrorViewState>()
    val accountListErrorLiveData: LiveData<ErrorViewState>
        get() = accountListErrorData

    val balanceValidInfo = ObservableField<Pair<Boolean, String>>()
    val overdraftInfo = ObservableField<Pair<Boolean, String>>()

    private var checkBalanceStatus: CheckBalanceStatus? = null
    val nextEnabled = ObservableBoolean(false)

    private var description: String = ""

    private val autoCheckBalanceData = MutableLiveData<LabelCheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData>
        get() = autoCheckBalanceData

    /**
     * Only setDescription and onCheckBalanceStatusChanged call this. setSelectedAccount and
     * onAccountSelected do not, so a new selection shows up in nextEnabled only after the next
     * description or status change.
     */
    private fun updateNextEnabled() {
        val isEnabled =
            description.isNotEmpty()
                    && selectedAccount != null
                    && (checkBalanceStatus is CheckBalanceStatus.Success || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed)
        nextEnabled.set(isEnabled)
    }

    init {
        getAccounts()
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = repository.getAccounts()
                // A null code, or one outside 200..399, falls to the else branch and posts the
                // response as a list error.
                if (response.responseCode?.toInt() in 200..399) {
                    val responseObject = response.response!! as TreasuryPaymentAccountsResponse
                    accounts = responseObject.accounts.map { it.mapToAccount() }
                    // An existing selection is kept across reloads. With an empty list,
                    // selectedAccount stays null.
                    if (selectedAccount == null) {
                        accounts?.firstOrNull()?.let { setSelectedAccount(it) }
                    }

                    accounts?.let { accountListForPicker.value = accountMapper.listMap(it) }
                    // On success an empty ErrorViewState is posted, which replaces any earlier
                    // list error.
                    accountListErrorData.value = ErrorViewState()
                } else {
                    accountListErrorData.value = ErrorViewState(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Codes 401 and 412 go to the shared errorLiveData as security errors instead
                    // of to the account list error.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        return@launch
                    }

                    val response = e.toBaseResponse()
                    response?.let {
                        // A response that needs confirmation goes to confirmationLiveData and is
                        // not shown as a list error.
                        if (it.checkForConfirmation()) {
                            confirmationLiveData.value = it
                            return@launch
                        }
                        accountListErrorData.value = ErrorViewState(it, e)
                    } ?: kotlin.run { accountListErrorData.value = ErrorViewState(throwable = e) }
                } else {
                    accountListErrorData.value = ErrorViewState(throwable = e)
                }
            }
        }
    }

    /**
     * Throws if treasuryPaymentDetails is unset. The stored item itself is changed in place and
     * returned.
     */
    fun getDetailsItem(): TreasuryPaymentDetailsItem = treasuryPaymentDetails.get()!!.apply {
        this.account = selectedAccount
        this.description = this@TreasuryPaymentDetailsViewModel.description
    }

    fun getSelectedAccount() = selectedAccount

    fun getSelectedAccountIndex(): Int {
        // Returns 0 when no account is selected or no list is loaded. Returns -1 if the selected
        // account is not in the list, for example after a reload that dropped it.
        return selectedAccount?.let { accounts?.indexOf(it) }.orZero()
    }

    /**
     * An out-of-range index keeps the previous selection, but balance check data is still posted
     * for it.
     */
    fun onAccountSelected(index: Int) {
        accounts?.getOrNull(index)?.let { setSelectedAccount(it) }

        val number = selectedAccount?.number ?: ""
        val branch = selectedAccount?.branch ?: ""
        // The currency is fixed. The amount falls back to 0 when no details item is set.
        val currency = "ALL"
        val amount = treasuryPaymentDetails.get()?.amountOfPayment.orZero()
        autoCheckBalanceData.value = LabelCheckBalanceData(branch, number, currency, amount)

    }

    /**
     * Called with each new result from the balance check, and the stored status then feeds
     * updateNextEnabled.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    fun setDescription(input: String) {
        description = input
        updateNextEnabled()
    }

    fun setSelectedAccount(account: Account) {
        selectedAccount = account
    }

}
