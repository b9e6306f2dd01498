/*
 * Drives an overdraft application confirmation screen: it loads the overdraft interest rate as
 * soon as it is built, fetches terms documents and the profile image on request, and submits the
 * application. Callers must pass the application data to setDomainData before anything reads
 * domainData, which the submission, the customer information list and both terms requests all do.
 * Most network methods launch on coroutineScope, send confirmation and approval replies to the
 * inherited streams, publish replies with a code from 200 to 399 on their own LiveData, and hand
 * everything else to the shared error handling. getOverdraftTermsAndConditionsForKosovo reads the
 * effectiveInterestRate that getOverdraftInterest stores, and the checkbox setters recompute
 * isNextButtonEnabled.
 */
package al.com.bkt.mobile.ui.overdraft.application.orderconfirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftInterestResponse
import al.com.bkt.mobile.data.model.overdraft.application.TermsAndConditionsRequest
import al.com.bkt.mobile.data.model.overdraft.application.TermsAndConditionsResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.OverdraftApplicationDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import al.com.bkt.mobile.util.DateFormats

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Builds on BaseViewModel, whose coroutineScope, progressLiveData, errorLiveData,
 * confirmationLiveData, approvalLiveData, checkForConfirmation, checkForApproval, handleError and
 * setErrorLiveData the requests below use.
 */
