/*
 * Drives the review step of a bank-account transfer: it loads fee options, runs the transfer and
 * then, if the user asked, saves the beneficiary. `setTransferReviewData` must run first, because
 * every other member reads the `lateinit` `transferReview`. `getFeePaidTypes` fills the fee list
 * and picks a default `selectedFeeType`, which `executeTransfer` sends in its request. A
 * successful transfer stores its response and passes control to `saveBeneficiaryIfNeeded`, which
 * ends by firing `executeSucceeded` or posting a confirmation or error. All outcomes reach the
 * screen through LiveData, including the progress, confirmation, approval and error streams from
 * `BaseViewModel`.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review

import al.com.bkt.mobile.data.model.transfers.FeeOptionsResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.BeneficiaryToExecuteTransferBeneficiaryMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.isForeignBktAlTransfer
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TransferToBankAccountReviewViewModel(
    private val beneficiaryToExecuteTransferBeneficiaryMapper: BeneficiaryToExecuteTransferBeneficiaryMapper,
    internal val transferRepository: TransferRepository,
    internal val beneficiaryRepository: BeneficiaryRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * `resolveFeeTypeLabel` compares server fee type strings with these constant names, so a
     * server type must match a name exactly to get a label.
     */
    enum class TransferFeeTypes { ME, BENEFICIARY, SHARED }

    /**
     * Fired only at the end of the save-beneficiary flow, never directly by `executeTransfer`. It
     * also fires when saving is skipped and when saving fails with anything other than 401/412 or
     * a confirmation.
     */
    internal val executeSucceededEvent = SingleLiveEvent<Unit>()
    val executeSucceeded: LiveData<Unit> get() = executeSucceededEvent

    /**
     * Set only when `executeTransfer` gets a response code in 200..399 that needs neither
     * confirmation nor approval.
     */
    var executeTransferResponse: ExecuteTransferResponse? = null
        private set
    /**
     * Any assignment runs the save-beneficiary flow, even when the value is unchanged or false. So
     * setting this field leads to `executeSucceeded`, a confirmation or an error.
     */
    var needsApproval = false
        set(value) {
            field = value
            saveBeneficiaryIfNeeded()
        }

    /**
     * Saving needs both this flag and `saveBeneficiaryChecked`. Only `setTransferReviewData` turns
     * this one on, while the checkbox callback changes only the other.
     */
    var isSaveBeneficiaryModeActive = false
        private set
    private var saveBeneficiaryChecked = false

    /**
     * Reading this before `setTransferReviewData` throws `UninitializedPropertyAccessException`.
     * That covers the request getter and both beneficiary checks.
     */
    lateinit var transferReview: TransferReviewItem
        private set
    /**
     * Its `code` becomes the request's `feeOption`, and a null selection sends an empty string.
     */
    var selectedFeeType: Option? = null
    internal val feeOptionsLiveData = MutableLiveData<List<Option>>()
    val feeLiveData: LiveData<List<Option>> get() = feeOptionsLiveData

    /**
     * A type outside the three enum names gets an empty label, but its option is still listed. For
     * example, "ME" maps to `transferFeeMe` and "OTHER" maps to "".
     */
    internal fun resolveFeeTypeLabel(type: String): String = 
        when (type) {
            TransferFeeTypes.SHARED.name -> stringProvider.transferFeeShared
            TransferFeeTypes.ME.name -> stringProvider.transferFeeMe
            TransferFeeTypes.BENEFICIARY.name -> stringProvider.transferFeeBeneficiary
            else -> ""
        }

    fun setTransferReviewData(transferReview: TransferReviewItem) {
        this.transferReview = transferReview

        // The flags are only ever switched on here, never reset. A later call with a beneficiary
        // that does not need asking keeps earlier true values.
        if (transferReview.beneficiary.needAskToSave) {
            isSaveBeneficiaryModeActive = true
            saveBeneficiaryChecked = true
        }
    }

    fun isBeneficiaryDomesticOrInternational(): Boolean = 
        transferReview.beneficiary.transferSubCategory != "TRNDOMES_BKT_AL"

    fun isBeneficiaryInternationalOrForeignBktAlUser(): Boolean = 
        transferReview.beneficiary.detail.firstOrNull()?.takeIf { it.isInternational } != null ||
            transferReview.beneficiary.isForeignBktAlTransfer()

    fun onSaveBeneficiaryCheckChanged(isChecked: Boolean) {
        saveBeneficiaryChecked = isChecked
    }

    // Saves the beneficiary when requested; the success event is signalled in every non-confirmation outcome.
    private fun saveBeneficiaryIfNeeded() {
        if (isSaveBeneficiaryModeActive && saveBeneficiaryChecked) {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    val request = CreateBeneficiaryRequest(
                        customerNumber = transferReview.beneficiary.customerNumber.orEmpty(),
                        iban = transferReview.beneficiary.iban.orEmpty(),
                        nameSurname = transferReview.beneficiary.nameSurname.orEmpty(),
                        nicknameAlias = transferReview.beneficiary.nickname.orEmpty(),
                        phoneNumber = transferReview.beneficiary.phoneNumber.orEmpty(),
                        addressStreet = transferReview.beneficiary.addressStreet.orEmpty(),
                        addressCity = transferReview.beneficiary.addressCity.orEmpty(),
                        addressZipCode = transferReview.beneficiary.addressZipCode.orEmpty(),
                        addressCountry = transferReview.beneficiary.addressCountry.orEmpty(),
                        bankCountryCode = transferReview.beneficiary.bankCountryCode.orEmpty(),
                        bankCountryName = transferReview.beneficiary.bankCountryName.orEmpty(),
                        bankName = transferReview.beneficiary.bankName.orEmpty(),
                        swiftCode = transferReview.beneficiary.bankSwiftCode.orEmpty(),
                        bankSwiftCode = transferReview.beneficiary.bankSwiftCode.orEmpty(),
                        bankAddress = transferReview.beneficiary.bankAddress.orEmpty(),
                        bankCity = transferReview.beneficiary.bankCity.orEmpty(),
                        bankZipCode = transferReview.beneficiary.bankZipCode.orEmpty(),
                        beneficiaryType = CreateBeneficiaryType.ACCOUNT,
                        accountNumber = transferReview.beneficiary.accountNumber.orEmpty(),
                        branchCode = transferReview.beneficiary.accountBranch.orEmpty(),
                        accountCurrency = transferReview.beneficiary.accountCurrency.orEmpty()
                    )
                    val response = beneficiaryRepository.createBeneficiary(request)
                    // A confirmation response is posted before the status code is looked at, and
                    // it does not fire the success event.
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else if (response.responseCode in 200..399) {
                        // This cast only checks the payload type; its value is not used. A
                        // mismatch throws `ClassCastException`, which is not an `HttpException`,
                        // so the catch ends at the success event.
                        response.response as CreatedBeneficiaryResponse
                        executeSucceededEvent.value = Unit
                    } else {
                        // A failed save still fires the success event and shows no error.
                        executeSucceededEvent.value = Unit
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        // An HTTP 401 or 412 is reported with the exception's own message and
                        // code, and the success event is not fired.
                        if (throwable.code() == 401 ||
                            throwable.code() == 412
                        ) {
                            errorLiveData.value =
                                BaseError(errorMessage = throwable.message(), errorCode = throwable.code())
                            return@launch
                        } else {
                            // For other HTTP codes the error body is parsed. A body code of
                            // 401/412 goes to `handleError`, and a confirmation body is posted.
                            // Anything else, including an unparseable body, falls through to the
                            // success event.
                            throwable.toBaseResponse()?.let {
                                if (it.responseCode == 401 ||
                                    it.responseCode == 412
                                ) {
                                    handleError(it)
                                    return@launch
                                } else if (checkForConfirmation(it)) {
                                    confirmationLiveData.value = it
                                    return@launch
                                }
                            }
                        }
                    }

                    executeSucceededEvent.value = Unit
                } finally {
                    // This also runs on the `return@launch` exits above, so progress is always
                    // cleared.
                    progressLiveData.value = false
                }
            }
        } else {
            executeSucceededEvent.value = Unit
        }
    }

    /**
     * `dateConfirmation` is passed through to the repository unchanged and defaults to null.
     */
    fun executeTransfer(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The request is rebuilt on each access, so it carries the current
                // `selectedFeeType` and review data.
                val response = transferRepository.executeTransfer(executeTransferRequest, dateConfirmation)
                // Confirmation is checked before approval. Either one stops the flow here, and
                // neither stores a response nor saves the beneficiary.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode in 200..399) {
                        // The response is stored before the save flow starts, so
                        // `executeTransferResponse` is already set when `executeSucceeded` fires.
                        executeTransferResponse = response.response as ExecuteTransferResponse
                        saveBeneficiaryIfNeeded()
                    } else {
                        // A non-success code that needs neither confirmation nor approval becomes
                        // an error. No success event or beneficiary save follows.
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Error bodies go through the same confirmation, approval and error checks as
                    // normal responses. If the body cannot be turned into a base response, the raw
                    // exception is handled instead.
                    throwable.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            handleError(it)
                        }
                    } ?: also { handleError(throwable) }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Built fresh from `transferReview` on each read. Missing strings become "", while the three
     * classification and purpose codes stay nullable and are sent as null.
     */
    private val executeTransferRequest: ExecuteTransferRequest
        get() = ExecuteTransferRequest(
            debitAccountNumber = transferReview.selectedAccount.number.orEmpty(),
            debitCurrency = transferReview.selectedAccount.currency.orEmpty(),
            debitBranch = transferReview.selectedAccount.branch.orEmpty(),
            amount = transferReview.transferAmount,
            currency = transferReview.selectedCurrency?.code.orEmpty(),
            description = transferReview.transferDetail,
            feeOption = selectedFeeType?.code.orEmpty(),
            customerClassificationValue = transferReview.customerClassification?.code,
            transferPurposeSubCategory = transferReview.transferPurposeSubCategory?.code,
            beneficiaryType = transferReview.beneficiary.transferSubCategory.orEmpty(),
            beneficiary = beneficiaryToExecuteTransferBeneficiaryMapper.map(transferReview.beneficiary),
            beneficiaryClassificationValue = transferReview.classificationBeneficiaryInformation?.code
        )

    /**
     * Unlike the other two calls, this one does not toggle the progress indicator.
     */
    fun getFeePaidTypes(transferSubCategory: String, currency: String) {
        coroutineScope.launch {
            try {
                val response = transferRepository.getFeeOptions(transferSubCategory, currency)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode in 200..399) {
                        val feeTypesResponse = response.response as FeeOptionsResponse
                        // Options are sorted by ascending `order` before mapping. For example,
                        // options with orders 2 and 1 come out with the order-1 option first, and
                        // it becomes the default.
                        val list = feeTypesResponse.feeOptions
                            .sortedBy { it.order }
                            .map { dto -> Option(dto.value, resolveFeeTypeLabel(dto.type)) }
                        // A choice already made is kept when the list is reloaded. An empty list
                        // leaves the selection null.
                        if (selectedFeeType == null) {
                            selectedFeeType = list.firstOrNull()
                        }
                        feeOptionsLiveData.value = list
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Exceptions are routed the same way as in `executeTransfer`: a parsed body is
                // checked for confirmation, then approval, and otherwise becomes an error.
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            handleError(it)
                        }
                    } ?: also { handleError(throwable) }
                } else {
                    handleError(throwable)
                }
            }
        }
    }
}
