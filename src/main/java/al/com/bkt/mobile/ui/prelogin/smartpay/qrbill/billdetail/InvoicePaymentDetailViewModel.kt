/*
 * Backs a screen that shows the details of a scanned QR invoice and lets the user pick an account
 * to pay from. setScanDetails stores the scan, which the display getters read. getAccounts loads
 * accounts through SmartPayRepository, keeps the raw list for lookups and publishes mapped
 * AccountModel items. Picking an account, on first load or through onAccountSelected, assigns
 * selectedAccount, whose setter starts a balance check through TransferRepository. Both network
 * calls run in the base coroutineScope: 401 and 412 HTTP failures go to errorLiveData as security
 * errors, confirmations go to confirmationLiveData, and other failures go to each call's own
 * LiveData.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.billdetail

import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.InvoicePaymentAccountToAccountModelMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.StringProvider

import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InvoicePaymentDetailViewModel(
    private val smartPayRepository: SmartPayRepository,
    private val transferRepository: TransferRepository,
    private val accountMapper: InvoicePaymentAccountToAccountModelMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Set by setScanDetails. Until then every getter that reads it falls back to an empty string,
     * an empty list, zero or false.
     */
    private var scanDetails: QrScanDetails? = null

    /**
     * Position of the chosen account in the published list. getAccounts uses it to pick which raw
     * account becomes selectedAccount, so a reload reselects by index. It stays 0 until
     * onAccountSelected runs.
     */
    var selectedAccountIndex: Int = 0
        private set

    /**
     * Observable flag the layout can bind to; it is recomputed only in setScanDetails.
     */
    private val qrCompanyBktCustomer: ObservableBoolean = ObservableBoolean(false)

    fun isQrCompanyBktCustomer() = qrCompanyBktCustomer

    private val accountsMutableLiveData: MutableLiveData<List<AccountModel>> = MutableLiveData()
    private val accountsLiveDataSource: LiveData<List<AccountModel>> = accountsMutableLiveData

    private val accountsErrorMutableLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val accountsErrorLiveDataSource: LiveData<ErrorViewState> = accountsErrorMutableLiveData

    private val checkBalanceMutableLiveData: MutableLiveData<CheckBalanceResponse> = MutableLiveData()
    private val checkBalanceLiveDataSource: LiveData<CheckBalanceResponse> = checkBalanceMutableLiveData

    /**
     * Raw accounts from the last successful load. They are kept beside the mapped list so
     * onAccountSelected can find the full QrGenerateAccount, including the branch code the balance
     * check needs.
     */
    private val qrGenerateAccounts: ArrayList<QrGenerateAccount> = arrayListOf()

    /**
     * Searches the display pairs for the shop address key. It returns an empty string when no scan
     * is set, no pair matches, or the matching value is null.
     */
    fun getCompanyAddress(): String =
        scanDetails?.displayData?.firstOrNull { it.first == KEY_SHOP_ADDRESS }?.second ?: ""

    /**
     * Drops the three shop-location entries and turns each remaining key into localized label text
     * paired with its value; a null value becomes empty text. For example, pairs keyed shopTown,
     * einvoiceNumber and shopNo yield a single row for einvoiceNumber.
     */
    fun getDisplayDataWithoutShopInfo(): List<Pair<SpannableString, SpannableString>> =
        scanDetails?.displayData?.filter { it.first != KEY_SHOP_TOWN && it.first != KEY_SHOP_ADDRESS && it.first != KEY_SHOP_NO }
            ?.map {
                Pair(
                    SpannableString(stringProvider.getLocalizedText(it.first)),
                    SpannableString(it.second ?: "")
                )
            }
            ?: emptyList()

    /**
     * True only when the scan marks a BKT customer and allowesCustomer is exactly true; a null
     * flag counts as false.
     */
    fun isQrCompanyAllowesCustomer() =
        isScanBktCustomer() && scanDetails?.allowesCustomer == true

    /**
     * With ITEM_COUNT_IN_LIST at 2, three or more items return true, while two items, no items or
     * no scan return false.
     */
    fun isShowMoreButtonNeeded() = (scanDetails?.items?.size ?: 0) > ITEM_COUNT_IN_LIST

    fun onAccountSelected(accountNumber: String) {
        // Matches the mapped list by accountId. indexOfFirst gives -1 when nothing matches; 0 is
        // used only when no list has been published yet.
        selectedAccountIndex = accountsMutableLiveData.value?.indexOfFirst { it.accountId == accountNumber } ?: 0
        val selected = qrGenerateAccounts.firstOrNull { it.accountNo == accountNumber }
        // Assigning through the setter starts a balance check only if the found account differs
        // from the current one. An unknown number yields null, and that still triggers a check
        // with an empty branch and account when an account was selected before.
        selectedAccount = selected
    }

    fun setScanDetails(qrScanDetails: QrScanDetails) {
        scanDetails = qrScanDetails
        // Call this before the display getters. The flag is true only when the scan has the BKT
        // customer flag and allowesCustomer is true.
        qrCompanyBktCustomer.set(isScanBktCustomer() && isQrCompanyAllowesCustomer())
    }

    fun getAccountsErrorLiveData(): LiveData<ErrorViewState> = accountsErrorLiveDataSource

    fun getAccountsLiveData(): LiveData<List<AccountModel>> = accountsLiveDataSource

    fun getCheckBalanceLiveData(): LiveData<CheckBalanceResponse> = checkBalanceLiveDataSource

    // Changing the selected account triggers a balance check for the scanned amount
    var selectedAccount: QrGenerateAccount? = null
        private set(value) {
            // The equality guard stops a repeated pick of the same account from sending another
            // balance request.
            if (field != value) {
                field = value
                // Reads the new value back through the getter. A missing scan amount falls back to
                // an empty currency and Double.MAX_VALUE.
                checkBalance(
                    selectedAccount?.branchCode.orEmpty(),
                    selectedAccount?.accountNo.orEmpty(),
                    scanDetails?.amount?.currency.orEmpty(),
                    scanDetails?.amount?.value ?: Double.MAX_VALUE
                )
            }
        }

    /**
     * The progress flag is raised before the request and cleared in finally, so it drops whether
     * the call succeeds, fails or is cancelled.
     */
    fun checkBalance(
        branch: String,
        accountNumber: String,
        transactionCurrency: String,
        transactionAmount: Double
    ) {
        val handleUnauthorized = true
        val showProgress = true
        coroutineScope.launch {
            if (showProgress) {
                progressLiveData.value = true
            }
            try {
                val response = transferRepository.checkBalance(
                        branch, accountNumber,
                        transactionCurrency,
                        transactionAmount
                    )
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Response codes 200..399 count as success
                    if (responseCode.toInt() in 200 until 400) {
                        // The body is force-unwrapped, so a success code with a null body throws
                        // NullPointerException, which reaches the generic else branch of the
                        // catch.
                        checkBalanceMutableLiveData.postValue(response.response!!)
                        if (ErrorViewState(null, null).isError) {
                            checkBalanceMutableLiveData.postValue(null)
                        }
                    } else {
                        // For a non-success code, null is posted when ErrorViewState classifies
                        // the response as an error, so observers can clear a stale balance.
                        if (ErrorViewState(response, null).isError) {
                            checkBalanceMutableLiveData.postValue(null)
                        }
                    }
                } else if (ErrorViewState(response, null).isError) {
                    checkBalanceMutableLiveData.postValue(null)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // 401 and 412 are reported as security errors on the shared errorLiveData;
                        // the balance LiveData is left untouched.
                        if ((throwable.code() == 401 || throwable.code() == 412)
                            && handleUnauthorized
                        ) {
                            errorLiveData.value = BaseError(
                                errorMessage = throwable.message(),
                                errorCode = throwable.code(),
                                securityError = true
                            )
                        } else {
                            // toBaseResponse gives null when no error body can be read. That case
                            // falls through to the run block, which builds the state from the
                            // throwable alone.
                            val errorResponse = throwable.toBaseResponse()
                            errorResponse?.let {
                                // When checkForConfirmation holds, the response goes to
                                // confirmationLiveData and no null is posted for the balance.
                                if (checkForConfirmation(errorResponse)) {
                                    confirmationLiveData.value = errorResponse
                                } else if (ErrorViewState(errorResponse, throwable).isError) {
                                    checkBalanceMutableLiveData.postValue(null)
                                }
                            } ?: run {
                                if (ErrorViewState(null, throwable).isError) {
                                    checkBalanceMutableLiveData.postValue(null)
                                }
                            }
                        }
                    }
                    else -> {
                        if (ErrorViewState(null, throwable).isError) {
                            checkBalanceMutableLiveData.postValue(null)
                        }
                    }
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Loads accounts without a progress indicator. On success it replaces qrGenerateAccounts,
     * selects the account at selectedAccountIndex, which starts a balance check through the
     * setter, and then publishes the mapped list. Failures go to the accounts error LiveData.
     */
    fun getAccounts() {
        val handleUnauthorized = true
        val showProgress = false
        coroutineScope.launch {
            if (showProgress) {
                progressLiveData.value = true
            }
            try {
                val response = smartPayRepository.bankAccounts()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Response codes 200..399 count as success
                    if (responseCode.toInt() in 200 until 400) {
                        val accountsResponse = response.response!!
                        // Clearing before addAll keeps a reload from appending duplicates.
                        qrGenerateAccounts.clear()
                        qrGenerateAccounts.addAll(accountsResponse.accounts)
                        // The account is assigned before the mapped list is published, so the
                        // balance check is launched before observers see the accounts.
                        selectedAccount = accountsResponse.accounts[selectedAccountIndex]
                        accountsMutableLiveData.value = accountMapper.listMap(accountsResponse.accounts)
                        val state = ErrorViewState(null, null)
                        if (state.isError) {
                            accountsErrorMutableLiveData.value = state
                        }
                    } else {
                        val state = ErrorViewState(response, null)
                        if (state.isError) {
                            accountsErrorMutableLiveData.value = state
                        }
                    }
                } else {
                    val state = ErrorViewState(response, null)
                    if (state.isError) {
                        accountsErrorMutableLiveData.value = state
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Same security-error routing as in checkBalance.
                        if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized) {
                            errorLiveData.value = BaseError(
                                errorMessage = throwable.message(),
                                errorCode = throwable.code(),
                                securityError = true
                            )
                        } else {
                            val errorResponse = throwable.toBaseResponse()
                            errorResponse?.let {
                                if (checkForConfirmation(errorResponse)) {
                                    confirmationLiveData.value = errorResponse
                                } else {
                                    val state = ErrorViewState(errorResponse, throwable)
                                    if (state.isError) {
                                        accountsErrorMutableLiveData.value = state
                                    }
                                }
                            } ?: run {
                                val state = ErrorViewState(null, throwable)
                                if (state.isError) {
                                    accountsErrorMutableLiveData.value = state
                                }
                            }
                        }
                    }
                    else -> {
                        val state = ErrorViewState(null, throwable)
                        if (state.isError) {
                            accountsErrorMutableLiveData.value = state
                        }
                    }
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * A null scan or a null flag counts as not a customer.
     */
    fun isScanBktCustomer() = scanDetails?.bktCustomer == true

    /**
     * The three shop keys pick out the entries that getDisplayDataWithoutShopInfo leaves out of
     * the generic detail rows.
     */
    companion object {
        const val KEY_SHOP_TOWN = "shopTown"
        const val KEY_SHOP_ADDRESS = "shopAddress"
        const val KEY_SHOP_NO = "shopNo"
        const val KEY_INVOICE_NO = "einvoiceNumber"
        const val KEY_INVOICE_DATE = "einvoiceDateTime"
        const val ITEM_COUNT_IN_LIST = 2
    }

}
