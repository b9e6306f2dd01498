/*
 * Loads three text documents for the card type chosen in a credit card application (bonus,
 * commissions and conditions) and exposes each through its own set of LiveData streams for
 * content, error and progress. Each getter launches a coroutine that reads a file name from
 * domainData.selectedCardType, asks DocumentRepository for that document and sorts the outcome
 * into a success, a non-success response or a thrown exception. The three getters share no state
 * with each other, so they can run in any order or at the same time. domainData must be assigned
 * before any of them runs. Unauthorized and confirmation cases go to the shared errorLiveData and
 * confirmationLiveData streams from BaseViewModel instead of the per-document ones.
 */
package al.com.bkt.mobile.ui.card.credit.application.landing.detail

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Takes the repository through its constructor, and only the three fetch methods below use it.
 */
class CardApplicationLandingDetailViewModel(
    private val documentRepository: DocumentRepository
) : BaseViewModel() {

    /**
     * Must be assigned before any get call. If it is not, reading selectedCardType throws inside
     * the try block, the catch treats that as a non-HTTP failure, and the matching error stream
     * receives ErrorViewState(null, ex).
     */
    lateinit var domainData: CreditCardApplicationDomainData

    /**
     * Bonus document streams: the text content, an error state and a loading flag. Each is held
     * privately as MutableLiveData and exposed read-only.
     */
    private val mutableBonusData = MutableLiveData<String>()
    val bonusData: LiveData<String> = mutableBonusData
    private val mutableErrorBonusData = MutableLiveData<ErrorViewState>()
    val errorBonusData: LiveData<ErrorViewState> = mutableErrorBonusData
    private val mutableProgressBonusData = MutableLiveData<Boolean>()
    val progressBonusData: LiveData<Boolean> = mutableProgressBonusData

    /**
     * Commissions streams, shaped like the bonus ones and written only by getCommissionsData.
     */
    private val mutableCommissionsData = MutableLiveData<String>()
    val commissionsData: LiveData<String> = mutableCommissionsData
    private val mutableErrorCommissionsData = MutableLiveData<ErrorViewState>()
    val errorCommissionsData: LiveData<ErrorViewState> = mutableErrorCommissionsData
    private val mutableProgressCommissionsData = MutableLiveData<Boolean>()
    val progressCommissionsData: LiveData<Boolean> = mutableProgressCommissionsData

    /**
     * Conditions streams, shaped like the bonus ones and written only by getConditionsData.
     */
    private val mutableConditionsData = MutableLiveData<String>()
    val conditionsData: LiveData<String> = mutableConditionsData
    private val mutableErrorConditionsData = MutableLiveData<ErrorViewState>()
    val errorConditionsData: LiveData<ErrorViewState> = mutableErrorConditionsData
    private val mutableProgressConditionsData = MutableLiveData<Boolean>()
    val progressConditionsData: LiveData<Boolean> = mutableProgressConditionsData

    fun getBonusData() {
        coroutineScope.launch {
            // Both flags are fixed locally. With showProgress false, this method never touches the
            // shared progressLiveData. With handleUnauthorized true, every 401 or 412 is reported
            // as a security error.
            val showProgress = false
            val handleUnauthorized = true

            try {
                if (showProgress) progressLiveData.value = true

                // postValue may be called from any thread and is delivered on the main thread
                // later. If several values are posted to one stream before delivery, observers see
                // only the last one.
                mutableProgressBonusData.postValue(true)
                val response =
                    documentRepository.getDocument(
                        domainData.selectedCardType.bonusFileName
                    )

                // A null code or one outside 200..399 takes the else branch. For example, 204 and
                // 399 count as success, while 404 posts the response itself as the error.
                if (response.responseCode?.toInt() in 200..399) {
                    // The payload is cast to Document, and only its content string is published.
                    mutableBonusData.postValue((response.response!! as Document).content)
                    mutableProgressBonusData.postValue(false)
                    // Posting an empty ErrorViewState on success clears an error left by an
                    // earlier failed call, since each stream keeps its last value.
                    mutableErrorBonusData.postValue(ErrorViewState(null, null))
                } else {
                    mutableProgressBonusData.postValue(false)
                    // The non-success response is passed without an exception, so observers can
                    // tell it apart from a thrown failure.
                    mutableErrorBonusData.postValue(ErrorViewState(response, null))
                }

                if (showProgress) progressLiveData.value = false
            } catch (ex: Throwable) {
                when (ex) {
                    // Non-HTTP failures, such as I/O errors, carry no status code and are reported
                    // with the throwable alone.
                    !is HttpException -> {
                        mutableProgressBonusData.postValue(false)
                        mutableErrorBonusData.postValue(ErrorViewState(null, ex))
                    }
                    else -> when (ex.code()) {
                        // Retrofit's HttpException exposes the HTTP status, and 401 and 412 are
                        // grouped as the security case.
                        401, 412 -> {
                            if (handleUnauthorized) {
                                // Reported on the BaseViewModel-wide error stream with the
                                // security flag set. The method then returns without posting to
                                // the bonus progress or error streams, so they keep the values
                                // last posted to them.
                                errorLiveData.value = BaseError(
                                    errorCode = ex.code(),
                                    errorMessage = ex.message(),
                                    securityError = true
                                )
                                if (showProgress) progressLiveData.value = false
                                return@launch
                            }
                            // Reached only when handleUnauthorized is false. It tries to turn the
                            // error body into a base response, and a null result falls to the
                            // throwable-only branch below.
                            val baseResponse = ex.toBaseResponse()
                            if (baseResponse != null) {
                                // checkForConfirmation belongs to BaseViewModel. When it returns
                                // true, the parsed response goes to the shared confirmation stream
                                // and the bonus streams are left unchanged.
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                    if (showProgress) progressLiveData.value = false
                                    return@launch
                                }
                                // Otherwise the error state keeps both the parsed body and the
                                // exception.
                                mutableProgressBonusData.postValue(false)
                                mutableErrorBonusData.postValue(
                                    ErrorViewState(
                                        baseResponse,
                                        ex
                                    )
                                )
                            } else {
                                // The body could not be parsed, so only the exception is kept.
                                mutableProgressBonusData.postValue(false)
                                mutableErrorBonusData.postValue(ErrorViewState(null, ex))
                            }
                        }
                        else -> {
                            // All other HTTP statuses, for example 500, follow the same parse,
                            // confirmation and error steps as the 401/412 path, but without the
                            // security shortcut.
                            val baseResponse = ex.toBaseResponse()
                            if (baseResponse != null) {
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                    if (showProgress) progressLiveData.value = false
                                    return@launch
                                }
                                mutableProgressBonusData.postValue(false)
                                mutableErrorBonusData.postValue(
                                    ErrorViewState(
                                        baseResponse,
                                        ex
                                    )
                                )
                            } else {
                                mutableProgressBonusData.postValue(false)
                                mutableErrorBonusData.postValue(ErrorViewState(null, ex))
                            }
                        }
                    }
                }
                // Runs after every catch path that did not return early. With showProgress false
                // it has no effect.
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow as getBonusData, but it fetches the document named by comissionsFileName and
     * writes only to the commissions streams, so a failure here leaves bonus and conditions state
     * untouched.
     */
    fun getCommissionsData() {
        coroutineScope.launch {
            val showProgress = false
            val handleUnauthorized = true

            try {
                if (showProgress) progressLiveData.value = true

                mutableProgressCommissionsData.postValue(true)
                val response =
                    documentRepository.getDocument(
                        domainData.selectedCardType.comissionsFileName
                    )

                // Same success test as the bonus fetch: a null code or one outside 200..399
                // becomes an error carrying the response.
                if (response.responseCode?.toInt() in 200..399) {
                    mutableCommissionsData.postValue((response.response!! as Document).content)
                    mutableProgressCommissionsData.postValue(false)
                    mutableErrorCommissionsData.postValue(ErrorViewState(null, null))
                } else {
                    mutableProgressCommissionsData.postValue(false)
                    mutableErrorCommissionsData.postValue(ErrorViewState(response, null))
                }

                if (showProgress) progressLiveData.value = false
            } catch (ex: Throwable) {
                when (ex) {
                    !is HttpException -> {
                        mutableProgressCommissionsData.postValue(false)
                        mutableErrorCommissionsData.postValue(ErrorViewState(null, ex))
                    }
                    else -> when (ex.code()) {
                        // As with bonus, 401 and 412 go to errorLiveData as a security error and
                        // return before the commissions streams are updated.
                        401, 412 -> {
                            if (handleUnauthorized) {
                                errorLiveData.value = BaseError(
                                    errorCode = ex.code(),
                                    errorMessage = ex.message(),
                                    securityError = true
                                )
                                if (showProgress) progressLiveData.value = false
                                return@launch
                            }
                            val baseResponse = ex.toBaseResponse()
                            if (baseResponse != null) {
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                    if (showProgress) progressLiveData.value = false
                                    return@launch
                                }
                                mutableProgressCommissionsData.postValue(false)
                                mutableErrorCommissionsData.postValue(
                                    ErrorViewState(
                                        baseResponse,
                                        ex
                                    )
                                )
                            } else {
                                mutableProgressCommissionsData.postValue(false)
                                mutableErrorCommissionsData.postValue(ErrorViewState(null, ex))
                            }
                        }
                        else -> {
                            // Any other HTTP status: a body that needs confirmation goes to
                            // confirmationLiveData, otherwise the commissions error stream
                            // receives the body and the exception.
                            val baseResponse = ex.toBaseResponse()
                            if (baseResponse != null) {
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                    if (showProgress) progressLiveData.value = false
                                    return@launch
                                }
                                mutableProgressCommissionsData.postValue(false)
                                mutableErrorCommissionsData.postValue(
                                    ErrorViewState(
                                        baseResponse,
                                        ex
                                    )
                                )
                            } else {
                                mutableProgressCommissionsData.postValue(false)
                                mutableErrorCommissionsData.postValue(ErrorViewState(null, ex))
                            }
                        }
                    }
                }
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Third copy of the flow. It reads conditionsFileName and updates only the conditions streams,
     * so a change to the error handling has to be made in all three methods alike.
     */
    fun getConditionsData() {
        coroutineScope.launch {
            val showProgress = false
            val handleUnauthorized = true

            try {
                if (showProgress) progressLiveData.value = true

                mutableProgressConditionsData.postValue(true)
                val response =
                    documentRepository.getDocument(
                        domainData.selectedCardType.conditionsFileName
                    )

                // A null code or one outside 200..399 posts the raw response as the conditions
                // error, and content is published only inside this range.
                if (response.responseCode?.toInt() in 200..399) {
                    mutableConditionsData.postValue((response.response!! as Document).content)
                    mutableProgressConditionsData.postValue(false)
                    mutableErrorConditionsData.postValue(ErrorViewState(null, null))
                } else {
                    mutableProgressConditionsData.postValue(false)
                    mutableErrorConditionsData.postValue(ErrorViewState(response, null))
                }

                if (showProgress) progressLiveData.value = false
            } catch (ex: Throwable) {
                when (ex) {
                    !is HttpException -> {
                        mutableProgressConditionsData.postValue(false)
                        mutableErrorConditionsData.postValue(ErrorViewState(null, ex))
                    }
                    else -> when (ex.code()) {
                        // Security statuses go to the shared error stream and end the coroutine
                        // before the conditions streams change.
                        401, 412 -> {
                            if (handleUnauthorized) {
                                errorLiveData.value = BaseError(
                                    errorCode = ex.code(),
                                    errorMessage = ex.message(),
                                    securityError = true
                                )
                                if (showProgress) progressLiveData.value = false
                                return@launch
                            }
                            val baseResponse = ex.toBaseResponse()
                            if (baseResponse != null) {
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                    if (showProgress) progressLiveData.value = false
                                    return@launch
                                }
                                mutableProgressConditionsData.postValue(false)
                                mutableErrorConditionsData.postValue(
                                    ErrorViewState(
                                        baseResponse,
                                        ex
                                    )
                                )
                            } else {
                                mutableProgressConditionsData.postValue(false)
                                mutableErrorConditionsData.postValue(ErrorViewState(null, ex))
                            }
                        }
                        else -> {
                            // Non-security HTTP failures: a parsed body that needs confirmation
                            // goes to confirmationLiveData. Otherwise the conditions error stream
                            // gets the body and the exception, or the exception alone when parsing
                            // yields null.
                            val baseResponse = ex.toBaseResponse()
                            if (baseResponse != null) {
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                    if (showProgress) progressLiveData.value = false
                                    return@launch
                                }
                                mutableProgressConditionsData.postValue(false)
                                mutableErrorConditionsData.postValue(
                                    ErrorViewState(
                                        baseResponse,
                                        ex
                                    )
                                )
                            } else {
                                mutableProgressConditionsData.postValue(false)
                                mutableErrorConditionsData.postValue(ErrorViewState(null, ex))
                            }
                        }
                    }
                }
                // Clears the shared spinner only when showProgress is true, which never holds in
                // this method.
                if (showProgress) progressLiveData.value = false
            }
        }
    }

}
