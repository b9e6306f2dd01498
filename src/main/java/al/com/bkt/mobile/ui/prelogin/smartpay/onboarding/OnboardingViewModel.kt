/*
 * Fetches the SMART_PAY document with public headers and sends the outcome to exactly one channel.
 * Confirmation and approval requests go to the LiveData inherited from BaseViewModel. A successful
 * document goes to a single-shot event, and errors go to the base error handlers. Progress is
 * raised before the request and cleared in finally on every path.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.onboarding

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OnboardingViewModel(
    private val documentRepository: DocumentRepository,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    private val _termsAndConditionsLiveData = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document> get() = _termsAndConditionsLiveData

    /**
     * Each call launches its own coroutine, so repeated taps run parallel requests that can each
     * emit.
     */
    fun getPublicTermsAndConditions() {
        coroutineScope.launch {
            val withProgressBar = true
            try {
                if (withProgressBar) progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(
                    DocumentType.SMART_PAY, true, headerProvider.publicHeaders()
                )
                // Confirmation and approval are tested before the status code, so a 200 response
                // that asks for confirmation goes to confirmationLiveData and not to the terms
                // event.
                when {
                    response.checkForConfirmation() -> {
                        confirmationLiveData.value = response
                    }

                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }

                    // A null code gives null in 200..399, which is false, so it falls to the error
                    // branch. "302" passes as success. A non-numeric code makes toInt throw, and
                    // the catch below handles that.
                    response.responseCode?.toInt() in 200..399 -> {
                        // A null document body throws here and also ends in handleError.
                        _termsAndConditionsLiveData.postValue(response.response!!)
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // An HTTP error body is turned into a base response and routed like a normal one.
                // If that conversion returns null, the raw exception is handled instead.
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.let {
                        when {
                            it.checkForConfirmation() -> {

                                confirmationLiveData.value = it
                            }
                            it.checkForApproval() -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)

                            }
                        }
                    } ?: handleError(throwable)
                } else {
                    handleError(throwable)
                }
            } finally {
                if (withProgressBar) progressLiveData.value = false
            }
        }
    }


}
