/*
 * Takes nipt and uniqueCode from the screen, keeps a flag saying whether both are filled in, and
 * sends them to the repository to create a POS account. Each setter calls validate, so
 * validationLiveData always reflects the latest pair of inputs. createPos runs in the base
 * coroutine scope and sets the loading flag. A result is then routed to one of four outputs:
 * posAddedEvent on success, errorEvent for failures, and the base errorLiveData or
 * confirmationLiveData for some HTTP errors.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add

import al.com.bkt.mobile.data.model.smartpos.AddPosRequest
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddPosViewModel(private val repository: SmartPosRepository) : BaseViewModel() {

    var nipt: String? = null
        set(value) {
            field = value
            // This runs on every assignment, including null, so clearing a field also turns the
            // flag off.
            validate()
        }
    var uniqueCode: String? = null
        set(value) {
            field = value
            validate()
        }

    /**
     * This is true only when both fields are non-blank; for example, nipt "A1" with a blank
     * uniqueCode gives false.
     */
    private val validationData: MutableLiveData<Boolean> = MutableLiveData()
    val validationLiveData: LiveData<Boolean> = validationData

    private val _posAddedEvent = SingleLiveEvent<PosAccount>()
    val posAddedEvent: LiveData<PosAccount> = _posAddedEvent

    /**
     * Either half of the pair may be null: there is a response and no throwable for a rejected
     * code, and a throwable with or without a parsed body for exceptions.
     */
    private val _errorEvent = SingleLiveEvent<Pair<BaseResponse<*>?, Throwable?>>()
    val errorEvent: LiveData<Pair<BaseResponse<*>?, Throwable?>> = _errorEvent

    /**
     * The flag is set true when a request starts and is cleared just before each event is posted.
     */
    var loadingState = ObservableBoolean(false)

    fun createPos() {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Null inputs are sent as empty strings.
                val request = AddPosRequest(uniqueCode ?: "", nipt ?: "")
                val response = repository.createPosAccount(request)
                // null when the response carries no response code
                val handled = response.responseCode?.toInt()?.let { code ->
                    if (code in 200..399) {
                        // Codes 200 to 399 count as success, so "302" takes this path. A missing
                        // body or a body that is not a PosAccount throws here and ends in the
                        // non-HTTP catch branch.
                        val pos = response.response!! as PosAccount
                        loadingState.set(false)
                        _posAddedEvent.postValue(pos)
                        if (ErrorViewState(null, null).isError()) {
                            loadingState.set(false)
                            _errorEvent.postValue(Pair(null, null))
                        }
                    } else if (ErrorViewState(response, null).isError()) {
                        loadingState.set(false)
                        _errorEvent.postValue(Pair(response, null))
                    }
                    // Returning Unit keeps handled non-null whenever a code was present, so the
                    // check below runs only for a response with no code.
                    Unit
                }
                if (handled == null && ErrorViewState(response, null).isError()) {
                    loadingState.set(false)
                    _errorEvent.postValue(Pair(response, null))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // For 401 and 412, the BaseError goes to the base errorLiveData instead of
                    // errorEvent.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        loadingState.set(false)
                        BaseError(
                            null,
                            throwable.message(),
                            throwable.code(),
                            true
                        ).let(errorLiveData::setValue)
                    } else {
                        // For other HTTP failures, the error body is parsed when possible.
                        // checkForConfirmation then decides whether it goes to
                        // confirmationLiveData or is reported as an error.
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            if (checkForConfirmation(baseResponse)) {
                                loadingState.set(false)
                                confirmationLiveData.value = baseResponse
                            } else if (ErrorViewState(baseResponse, throwable).isError()) {
                                loadingState.set(false)
                                _errorEvent.postValue(Pair(baseResponse, throwable))
                            }
                        } else if (ErrorViewState(null, throwable).isError()) {
                            loadingState.set(false)
                            _errorEvent.postValue(Pair(null, throwable))
                        }
                    }
                } else if (ErrorViewState(null, throwable).isError()) {
                    loadingState.set(false)
                    _errorEvent.postValue(Pair(null, throwable))
                }
            }
        }
    }

    /**
     * This uses setValue, so nipt and uniqueCode must be assigned on the main thread.
     */
    fun validate() {
        validationData.value = !nipt.isNullOrBlank() && !uniqueCode.isNullOrBlank()
    }
}