class OverdraftApplicationOrderConfirmationViewModel(
    private val documentRepository: DocumentRepository,
    private val stringProvider: StringProvider,
    private val overdraftApplicationRepository: OverdraftApplicationRepository,
    private val overdraftApplicationDomainToRequestMapper: OverdraftApplicationDomainToRequestMapper,
    private val profileImageRepository: ProfileImageRepository
) : BaseViewModel() {
    /**
     * Set by updateTermsAndConditions; validate() reads only this flag.
     */
    private var termsAndConditionsChecked = false
    /**
     * Set by updateCrkTerms, but validate() does not read it, so it does not change
     * isNextButtonEnabled.
     */
    private var crkTermsChecked = false
    /**
     * Holds the value from the last successful interest response and stays null until one arrives;
     * the Kosovo terms request sends it with the percent sign removed.
     */
    var effectiveInterestRate: String? = null
        private set

    /**
     * Must be set through setDomainData before applyToOverdraft, getCustomerInformation or either
     * terms request runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var domainData: OverdraftApplicationDomainData
        private set

    /**
     * Set with value, not postValue, on a successful interest response, so observers get it in the
     * same main-thread step.
     */
    private val interestRateInfoData = MutableLiveData<OverdraftInterestResponse>()
    val interestRateInfoLiveData: LiveData<OverdraftInterestResponse> get() = interestRateInfoData

    /**
     * True while getOverdraftInterest is waiting, and cleared inside its result branches, apart
     * from progressLiveData, which the finally block resets.
     */
    val interestRateLoadingState = ObservableBoolean(false)

    /**
     * A successful load writes ErrorViewState(null, null) here, so an observer can clear an
     * earlier error; failures write the response and/or throwable that caused them.
     */
    private val interestRateErrorData = MutableLiveData<ErrorViewState>()
    val errorInterestRateInfoLiveData: LiveData<ErrorViewState> get() = interestRateErrorData

    /**
     * Both terms requests post into this one LiveData, so observers see whichever reply was posted
     * last.
     */
    private val termsAndConditionsData = MutableLiveData<DocumentViewerData>()
    val termsConditionsLiveData: LiveData<DocumentViewerData> get() = termsAndConditionsData

    /**
     * Wraps raw document content for the viewer, with ISO-8859-1 as the charset name and the
     * localized terms_conditions text as the title; the default file name is used only by the
     * Albania terms path, while the other callers pass the server's file name.
     */
    private fun toDocumentViewerData(content: String, fileName: String = "OverdraftTermsAndConditions.pdf"): DocumentViewerData {

        return DocumentViewerData(
            null,
            null,
            true,
            false,
            "",
            content,
            Charsets.ISO_8859_1.name(),
            fileName,
            true,
            true,
            title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
        )
    }

    /**
     * A SingleLiveEvent rather than plain MutableLiveData, filled only by getCrkTerms.
     */
    private val crkTermsEvent = SingleLiveEvent<DocumentViewerData>()
    val crkTermsLiveData: LiveData<DocumentViewerData> get() = crkTermsEvent

    /**
     * Receives the body of a successful applyToOverdraft reply.
     */
    private val overdraftApplicationSuccessData = SingleLiveEvent<OverdraftApplicationResponse>()
    val overdraftApplicationSuccessEvent: LiveData<OverdraftApplicationResponse>
        get() = overdraftApplicationSuccessData

    /**
     * Stays null until a profile image arrives; getProfileImage tests this value to decide whether
     * to fetch again.
     */
    private val profileImageData = MutableLiveData<ImagePath>()
    val profileImageLiveData: LiveData<ImagePath> get() = profileImageData

    /**
     * Bound to the next button, and changed only through validate().
     */
    var isNextButtonEnabled: ObservableBoolean = ObservableBoolean(false)

    /**
     * The interest load starts during construction and does not touch domainData, which cannot
     * have been set yet at this point.
     */
    init {
        getOverdraftInterest()
    }

    /**
     * Copies only the terms and conditions flag to the button, so checking the terms box alone
     * enables it, e.g. terms true and crk false gives enabled.
     */
    private fun validate() {
        isNextButtonEnabled.set(termsAndConditionsChecked)
    }

    /**
     * Maps domainData to a request, submits it, and routes the reply; any exception, including an
     * unset domainData or a failed mapping, ends up in the catch block.
     */
    fun applyToOverdraft() {
        coroutineScope.launch {
            try {
                // Shows progress before the call; the finally block clears it whether the request
                // succeeds, fails or throws.
                progressLiveData.value = true
                val overdraftApplicationRequestData =
                    overdraftApplicationDomainToRequestMapper.map(domainData)
                val response =
                    overdraftApplicationRepository.applyToOverdraft(overdraftApplicationRequestData)
                // Checked in order, so a reply that matches confirmation never reaches the
                // approval or success tests; for the success test a code of 200 or 399 counts, 400
                // does not, and a null code makes the comparison with true false and falls to
                // setErrorLiveData.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    // success codes are 200..399
                    response.responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                        val responseData: OverdraftApplicationResponse =
                            response.response!!
                        overdraftApplicationSuccessData.postValue(responseData)
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // An HttpException whose error body parses into a base response gets the same
                // confirmation and approval routing as a normal reply; if parsing yields null, or
                // the exception is of another kind, handleError gets the throwable.
                when (throwable) {
                    is HttpException -> {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            when {
                                checkForConfirmation(errorResponse) -> {
                                    confirmationLiveData.value = errorResponse
                                }

                                checkForApproval(errorResponse) -> {
                                    approvalLiveData.value = errorResponse
                                }

                                else -> {
                                    handleError(errorResponse)
                                }

                            }
                        } else {
                            handleError(throwable)
                        }
                    }

                    else -> {
                        handleError(throwable)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Fetches the document of type CRK_OVERDRAFT_TERMS and posts it to crkTermsEvent for the
     * viewer, with the same reply and error routing as applyToOverdraft.
     */
    fun getCrkTerms() {
        coroutineScope.launch {
            try {

                progressLiveData.value = true
                val response =
                    documentRepository.getDocumentWithType(DocumentType.CRK_OVERDRAFT_TERMS)
                when {

                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    response.responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                        val document: Document = response.response!!
                        crkTermsEvent.postValue(
                            toDocumentViewerData(
                                content = document.content,
                                fileName = document.fileName
                            )
                        )
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            when {
                                checkForConfirmation(errorResponse) -> {
                                    confirmationLiveData.value = errorResponse
                                }

                                checkForApproval(errorResponse) -> {
                                    approvalLiveData.value = errorResponse
                                }

                                else -> {
                                    handleError(errorResponse)
                                }

                            }
                        } else {
                            handleError(throwable)
                        }
                    }

                    else -> {
                        handleError(throwable)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Builds label and value pairs for the confirmation screen in the order email, address and
     * mobile phone; a missing email or missing customer information gives an empty string instead
     * of null.
     */
    fun getCustomerInformation(): List<Pair<String, String>> {
        return listOf(
            stringProvider.getLocalizedTextById(R.string.email) to (domainData.email.orEmpty()),
            stringProvider.getLocalizedTextById(R.string.address) to (domainData.customerInformation?.address.orEmpty()),
            stringProvider.getLocalizedTextById(R.string.mobile_phone) to (domainData.customerInformation?.phone.orEmpty())
        )
    }


    /**
     * Public and also called from init, so a screen can retry after a failure; its errors go
     * mainly to interestRateErrorData so only the interest section shows them, and it has no
     * approval branch.
     */
    fun getOverdraftInterest() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                interestRateLoadingState.set(true)

                val response = overdraftApplicationRepository.getOverdraftInterest()


                when {
                    // A confirmation reply also ends the interest loading state, since the success
                    // branch is skipped.
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                        interestRateLoadingState.set(false)
                    }

                    response.responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                        val interestResponse: OverdraftInterestResponse = response.response!!
                        interestRateInfoData.value = interestResponse
                        // Stored so a later Kosovo terms request can send the rate, e.g. "7.5%"
                        // becomes "7.5".
                        effectiveInterestRate = interestResponse.effectiveInterestRate
                        interestRateLoadingState.set(false)
                        interestRateErrorData.value = ErrorViewState(null, null)
                        interestRateLoadingState.set(false)
                    }

                    else -> {
                        // A reply outside 200..399 is kept local to the interest section instead
                        // of going through setErrorLiveData.
                        interestRateErrorData.value = ErrorViewState(response, null)
                        interestRateLoadingState.set(false)
                    }

                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // HTTP 401 and 412 skip body parsing and go straight to errorLiveData as a
                        // BaseError built from the HTTP message and code.
                        if (throwable.code() == 401 || throwable.code() == 412)
                            errorLiveData.value =
                                BaseError(
                                    errorMessage = throwable.message(),
                                    errorCode = throwable.code()
                                )
                        else {
                            // Other HTTP failures are parsed; a parsed 401 goes to handleError, a
                            // confirmation reply to confirmationLiveData, and the rest to the
                            // interest error state together with the throwable.
                            val errorResponse = throwable.toBaseResponse()
                            if (errorResponse != null) {
                                when {
                                    errorResponse.responseCode == 401 || throwable.code() == 412 -> {
                                        handleError(errorResponse)
                                    }
                                    checkForConfirmation(errorResponse) -> {
                                        confirmationLiveData.value = errorResponse
                                        interestRateLoadingState.set(false)
                                    }

                                    else -> {
                                        interestRateErrorData.value =
                                            ErrorViewState(
                                                errorResponse,
                                                throwable
                                            )
                                        interestRateLoadingState.set(false)
                                    }

                                }
                            } else {
                                // An error body that cannot be parsed leaves only the throwable to
                                // report.
                                interestRateErrorData.value = ErrorViewState(null, throwable)
                                interestRateLoadingState.set(false)
                            }
                        }
                    }
                    else -> {
                        // Non-HTTP failures, such as network or parsing exceptions, also stay in
                        // the interest section.
                        interestRateErrorData.value = ErrorViewState(null, throwable)
                        interestRateLoadingState.set(false)
                    }
                }
            } finally {
                // Runs after every branch above, so the shared progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Builds a terms request from the customer's identity data and posts the returned content to
     * termsAndConditionsData under the default file name.
     */
    fun getOverdraftTermsAndConditionsForAlbania() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The receiver may be null; then every field becomes an empty string, and
                // passportNumber is always sent empty.
                val overdraftTermsAndConditionsRequest = with(domainData.customerInformation) {
                    TermsAndConditionsRequest(
                        firstname = this?.firstName.orEmpty(),
                        lastName = this?.lastName.orEmpty(),
                        birthDate = this?.birthDate.orEmpty(),
                        nationalId = this?.ssn.orEmpty(),
                        passportNumber = "",
                        fathername = this?.fatherName.orEmpty()

                    )
                }

                val response =
                    overdraftApplicationRepository.getTermsAndConditionsForAlbania(
                        overdraftTermsAndConditionsRequest
                    )

                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    response.responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                        val responseData: TermsAndConditionsResponse = response.response!!
                        termsAndConditionsData.postValue(
                            toDocumentViewerData(
                                content = responseData.content
                            )
                        )
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            when {
                                checkForConfirmation(errorResponse) -> {
                                    confirmationLiveData.value = errorResponse
                                }

                                checkForApproval(errorResponse) -> {
                                    approvalLiveData.value = errorResponse
                                }

                                else -> {
                                    handleError(errorResponse)
                                }

                            }
                        } else {
                            handleError(throwable)
                        }
                    }

                    else -> {
                        handleError(throwable)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Requests a terms document built from the limit, the stored interest rate and today's date,
     * then posts it to termsAndConditionsData under the server's file name.
     */
    fun getOverdraftTermsAndConditionsForKosovo() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The date uses the DEFAULT_FORMAT_WITHOUT_TIME pattern in the device's default
                // locale, so the request depends on the phone's locale settings.
                val sdf: DateFormat = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, Locale.getDefault())
                // A null limit is passed through orZero before it is sent as the amount.
                val amount = domainData.limit.orZero()
                // If the interest load has not finished or has failed, the rate is sent as an
                // empty string; "12%" is sent as "12".
                val interestRate = effectiveInterestRate?.replace("%","") ?: ""
                val effectiveDate = sdf.format(Date())

                val response =
                    documentRepository.getOverdraftDocument(
                        amount = amount,interestRate = interestRate, effectiveDate = effectiveDate)

                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    response.responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                        val responseData: Document = response.response!!
                        termsAndConditionsData.postValue(
                            toDocumentViewerData(
                                content = responseData.content,
                                fileName = responseData.fileName
                            )
                        )
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            when {
                                checkForConfirmation(errorResponse) -> {
                                    confirmationLiveData.value = errorResponse
                                }

                                checkForApproval(errorResponse) -> {
                                    approvalLiveData.value = errorResponse
                                }

                                else -> {
                                    handleError(errorResponse)
                                }

                            }
                        } else {
                            handleError(throwable)
                        }
                    }

                    else -> {
                        handleError(throwable)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the user's profile image paths in the background without showing progress; most
     * failures just leave the value null rather than showing an error.
     */
    fun getProfileImage() {
        // Skips the request once an image is stored; because every failure path sets null, a later
        // call tries again.
        if (profileImageData.value == null)
            coroutineScope.launch {
                try {

                    // Runs in the background: progressLiveData is not touched.
                    val response = profileImageRepository.getProfileImage(forCompany = false)

                    when {
                        checkForConfirmation(response) ->
                            confirmationLiveData.value = response

                        response.responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                            val images: ProfileImageResponse = response.response!!
                            // The four paths are passed in the order user URL, big, medium, small,
                            // as ImagePath expects them by position.
                            profileImageData.postValue(
                                ImagePath(
                                    images.userImageUrl,
                                    images.bigImagePath,
                                    images.mediumImagePath,
                                    images.smallImagePath
                                )
                            )
                        }

                        else -> {
                            // A reply that is neither a confirmation nor a success clears the
                            // image, so no stale picture is shown.
                            profileImageData.value = null
                        }

                    }

                } catch (throwable: Throwable) {
                    when (throwable) {
                        is HttpException -> {
                            // As in getOverdraftInterest, 401 and 412 go straight to errorLiveData
                            // so the shared handling can react to them.
                            if (throwable.code() == 401 || throwable.code() == 412)
                                errorLiveData.value =
                                    BaseError(
                                        errorMessage = throwable.message(),
                                        errorCode = throwable.code()
                                    )
                            else {
                                val errorResponse = throwable.toBaseResponse()
                                if (errorResponse != null) {
                                    when {
                                        errorResponse.responseCode == 401 || throwable.code() == 412 -> {
                                            handleError(errorResponse)
                                        }
                                        checkForConfirmation(errorResponse) -> {
                                            confirmationLiveData.value = errorResponse
                                        }

                                        else -> {
                                            // Other parsed HTTP errors are ignored apart from
                                            // clearing the image.
                                            profileImageData.value = null
                                        }

                                    }
                                } else {
                                    profileImageData.value = null
                                }
                            }
                        }
                        else -> {
                            profileImageData.value = null
                        }
                    }
                }
            }
    }


    /**
     * Must be called before any method that reads domainData; calling it again replaces the data
     * for later requests.
     */
    fun setDomainData(data: OverdraftApplicationDomainData) {
        this.domainData = data
    }

    /**
     * Records the crk checkbox and re-runs validate, which does not take this flag into account.
     */
    fun updateCrkTerms(isCheck: Boolean) {
        crkTermsChecked = isCheck
        validate()
    }

    /**
     * Records the terms checkbox; through validate this alone sets whether the next button is
     * enabled.
     */
    fun updateTermsAndConditions(isCheck: Boolean) {
        termsAndConditionsChecked = isCheck
        validate()
    }

}
