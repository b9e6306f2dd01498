/*
 * Registers the user's contact through the repository and reports the outcome through LiveData. A
 * registered response fires a one-shot event, failures become an ErrorViewState, 401 and 412
 * errors go to errorLiveData as security errors, and confirmation requests go to
 * confirmationLiveData. The progress flag is set on start and reset in the finally block, so it
 * clears on every path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferToMobileRegistrationViewModel(
    private val contactRepository: ContactRepository,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

	private val registeredEvent = SingleLiveEvent<Unit>()
    var returnButtonText = stringProvider.getLocalizedTextById(R.string.make_money_request)
	private val _errorRegisterContactLiveData = MutableLiveData<ErrorViewState>()
	val errorRegisterContactLiveData: LiveData<ErrorViewState>
		get() = _errorRegisterContactLiveData

	fun getRegisteredEvent(): SingleLiveEvent<Unit> = registeredEvent

	fun register() {
		coroutineScope.launch {
			try {
				progressLiveData.value = true
				contactRepository.registerContact().let { response ->
					if (response.responseCode?.toInt() in 200..399) {
						response.response!!.let {
							if (it.registered == true) registeredEvent.call()
						}
						// Posts an error state with neither response nor exception on every
						// success code, even when registered is not true.
						_errorRegisterContactLiveData.value = ErrorViewState(null, null)
					} else {
						_errorRegisterContactLiveData.value = ErrorViewState(response, null)
					}
				}
			} catch (e: Throwable) {
				if (e is HttpException) {
					when (e.code()) {
						401, 412 -> {
							errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
						}
						else -> {
							e.toBaseResponse()?.let { baseResponse ->
								if (checkForConfirmation(baseResponse)) {
									confirmationLiveData.value = baseResponse
									// Leaves the coroutine without posting an error state, and the
									// finally block still turns progress off.
									return@launch
								}
								_errorRegisterContactLiveData.value = ErrorViewState(baseResponse, e)
							} ?: run {
								_errorRegisterContactLiveData.value = ErrorViewState(null, e)
							}
						}
					}
				} else {
					_errorRegisterContactLiveData.value = ErrorViewState(null, e)
				}
			} finally {
				progressLiveData.value = false
			}
		}
	}
}
