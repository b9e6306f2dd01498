/*
 * Loads the text of the details document for the chosen card type and exposes it to the landing
 * screen. A caller must set domainData and then call getFileData. That call turns the shared
 * progress flag on and asks DocumentRepository for the file named by the selected card type. It
 * then routes the outcome to fileData for content, to errorFileData for failures, or to the base
 * class's errorLiveData and confirmationLiveData for session and confirmation cases. The progress
 * flag is cleared in finally whatever the outcome.
 */
package al.com.bkt.mobile.ui.card.credit.application.landing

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

class CardApplicationLandingViewModel(
    private val documentRepository: DocumentRepository
) : BaseViewModel() {

    /**
     * Must be assigned before getFileData runs; otherwise reading it inside the try throws, and
     * the catch posts that throwable to errorFileData.
     */
    lateinit var domainData: CreditCardApplicationDomainData

    private val fileDataSource = MutableLiveData<String>()
    val fileData: LiveData<String> = fileDataSource

    private val errorSource = MutableLiveData<ErrorViewState>()
    val errorFileData: LiveData<ErrorViewState> = errorSource

    fun getFileData() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val result = documentRepository.getDocument(domainData.selectedCardType.detailsFileName)
                val responseCode = result.responseCode
                if (responseCode != null) {
                    // Any code from 200 to 399 counts as success, so 302 takes this branch and 400
                    // does not.
                    if (responseCode.toInt() in 200 until 400) {
                        val fileData: Document = result.response!!
                        fileDataSource.postValue(fileData.content)
                        // A success also posts an ErrorViewState with neither response nor
                        // throwable, which replaces any earlier failure seen by errorFileData
                        // observers.
                        errorSource.postValue(
                            ErrorViewState(
                                response = null,
                                throwable = null
                            )
                        )
                    } else {
                        errorSource.postValue(
                            ErrorViewState(
                                response = result,
                                throwable = null
                            )
                        )
                    }
                } else {
                    // A result with no response code is reported like an error status, with the
                    // whole result attached.
                    errorSource.postValue(
                        ErrorViewState(
                            response = result,
                            throwable = null
                        )
                    )
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 are reported as an unauthorized session error
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true
                        )
                    } else {
                        // Other HTTP failures are parsed into a response body; if parsing yields
                        // null, only the throwable is reported.
                        val error = throwable.toBaseResponse()
                        if (null != error) {
                            if (checkForConfirmation(error)) {
                                confirmationLiveData.value = error
                            } else {
                                errorSource.postValue(
                                    ErrorViewState(
                                        response = error,
                                        throwable = throwable
                                    )
                                )
                            }
                        } else {
                            errorSource.postValue(
                                ErrorViewState(
                                    response = null,
                                    throwable = throwable
                                )
                            )
                        }
                    }
                } else {
                    errorSource.postValue(
                        ErrorViewState(
                            response = null,
                            throwable = throwable
                        )
                    )
                }
            } finally {
                // Runs alike after success, after any posted error and after any caught throwable.
                progressLiveData.value = false
            }
        }
    }

}
