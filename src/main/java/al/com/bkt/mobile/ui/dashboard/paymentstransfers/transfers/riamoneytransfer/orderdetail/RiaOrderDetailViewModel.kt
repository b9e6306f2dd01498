/*
 * Fetches the details of one account by number and branch in the view model's coroutine scope. It
 * sends each outcome to exactly one place: account data together with a cleared error state, a
 * screen error state on accountDetail's own error LiveData, or the base class's error or
 * confirmation LiveData. Every call launches its own coroutine, so several retries can run at
 * once.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RiaOrderDetailViewModel(accountRepository: AccountRepository) : BaseViewModel() {
  private val accountRepository: AccountRepository = accountRepository
  private val accountDetailMutable = MutableLiveData<AccountDetailResponse>()
  val accountDetailLiveData: LiveData<AccountDetailResponse>
    get() = accountDetailMutable
  private val errorAccountDetailMutable = MutableLiveData<ErrorViewState>()
  val errorAccountDetailLiveData: LiveData<ErrorViewState>
    get() = errorAccountDetailMutable

  fun getAccountDetail(number: String, branch: String) {
    coroutineScope.launch {

      try {
        val response = accountRepository.getAccountDetail(number, branch)
        val responseCode = response.responseCode
        // Codes 200 to 399 count as success; for example, 204 passes, while 404 or a missing code
        // sends the whole response to the error state.
        if (responseCode != null && responseCode in 200..399) {
          // If the body is missing, !! throws here, and the catch below turns that into a screen
          // error.
          accountDetailMutable.value = response.response!!
          // This resets the error state, so the fragment shows the account view again after a
          // failed attempt.
          errorAccountDetailMutable.value = ErrorViewState(null, null)
        } else {
          errorAccountDetailMutable.value = ErrorViewState(response, null)
        }
      } catch (error: Throwable) {
        if (error is HttpException) {
          // 401 and 412 are reported as session errors, everything else as a screen error
          if (error.code() == 401 || error.code() == 412) {
            errorLiveData.value = BaseError(errorMessage = error.message(),
                    errorCode = error.code(), securityError = true)
          } else {
            // When the HTTP error body converts to a BaseResponse, it becomes either a
            // confirmation request or a screen error; if not, only the exception is kept.
            val baseResponse = error.toBaseResponse()
            if (baseResponse != null) {
              if (checkForConfirmation(baseResponse)) {
                confirmationLiveData.value = baseResponse
              } else {
                errorAccountDetailMutable.value = ErrorViewState(baseResponse, error)
              }
            } else {
              errorAccountDetailMutable.value = ErrorViewState(null, error)
            }
          }
        } else {
          // Any other throwable, including the exception from !! above, becomes a screen error
          // with no response attached.
          errorAccountDetailMutable.value = ErrorViewState(null, error)
        }
      }
    }
  }
}
