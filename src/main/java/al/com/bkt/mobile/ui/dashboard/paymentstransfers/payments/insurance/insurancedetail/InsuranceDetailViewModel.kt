/*
 * Downloads an insurance policy by id and reports every outcome through LiveData. Progress is set
 * around the call, and the download notifications announce the start and any failure. The response
 * is routed to the confirmation, approval, policy or error streams. The view model also reformats
 * date strings from one fixed pattern to another for display.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail

import al.com.bkt.mobile.data.model.insurance.InsurancePolicyResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DownloadNotificationManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InsuranceDetailViewModel(
  private val insuranceRepository: InsuranceRepository,
  private val downloadNotificationManager: DownloadNotificationManager
) : BaseViewModel() {

  private val mutablePolicyLiveData = MutableLiveData<InsurancePolicyResponse>()
  val policyLiveData: LiveData<InsurancePolicyResponse> = mutablePolicyLiveData

  fun downloadPolicy(policyId: String) {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        downloadNotificationManager.sendDownloadStartedNotification()

        val response = insuranceRepository.downloadPolicy(policyId)
        // Confirmation and approval are checked before the status code, so a response needing
        // either never reaches the policy or error streams, even with a success code.
        when {
          checkForConfirmation(response) -> confirmationLiveData.value = response
          checkForApproval(response) -> approvalLiveData.value = response
          else -> {
            val responseCode = response.responseCode
            // Codes from 200 up to 399 count as success
            if (responseCode != null && responseCode.toInt() in 200 until 400) {
              // The !! throws if a success response carries no body; the generic Throwable branch
              // below then calls handleError and sends the failed notification.
              mutablePolicyLiveData.value = response.response!!
            } else {
              setErrorLiveData(response)
              downloadNotificationManager.sendDownloadFailedNotification()
            }
          }
        }
      } catch (t: Throwable) {
        when (t) {
          is HttpException -> {
            // An HTTP error whose body converts to a base response goes through the same
            // confirmation and approval routing; if conversion yields null, the raw exception is
            // passed to handleError instead.
            t.toBaseResponse()?.run {
              if (checkForConfirmation(this)) confirmationLiveData.value = this
              else if (checkForApproval(this)) approvalLiveData.value = this
              else {
                this@InsuranceDetailViewModel.handleError(this)
                downloadNotificationManager.sendDownloadFailedNotification()
              }
            } ?: this@InsuranceDetailViewModel.handleError(t).also {
                downloadNotificationManager.sendDownloadFailedNotification()
              }
          }
          else -> {
            downloadNotificationManager.sendDownloadFailedNotification()
            this@InsuranceDetailViewModel.handleError(t)
          }
        }
      } finally {
        // Runs on every path, including exceptions, so progress is always cleared once the
        // coroutine finishes.
        progressLiveData.value = false
      }
    }
  }

  /**
   * Parses the input with the transaction filter pattern and re-emits it in the insurance detail
   * pattern.
   */
  fun getFormattedDate(date: String): String = date.formatStringDate(
    DateFormats.TRANSACTION_FILTER_FORMAT.format,
    DateFormats.INSURANCE_DETAIL_DATE_FORMAT.format
  )
}
