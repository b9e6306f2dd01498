/*
 * Backs the bill detail screen by holding the bill being paid, loading the accounts it can be paid
 * from and tracking whether the chosen account's balance covers the payment. setData must run
 * first, because the selectedAccount setter and every bill-updating handler read billDetail.
 * getAccounts publishes the fetched accounts and selects one by the stored index. The setter then
 * sends check-balance data to either the input or the label component, depending on whether the
 * amount is editable. Those components report back through the two status handlers, which record
 * overdraft use and recompute nextEnabled.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.component.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BillDetailViewModel(private val billRepository: BillRepository) : BaseViewModel() {

    companion object {
        /**
         * Default indicator sent to the repository with each account request.
         */
        const val INDICATOR_FROM_TO_DEFAULT_VALUE = "FROM"
    }

    /**
     * Reading this before setData assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var billDetail: BillDetail
        private set

    /**
     * Statuses are kept per mode, so switching modes never reuses the other component's result.
     */
    private var labelCheckBalanceStatus: CheckBalanceStatus? = null
    private var inputCheckBalanceStatus: CheckBalanceStatus? = null

    var selectedAccount: Account? = null
        set(value) {
            // Reassigning the same account, as selectedAccountChanged may do, emits no new
            // check-balance data.
            if (value == field) return
            field = value
            // An editable amount sends only branch, number and currency, while a fixed amount also
            // sends billDetail.amount; a null account yields empty branch and number.
            if (isAmountEditable.get()) {
                inputCheckBalanceData.value =
                    CheckBalanceData(value?.branch ?: "", value?.number ?: "", billDetail.currency)
            } else {
                labelCheckBalanceData.value = LabelCheckBalanceData(
                    value?.branch ?: "",
                    value?.number ?: "",
                    billDetail.currency,
                    billDetail.amount
                )
            }
        }
    /**
     * Lets a reload of accounts reselect the account at the same position.
     */
    var selectedAccountIndex = 0
        private set

    val overdueText = ObservableField<String>()

    val overdueTextVisibility = ObservableBoolean(false)

    private val extraInfo = MutableLiveData<List<Pair<String, String>>>()
    val extraInfoLiveData: LiveData<List<Pair<String, String>>>
        get() = extraInfo

    internal val accounts = MutableLiveData<List<Account>>()
    val accountsLiveData
        get() = accounts

    private val labelCheckBalanceData = MutableLiveData<LabelCheckBalanceData>()
    val labelDataForAutoCheckBalance: LiveData<LabelCheckBalanceData>
        get() = labelCheckBalanceData

    private val inputCheckBalanceData = MutableLiveData<CheckBalanceData>()
    val inputDataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = inputCheckBalanceData

    val nextEnabled = ObservableBoolean(false)

    val isAmountEditable = ObservableBoolean(false)

    private fun updateNextEnabled() {
        // Example: if the amount is editable and the input status is Success, Next is enabled even
        // when the label status failed.
        val checkBalanceStatus = if (isAmountEditable.get()) inputCheckBalanceStatus else labelCheckBalanceStatus
        nextEnabled.set(
            checkBalanceStatus is CheckBalanceStatus.Success ||
                    checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        )
    }

    fun getAccounts(
        currency: String?,
        indicatorFromTo: String = INDICATOR_FROM_TO_DEFAULT_VALUE
    ) {
        // Accounts are loaded without the progress indicator
        val showProgress = false
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                val response = billRepository.getBillPaymentAccounts(currency.orEmpty(), indicatorFromTo)
                when {
                    // Confirmation is tested before approval, and only then the 200 to 399 range;
                    // a null responseCode makes the range test false and falls to the error
                    // branch.
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        // A response of another type makes this cast throw, and the catch below
                        // passes the exception to handleError.
                        val accountResponse: AccountResponse = response.response!! as AccountResponse
                        accounts.value = accountResponse.accounts
                        // getOrNull gives null when the stored index is past the end, for example
                        // index 3 in a list of 2, and the setter then emits empty branch and
                        // number.
                        selectedAccount = accountResponse.accounts.getOrNull(selectedAccountIndex)
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        // An HTTP error body can still carry a confirmation or approval request,
                        // so it is checked the same way as a success.
                        when (val response = t.toBaseResponse()) {
                            is BaseResponse -> {
                                when {
                                    checkForConfirmation(response) -> confirmationLiveData.value = response
                                    checkForApproval(response) -> approvalLiveData.value = response
                                    else -> {
                                        handleError(response)
                                    }
                                }
                            }
                            else -> {
                                handleError(t)
                            }
                        }
                    }
                    else -> {
                        handleError(t)
                    }
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    fun selectedAccountChanged(account: AccountModel) {
        // Accounts match when their number equals accountId; with no match, selectedAccount stays
        // as it was.
        accountsLiveData.value?.firstOrNull {
            it.number == account.accountId
        }?.let { selectedAccount = it }

        // indexOf returns minus one when selectedAccount is null or absent, and the result passes
        // through takeZeroIfMinus; the !! throws if accounts were never loaded.
        selectedAccountIndex =
            accountsLiveData.value!!.indexOf(selectedAccount).takeZeroIfMinus()

        billDetail.paymentAccount = selectedAccount
    }

    fun setBillDetail(detail: String) {
        billDetail.extraDetail = detail
    }

    fun setBillTransferDateText(date: String) {
        billDetail.transferDateText = date
    }

    fun setData(bill: BillDetail) {
        billDetail = bill
        // Only the value "Y", in any letter case, makes the amount editable.
        isAmountEditable.set(bill.isEditable.equals("Y", ignoreCase = true))
    }

    fun onAmountEntered(amountValue: Double) {
        billDetail.amount = amountValue
    }

    fun onInputCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        inputCheckBalanceStatus = status
        // Whichever handler fires last decides overdraftUsed on the bill.
        billDetail.overdraftUsed = status is CheckBalanceStatus.OverdraftUsed
        updateNextEnabled()
    }

    fun onLabelCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        labelCheckBalanceStatus = status
        billDetail.overdraftUsed = status is CheckBalanceStatus.OverdraftUsed
        updateNextEnabled()
    }
}
