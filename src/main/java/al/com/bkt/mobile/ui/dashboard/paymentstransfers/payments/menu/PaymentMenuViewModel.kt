/*
 * Builds the payments menu entries and runs a two-step customer lookup: it fetches the customer's
 * SSN from the customs repository, then validates that SSN in a second request. Results go out
 * through two SingleLiveEvent fields that are exposed as read-only LiveData. Confirmation,
 * approval, progress and error states go through LiveData and helpers inherited from
 * MenuViewModel. The validation call starts only after the first response passes the status check,
 * so observers get the SSN event before the validation result.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import al.com.bkt.mobile.R as AppR

class PaymentMenuViewModel(
    private val stringProvider: StringProvider,
    private val customsRepository: CustomsRepository
) : MenuViewModel() {

    /**
     * Only this class posts to this field; observers see it through companyNiptData. It carries
     * the ssn field of CustomerSSNResponse.
     */
    private val companyNiptEvent = SingleLiveEvent<String>()
    val companyNiptData: LiveData<String> = companyNiptEvent

    /**
     * Carries the result of the second request, the validation of the SSN received in the first.
     */
    private val validateEvent = SingleLiveEvent<ValidateSSNResponse>()
    val validateData: LiveData<ValidateSSNResponse> = validateEvent

    /**
     * Builds a new list on every call, and the list order is the order written here. TAX_MENU and
     * TAX_PAYMENT_KS share the same title and icon and differ only in scope and view id.
     */
    fun getMenuItems(): List<MenuItem> {
        return listOf(
            MenuItem(
                Scope.FISCALIZATION,
                stringProvider.getLocalizedTextById(R.string.button_einvoice),
                AppR.drawable.ic_einvoice,
                AppR.id.btn_einvoice
            ),
            MenuItem(
                Scope.MOBILE_RECHARGE,
                stringProvider.getLocalizedTextById(R.string.mobile_recharge),
                AppR.drawable.ic_phone_48dp,
                AppR.id.btn_mobile_recharge
            ),
            MenuItem(
                Scope.CARD_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.title_card_payment),
                AppR.drawable.ic_card_48dp,
                AppR.id.btn_card_payment
            ),
            MenuItem(
                Scope.TRAFFIC_FINE,
                stringProvider.getLocalizedTextById(R.string.title_traffic_fine),
                AppR.drawable.ic_traffic_48dp,
                AppR.id.btn_traffic_fine
            ),
            MenuItem(
                Scope.CUSTOMS,
                stringProvider.getLocalizedTextById(R.string.customs),
                AppR.drawable.ic_customs_48dp,
                AppR.id.btn_customs
            ),
            MenuItem(
                Scope.INSURANCE,
                stringProvider.getLocalizedTextById(R.string.insurance),
                AppR.drawable.ic_insurance_48dp,
                AppR.id.btn_insurance
            ),
            MenuItem(
                Scope.TAX_MENU,
                stringProvider.getLocalizedTextById(R.string.tax),
                AppR.drawable.ic_tax_payment,
                AppR.id.btn_tax
            ),
            MenuItem(
                Scope.TAX_PAYMENT_KS,
                stringProvider.getLocalizedTextById(R.string.tax),
                AppR.drawable.ic_tax_payment,
                AppR.id.btn_tax_ks
            ),
            MenuItem(
                Scope.EDUCATION,
                stringProvider.getLocalizedTextById(R.string.education),
                AppR.drawable.ic_education,
                AppR.id.btn_education
            ),
            MenuItem(
                Scope.UNIREF_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.uniref_payment),
                AppR.drawable.ic_uniref,
                AppR.id.btn_uniref
            ),
            MenuItem(
                Scope.GIRO_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.giro),
                AppR.drawable.ic_giro,
                AppR.id.btn_giro_payment
            ),
            MenuItem(
                Scope.E_ALBANIA,
                stringProvider.getLocalizedTextById(R.string.e_albania),
                AppR.drawable.ic_ealbania_menu,
                AppR.id.btn_ealbania
            ),
            MenuItem(
                Scope.PAY_TV,
                stringProvider.getLocalizedTextById(R.string.pay_tv),
                AppR.drawable.ic_tv_48dp,
                AppR.id.btn_digitalb_tv
            )
        )
    }

    // Loads the customer's NIPT, publishes it, then validates it in a second request.
    fun getNiptAndValidate() {
        // Progress is set true before the request and set false in the finally block. The
        // indicator is therefore cleared whether the request succeeds, returns an error code or
        // throws.
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = customsRepository.getCustomerSSN()

                // The order of checks matters. Confirmation and approval are tested before the
                // status code, so a response needing either goes there even if its code is in the
                // success range. A null responseCode makes the range test false and leads to
                // setErrorLiveData. For example, "204" counts as success and "400" falls to the
                // else branch. A code that is not numeric makes toInt throw, which the catch below
                // handles.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        // If the body is null or of another type, the !! or the cast throws here.
                        // The outer catch then passes that exception to handleError.
                        val customerSSNResponse = response.response!! as CustomerSSNResponse
                        companyNiptEvent.postValue(customerSSNResponse.ssn)
                        // This launches a separate coroutine in the same scope, and the outer
                        // block does not wait for it. The outer finally may therefore clear
                        // progress first; this block sets progress again and clears it in its own
                        // finally. Exceptions thrown here are handled by the inner catch, not the
                        // outer one.
                        coroutineScope.launch {
                            progressLiveData.value = true
                            try {
                                // Sends the SSN just received in the first response.
                                val redirectionResponse = customsRepository.validateSSNOrNipt(customerSSNResponse.ssn)

                                when {
                                    checkForConfirmation(redirectionResponse) -> confirmationLiveData.value = redirectionResponse
                                    checkForApproval(redirectionResponse) -> approvalLiveData.value = redirectionResponse
                                    redirectionResponse.responseCode?.toInt() in 200..399 -> {
                                        val validateNiptResponse = redirectionResponse.response!! as ValidateSSNResponse
                                        validateEvent.postValue(validateNiptResponse)
                                    }
                                    else -> setErrorLiveData(redirectionResponse)
                                }
                            } catch (throwable: Throwable) {
                                // For an HTTP failure, the error body is converted with
                                // toBaseResponse. If that conversion yields a response, the
                                // confirmation and approval checks still apply to it, so an error
                                // status can still start either flow. Otherwise the raw exception
                                // goes to handleError.
                                if (throwable is HttpException) {
                                    val errorResponse = throwable.toBaseResponse()
                                    if (errorResponse != null) {
                                        when {
                                            checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                                            checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                                            else -> handleError(errorResponse)
                                        }
                                    } else {
                                        handleError(throwable)
                                    }
                                } else {
                                    // Other failures, including the !! or cast failure in the
                                    // validation branch above, are passed unchanged to
                                    // handleError.
                                    handleError(throwable)
                                }
                            } finally {
                                progressLiveData.value = false
                            }
                        }
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // This applies the same HTTP error routing as the inner catch, but to failures of
                // the SSN request.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        when {
                            checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                            checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                            else -> handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    // Other failures of the first step go here, including a non-numeric response
                    // code and a body with the wrong type.
                    handleError(throwable)
                }
            } finally {
                // This runs as soon as the outer block finishes, even if the validation coroutine
                // is still running.
                progressLiveData.value = false
            }
        }
    }
}
