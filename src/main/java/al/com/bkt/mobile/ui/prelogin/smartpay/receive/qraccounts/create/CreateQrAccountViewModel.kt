/*
 * Drives a screen where the user picks a linked account and creates a QR account for it.
 * getLinkedAccounts loads the eligible accounts into LiveData, and accountSelected matches the
 * picked item back to one of them by IBAN and enables or disables the next button. createAccount
 * builds a request from that selection and accountDescription, then routes the result to the base
 * class's confirmation or approval streams, to the new QR account stream, or to error handling.
 * fillSuccessArgs reads the published QR account, so it is only meaningful after createAccount has
 * succeeded.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.toQrBitmap
import al.com.bkt.mobile.data.model.smartpay.CreateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.QrAccount
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccountsResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrGenerateAccountToAccountModelMapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CreateQrAccountViewModel(
    private val repository: SmartPayRepository,
    private val mapper: QrGenerateAccountToAccountModelMapper,
    private val stringProvider: StringProvider
) : BaseViewModel(){

    /**
     * Set only by accountSelected. While it is null, createAccount sends an empty iban and
     * currency.
     */
    var selectedAccount: QrGenerateAccount? = null

    private val linkAccountsData = MutableLiveData<List<QrGenerateAccount>>()
    val linkAccountsLiveData: LiveData<List<QrGenerateAccount>> = linkAccountsData

    /**
     * Stores the picker position from the last selection, even when no loaded account matches it.
     */
    var selectedAccountPosition = 0

    /**
     * Error state
     */
    private val errorLinkedAccountsData = MutableLiveData<ErrorViewState>()
    internal val errorLinkedAccountsLiveData: LiveData<ErrorViewState> = errorLinkedAccountsData

    /**
     * Set to true only when the filtered account list is empty, and read through
     * isEmptyLinkedAccounts.
     */
    private val emptyLinkedAccountsData = MutableLiveData<Boolean>()
    private val emptyLinkedAccountsLiveData: LiveData<Boolean> = emptyLinkedAccountsData

    private val newlyCreatedQrAccountData = MutableLiveData<QrAccount>()
    internal val newlyCreatedQrAccountLiveData: LiveData<QrAccount> = newlyCreatedQrAccountData

    private val nextButtonActiveData = MutableLiveData<Boolean>()
    internal val nextButtonActiveOnAccountSelection: LiveData<Boolean> = nextButtonActiveData

    /**
     * Starts false so the next button stays disabled until accountSelected finds a matching
     * account.
     */
    init {
        nextButtonActiveData.postValue(false)
    }

    var qrBitmap: Bitmap? = null

    /**
     * Filled by getLinkedAccounts from the mapped, filtered accounts. It stays empty when the list
     * is empty or loading fails.
     */
    var accountModelList: List<AccountModel> = emptyList()
    /**
     * Sent as the request description. It stays empty unless the caller assigns it before
     * createAccount.
     */
    var accountDescription: String = ""


    fun accountSelected(selected: SelectedAccount) {
        selectedAccountPosition = selected.position
        // Compares the picked item's accountId with each loaded account's iban. If the list has
        // not loaded or nothing matches, the selection becomes null and the button is disabled.
        this.selectedAccount = linkAccountsLiveData.value?.firstOrNull { it.iban == selected.account.accountId }
        nextButtonActiveData.value = this.selectedAccount != null
    }

    fun createAccount() {

        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val request = CreateQrAccountRequest(
                    iban = selectedAccount?.iban ?: "",
                    currency = selectedAccount?.currency ?: "",
                    productType = "Cif",
                    amount = "",
                    description = accountDescription,
                    client = ""
                )

                val response = repository.createAccount(request)

                // Confirmation is checked before approval, and the status-code check runs only
                // when neither applies.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                }else if (checkForApproval(response)){
                    approvalLiveData.value = response
                } else {
                    // A null code fails the range test and goes to setErrorLiveData. For example,
                    // "201" publishes the account and "400" goes to setErrorLiveData. A
                    // non-numeric code throws from toInt and reaches handleError through the
                    // catch.
                    if (response.responseCode?.toInt() in 200..399) {
                        //success
                        newlyCreatedQrAccountData.value  = response.response as QrAccount
                    } else {
                        setErrorLiveData(response)
                    }
                }

            } catch (e: Throwable) {
                // An HTTP error body that parses into a base response gets the same confirmation
                // and approval checks. If the body does not parse, handleError receives the
                // exception itself.
                if (e is HttpException) {
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        }else if (checkForApproval(baseResponse)){
                            approvalLiveData.value = baseResponse
                        }
                        else {
                            handleError(baseResponse)
                        }
                    }else handleError(e)
                } else {
                    handleError(e)
                }
            } finally {
                // Clears the progress flag on every outcome, including thrown errors.
                progressLiveData.value = false
            }
        }
    }







    /**
     * Stays null until fillSuccessArgs runs.
     */
    var successFragmentArgs: SuccessArgs? = null
    fun fillSuccessArgs() {

        // Stays null when no QR account has been published yet.
        qrBitmap = newlyCreatedQrAccountLiveData.value?.qr?.toQrBitmap()

        val title = stringProvider.getLocalizedTextById(R.string.qr_created)
        // Produces, for example, "IBAN - EUR" on the first line and "Name Surname" on the second.
        // If no account has been published, each field renders as "null".
        val subtitle = "${newlyCreatedQrAccountLiveData.value?.iban} - ${newlyCreatedQrAccountLiveData.value?.currency}\n${newlyCreatedQrAccountLiveData.value?.name} ${newlyCreatedQrAccountLiveData.value?.surname}"
        val finishButton = stringProvider.getLocalizedTextById(R.string.smartpay_qr_account_create_success_primary_button)

        val buttons = listOf(
            ActionButton.CustomButton(
                R.string.specify_amount, al.com.bkt.mobile.R.drawable.ic_32_starting_balance
            )
        )


        successFragmentArgs = SuccessArgs(
            title = title,
            description = subtitle,
            txtPrimaryBtn = finishButton,
            actionButtons = buttons
        )
    }

    /**
     * Falls back to an empty name and balance when no account is selected. The icon is built from
     * the account's three icon URLs.
     */
    fun getSelectedAccountModel(): SelectedAccountModel = SelectedAccountModel(
        selectedAccount?.accountName?: "",
        selectedAccount?.availableBalance?: "",
        al.com.bkt.mobile.R.drawable.ic_account,
        IconPath(
            selectedAccount?.smallIconUrl,
            selectedAccount?.mediumIconUrl,
            selectedAccount?.bigIconUrl
        ).toAccountIcon()
    )

    fun getErrorLinkedAccountsLiveData(): LiveData<ErrorViewState> = errorLinkedAccountsLiveData

    fun getLinkedAccounts(){
        coroutineScope.launch {
            try {
                val response = repository.getGenerateQrAccounts()
                // Uses the same 200..399 success test as createAccount, so a null code counts as
                // an error.
                if (response.responseCode?.toInt() in 200..399) {
                    //success
                    val accounts = (response.response as QrGenerateAccountsResponse).accounts.filter { it.isQrAccount != true }
                    if (accounts.isNotEmpty()) {
                        accountModelList = mapper.listMap(accounts)
                        linkAccountsData.value = accounts
                    } else {
                        emptyLinkedAccountsData.postValue(true)
                    }
                    // Clears the error state after any successful response, including one whose
                    // list is empty.
                    errorLinkedAccountsData.value = ErrorViewState(null, null)
                } else {
                    errorLinkedAccountsData.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                if(t is HttpException){
                    // Codes 401 and 412 go to the base errorLiveData, flagged as security errors,
                    // instead of the screen's own error state.
                    if(t.code() == 401 || t.code() == 412){
                        errorLiveData.value = BaseError(errorCode = t.code(), securityError = true, errorMessage = t.message())
                    } else {
                        val baseResponse = t.toBaseResponse()

                        if (baseResponse != null) {
                            // Only confirmation is checked here, not approval. Any other parsed
                            // body becomes a screen error that carries both the body and the
                            // exception.
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            }else{
                                errorLinkedAccountsData.value = ErrorViewState(baseResponse, t)
                            }
                        } else {
                            errorLinkedAccountsData.value = ErrorViewState(null, t)
                        }
                    }
                } else errorLinkedAccountsData.value = ErrorViewState(null, t)
            }
        }
    }


    fun isEmptyLinkedAccounts(): LiveData<Boolean> = emptyLinkedAccountsLiveData

    fun getNextButtonActiveOnAccountSelection(): LiveData<Boolean> = nextButtonActiveOnAccountSelection

    fun getNewlyCreatedQrAccountLiveData(): LiveData<QrAccount> = newlyCreatedQrAccountLiveData


}
