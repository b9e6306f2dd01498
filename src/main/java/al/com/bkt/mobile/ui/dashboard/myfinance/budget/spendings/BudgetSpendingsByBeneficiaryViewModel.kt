/*
 * Loads one month's spendings for one budget category, grouped by beneficiary, and publishes them
 * through LiveData. The caller assigns monthId and calls setCategory first, because
 * getBeneficiaries sends whatever both hold to the repository. Each load turns the inherited
 * progress flag on and off. In between it posts a mapped list, a list-specific error state, a
 * security error, or a confirmation response.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.GetSpendingsByBeneficiaryCategoryResponse
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BudgetSpendingsByBeneficiaryViewModel(private val repository: BudgetRepository) : BaseViewModel() {

    private val titleData = MutableLiveData<String>()
    val title: LiveData<String> = titleData

    private val beneficiariesData = MutableLiveData<List<BudgetSpendingsByBeneficiaryCategoryModel>>()
    val beneficiaries: LiveData<List<BudgetSpendingsByBeneficiaryCategoryModel>> = beneficiariesData

    private val errorBeneficiariesData = MutableLiveData<ErrorViewState>()
    val errorBeneficiariesLiveData: LiveData<ErrorViewState> = errorBeneficiariesData

    /**
     * Changed only through setCategory, together with the title. It stays empty until then and is
     * passed unchanged to the repository.
     */
    var categoryCode: String = ""
        private set

    /**
     * Publicly writable and read on each getBeneficiaries call, so it must be assigned before
     * loading.
     */
    var monthId: String = ""

    fun setCategory(category: String, categoryCode: String) {
        this.categoryCode = categoryCode
        titleData.value = category
    }

    /**
     * Each call launches a new coroutine in the base scope. Calls are not deduplicated, so
     * overlapping loads each post their own result when they finish.
     */
    fun getBeneficiaries() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getSpendingsByBeneficiaryCategory(monthId, categoryCode)
                val responseCode = response.responseCode
                // A null response code is handled like a failed code: the whole response goes to
                // the error state, with no exception.
                if (responseCode != null) {
                    // Response codes 200..399 count as success
                    if (responseCode.toInt() in 200 until 400) {
                        // The cast assumes the success payload type. If it does not match, the
                        // ClassCastException is caught below and posted as ErrorViewState(null,
                        // e).
                        val beneficiariesResponse = response.response as GetSpendingsByBeneficiaryCategoryResponse
                        // Each beneficiary's name fills both the profile user and the label, with
                        // gender left undefined. Its total and currency become one Amount.
                        beneficiariesData.value = beneficiariesResponse.beneficiaries.map {
                            BudgetSpendingsByBeneficiaryCategoryModel(
                                    id = it.id,
                                    user = ProfileImageView.User(
                                            it.name,
                                            "",
                                            ProfileImageView.Gender.UNDEFINED
                                    ),
                                    beneficiary = it.name,
                                    amount = Amount(
                                            value = it.beneficiaryTotalAmount,
                                            currency = it.currency
                                    )
                            )
                        }
                        // An error state with neither response nor exception is also posted after
                        // a successful list, so error observers get a value on every success.
                        errorBeneficiariesData.value = ErrorViewState(null, null)
                    } else {
                        errorBeneficiariesData.value = ErrorViewState(response, null)
                    }
                } else {
                    errorBeneficiariesData.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized or precondition failed: report as a session error
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                                errorMessage = e.message(),
                                errorCode = e.code(),
                                securityError = true
                        )
                    } else {
                        // For other HTTP errors the body is parsed. A parsed response that the
                        // base class flags for confirmation goes to confirmationLiveData instead
                        // of the list error.
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                errorBeneficiariesData.value = ErrorViewState(errorResponse, e)
                            }
                        } else {
                            errorBeneficiariesData.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    // Any non-HTTP throwable, including a failed cast in the mapping above, ends
                    // up here.
                    errorBeneficiariesData.value = ErrorViewState(null, e)
                }
            } finally {
                // Runs on every path, including the security and confirmation branches, so the
                // progress flag is always cleared.
                progressLiveData.value = false
            }
        }

    }
}
