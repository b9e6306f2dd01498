/*
 * Backs the ATK payment detail screen. It keeps one immutable state object in a StateFlow and
 * replaces it with a copy on each user action. getAccounts loads the accounts, and
 * onAccountSelected later picks one of them by position. Changing the account or the amount starts
 * a debounced balance check through the transfer repository. HTTP 401/412 failures go to
 * errorLiveData as security errors, bodies accepted by checkForConfirmation go to
 * confirmationLiveData, and other failures are written into the state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.util.StringProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AtkPaymentDetailViewModel(
    private val atkPaymentRepository: AtkPaymentRepository,
    private val transferRepository: TransferRepository,
    val customerIdProvider: CustomerIdProvider,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(AtkPaymentDetailUiState())
    /**
     * Read-only view. Every write goes through mutableUiState.update, which applies its copy to
     * the latest value even when coroutines overlap.
     */
    val uiState: StateFlow<AtkPaymentDetailUiState>
        get() = mutableUiState.asStateFlow()

    /**
     * Holds the most recent balance-check launch so the next call can cancel it. It is null until
     * checkBalance first runs.
     */
    private var checkBalanceJob: Job? = null

    /**
     * Builds the rows from the tax detail by replacing its first row with a fixed institution/ATK
     * label pair. Example: rows [A, B, C] become [(institution, atk), B, C], and a single row A
     * becomes just the label pair. With no detail or no rows, the result is empty. The list is
     * rebuilt on every read from the current state.
     */
    val details: List<Pair<CharSequence, CharSequence>>
        get() {
            val detail = uiState.value.taxDetail
            var details: List<Pair<CharSequence, CharSequence>> = detail?.details ?: emptyList()

            val dataList = mutableListOf<Pair<CharSequence, CharSequence>>()
            if (details.isNotEmpty()) {
                dataList.add(
                    Pair(
                        stringProvider.getLocalizedTextById(R.string.institution),
                        stringProvider.getLocalizedTextById(R.string.atk)
                    )
                )
                dataList.addAll(details.subList(1, details.size))
                details = dataList
            }
            return details
        }

    /**
     * Replaces only the tax detail and leaves the accounts, amount and other fields as they are.
     */
    fun setDetail(detail: AtkPaymentDetail) {
        mutableUiState.update {
            it.copy(
                taxDetail = detail
            )
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                // Clears any earlier error before the request, so a retry does not keep showing
                // the old failure.
                mutableUiState.update {
                    it.copy(
                        errorViewState = ErrorViewState(null, null)
                    )
                }

                val response = atkPaymentRepository.getAccounts()

                // Codes 200 to 399 count as success. A null code is not in the range, so it goes
                // to the error branch.
                if (response.responseCode?.toInt() in 200..399) {
                    // The body must be an AccountResponse here. If it is null or another type,
                    // this line throws and the catch stores it as a generic error.
                    val data = (response.response!! as AccountResponse)
                    mutableUiState.update {
                        it.copy(
                            accounts = data.accounts
                        )
                    }
                    mutableUiState.update {
                        it.copy(
                            errorViewState = ErrorViewState(null, null)
                        )
                    }
                } else {
                    mutableUiState.update {
                        it.copy(
                            errorViewState = ErrorViewState(response, null)
                        )
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported through the shared error event
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        // Other HTTP errors: the error body is converted first. If
                        // checkForConfirmation accepts it, the user is asked to confirm instead of
                        // seeing an error.
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                mutableUiState.update {
                                    it.copy(
                                        errorViewState = ErrorViewState(errorResponse, e)
                                    )
                                }
                            }
                        } else {
                            // No readable body, so only the exception is kept for the view.
                            mutableUiState.update {
                                it.copy(
                                    errorViewState = ErrorViewState(null, e)
                                )
                            }
                        }
                    }
                } else {
                    mutableUiState.update {
                        it.copy(
                            errorViewState = ErrorViewState(null, e)
                        )
                    }
                }
            }
        }
    }

    /**
     * The position must be a valid index into the accounts loaded by getAccounts, or the list
     * access throws inside update. A new account needs a fresh balance check.
     */
    fun onAccountSelected(account: SelectedAccount) {
        mutableUiState.update { state ->
            state.copy(
                selectedAccount = state.accounts[account.position]
            )
        }
        checkBalance()
    }

    /**
     * Stores the amount and then checks the balance again. Rapid typing is collapsed by the delay
     * in checkBalance.
     */
    fun onAmountEntered(amount: Double) {
        mutableUiState.update {
            it.copy(
                amount = amount
            )
        }
        checkBalance()
    }

    /**
     * The date does not affect the balance, so no check is started.
     */
    fun onDateSelected(date: String) {
        mutableUiState.update {
            it.copy(
                paymentDate = date
            )
        }
    }

    /**
     * The description is only stored and starts no check.
     */
    fun onDescriptionEntered(input: String) {
        mutableUiState.update {
            it.copy(
                description = input
            )
        }
    }

    fun checkBalance() {
        checkBalanceJob?.cancel()
        checkBalanceJob = coroutineScope.launch {
            try {
                // Each call waits 500 ms and then reads the current state, so the request uses the
                // latest account and amount. Each call cancels the earlier launch, so only the
                // latest request updates the state.
                delay(500)

                // If the amount is invalid, no request is sent and the earlier checkBalanceData
                // stays as it was.
                if (!uiState.value.isAmountValid()) return@launch

                val state = mutableUiState.value

                // With no selected account, empty strings are sent and the request still runs.
                val branch = state.selectedAccount?.branch ?: ""
                val number = state.selectedAccount?.number ?: ""
                val currency = state.selectedAccount?.currency ?: ""
                val amount = state.amount.orZero()

                val response = transferRepository.checkBalance(branch, number, currency, amount)

                // checkBalanceData pairs success with a message. Example: overdraftUsed true with
                // message m gives (true, m), while false or null gives (true, ""). A non-success
                // code gives (false, "").
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!! as CheckBalanceResponse
                    if (data.overdraftUsed == true) {
                        mutableUiState.update { it.copy(checkBalanceData = Pair(true, data.message.orEmpty())) }
                    } else {
                        mutableUiState.update { it.copy(checkBalanceData = Pair(true, "")) }
                    }
                    // Stored separately from the pair, with a null flag read as false.
                    mutableUiState.update { it.copy(overdraftUsed = data.overdraftUsed ?: false) }
                } else {
                    mutableUiState.update { it.copy(checkBalanceData = Pair(false, "")) }
                }
            } catch (e: Throwable) {
                // Cancellation means a newer call replaced this job. Catching it would write a
                // failure pair over the newer request's result.
                if (e is CancellationException) throw e
                if (e is HttpException) {
                    // 401 and 412 are reported through the shared error event
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                // Unlike getAccounts, failures here never set errorViewState. They
                                // only mark the check as failed with an empty message.
                                mutableUiState.update { it.copy(checkBalanceData = Pair(false, "")) }
                            }
                        } else {
                            mutableUiState.update { it.copy(checkBalanceData = Pair(false, "")) }
                        }
                    }
                } else {
                    mutableUiState.update { it.copy(checkBalanceData = Pair(false, "")) }
                }
            }
        }
    }
}
