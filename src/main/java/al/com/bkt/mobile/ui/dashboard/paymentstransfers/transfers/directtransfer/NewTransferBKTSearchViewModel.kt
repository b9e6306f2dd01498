/*
 * Looks up an account holder by a search value through the beneficiary repository and turns the
 * answer into beneficiary items for the direct transfer screen. getCustomerInfo runs in the base
 * class coroutine scope and raises loadingState. On a response code from 200 to 399 it builds one
 * BeneficiaryItem per main account currency of the returned customer and posts the list to
 * newBeneficiaries. Other codes and thrown errors end in errorState with errorMessage, or, for
 * some HTTP failures, in the base class error or confirmation live data. isValidBktCustomer judges
 * such a list by its first item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ProcessCode
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class NewTransferBKTSearchViewModel(private val beneficiaryRepository: BeneficiaryRepository) : BaseViewModel() {

    /**
     * Bound by data binding; true from the start of a lookup until its response or error is
     * handled.
     */
    val loadingState = ObservableBoolean(false)
    val resultState = ObservableBoolean(false)
    //      error message field and state to indicate error UI
    val errorState = ObservableBoolean(false)
    /**
     * Holds the server's response message for the error UI; set to an empty string when no message
     * can be read.
     */
    val errorMessage = ObservableField<String>()

    private val mutableBeneficiaries = MutableLiveData<List<BeneficiaryItem>>()
    /**
     * Read-only view of mutableBeneficiaries; a successful lookup replaces its whole value, so
     * observers get the full list for each search, and an empty list when the customer has no main
     * accounts.
     */
    var newBeneficiaries: LiveData<List<BeneficiaryItem>> = mutableBeneficiaries

    /**
     * Starts a lookup and returns at once; results arrive only through the observable fields and
     * live data. Nothing here cancels an earlier lookup, so overlapping searches each post their
     * outcome in the order they finish.
     */
    fun getCustomerInfo(searchValue: String) {
        coroutineScope.launch {

            val showDialog = false
            val errorDialog = true
            try {
                if (showDialog) {
                    progressLiveData.value = true
                }
                // Turn on loading state

                loadingState.set(true)

                val mainAccountsResponse = beneficiaryRepository.getBeneficiaryMainAccounts(searchValue)

                // Success is any code from 200 to 399, so 302 passes while 404 goes to the error
                // branch; a null code makes the range check false and also takes the error branch.
                if (mainAccountsResponse.responseCode?.toInt() in 200..399){
                    // response is asserted non-null here; if it is null, the NullPointerException
                    // lands in the catch block's non-HTTP branch and shows the error state with an
                    // empty message.
                    mainAccountsResponse.response!!.run {
                        val beneficiaries = mutableListOf<BeneficiaryItem>()
                        // Each currency account of the customer becomes its own item sharing the
                        // customer and bank fields, so a customer with EUR and ALL accounts yields
                        // two items that differ in iban, account number, branch and currency. The
                        // detail's isInternational is true only when transferSubCategory equals
                        // the international transfer process code.
                        this.mainAccountCurrencies.forEach { mainAccount ->
                            beneficiaries.add(
                                BeneficiaryItem(
                                    id = "",
                                    customerNumber = this.customerNumber ?: "",
                                    iban = mainAccount.iban,
                                    nameSurname = this.nameSurname ?: "",
                                    nickname = null,
                                    phoneNumber = null,
                                    addressStreet = this.addressStreet,
                                    addressCity = this.addressCity,
                                    addressZipCode = this.addressZipCode,
                                    addressCountry = this.addressCountry,
                                    bankCountryCode = this.bankCountry,
                                    bankName = this.bankName,
                                    bankSwiftCode = this.bankSwiftCode,
                                    bankAddress = this.bankAddress,
                                    bankCity = this.bankCity,
                                    bankZipCode = this.bankZipCode,
                                    transferCategory = null,
                                    bankCode = null,
                                    bankImagePath = null,
                                    user = ProfileImageView.User(this.nameSurname ?: "", "", ProfileImageView.Gender.UNDEFINED),
                                    detail = listOf(
                                        BeneficiaryDetail(
                                            accountNumber = mainAccount.accountNumber ?: "",
                                            bankIcon = "",
                                            isMobile = false,
                                            isInternational = this.transferSubCategory == ProcessCode.INTERNATIONAL_TRANSFER.code,
                                            customerNumber = ""
                                        )
                                    ),
                                    transferSubCategory = this.transferSubCategory,
                                    bankCountryName = this.bankCountry,
                                    accountNumber = mainAccount.accountNumber,
                                    accountBranch = mainAccount.accountBranch,
                                    accountCurrency = mainAccount.accountCurrency,
                                    accountBalance = null,
                                    imagePath = ImagePath("", "", "", ""),
                                    afterTransfer = false,
                                    needAskToSave = mainAccount.askToSave
                                )
                            )
                        }

                        // Posted only after the whole list is built, so observers never see a
                        // partial list.
                        mutableBeneficiaries.value = beneficiaries
                    }
                } else {
                    // This branch keeps the server message, or an empty string when it is null,
                    // and leaves newBeneficiaries at its previous value.
                    errorMessage.set(mainAccountsResponse.responseMessage ?: "")
                    errorState.set(true)
                }

                //      Turn off loading state
                loadingState.set(false)
            } catch (t: Throwable) {

                // Only HttpException carries a status code and error body; any other throwable
                // goes to the generic branch below.
                if (t is HttpException) {
                    //      display error popup
                    if (t.code() == 401 || t.code() == 412) {
                        // 401 and 412 go to errorLiveData flagged as a security error instead of
                        // the inline error state.
                        loadingState.set(false)
                        if (errorDialog) {
                            errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                        }
                    } else {
                        // The error body is parsed into a base response; when that yields null,
                        // the run block shows the error state with an empty message.
                        t.toBaseResponse()?.let { baseResponse ->
                            if (checkForConfirmation(baseResponse)) {
                                loadingState.set(false)
                                // checkForConfirmation from the base class decides whether the
                                // failed response asks the user to confirm; if so, it goes to
                                // confirmationLiveData and no error state is set.
                                confirmationLiveData.value = baseResponse
                            } else {
                                //      Turn off loading state and enable error and display error
                                loadingState.set(false)
                                errorMessage.set(baseResponse.responseMessage ?: "")
                                errorState.set(true)
                            }
                        } ?: run {
                            loadingState.set(false)
                            errorMessage.set("")
                            errorState.set(true)
                        }
                    }
                } else {
                    // Any non-HTTP throwable shows the error state with an empty message.
                    loadingState.set(false)
                    errorMessage.set("")
                    errorState.set(true)
                }

            }
            if (showDialog) {
                progressLiveData.value = false
            }
        }
    }


    /**
     * True when the list holds at least one item and its transfer sub category, which every item
     * of one lookup shares, is "TRNDOMES_BKT_AL" or "TRNFRGN_BKT_AL"; an empty list fails.
     */
    fun isValidBktCustomer(beneficiaries: List<BeneficiaryItem>) =
        beneficiaries.firstOrNull()?.transferSubCategory == "TRNDOMES_BKT_AL" || beneficiaries.firstOrNull()?.transferSubCategory == "TRNFRGN_BKT_AL"

}
