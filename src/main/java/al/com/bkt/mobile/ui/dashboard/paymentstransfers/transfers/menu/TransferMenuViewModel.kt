/*
 * ViewModel for the transfers menu: it builds the localized menu entries, decides whether IPS
 * onboarding should be shown, and checks whether the customer's phone number is registered before
 * a transfer flow goes on. The check runs in a coroutine on the base class scope, and its outcome
 * is published to one channel. That channel is the inherited confirmation or approval live data,
 * the registered or not-registered event carrying the requested TransferFlow, or the base error
 * handling.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.PhoneNumberRegistrationResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.StringProvider
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferMenuViewModel(
    private val contactRepository: ContactRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val stringProvider: StringProvider
) : MenuViewModel() {

    /**
     * Both events hand back the TransferFlow that was passed to validateCustomerRegistration, so
     * the observer knows which transfer to continue.
     */
    private val registeredEvent = SingleLiveEvent<TransferFlow>()
    private val notRegisteredEvent = SingleLiveEvent<TransferFlow>()
    fun getRegisteredEvent(): SingleLiveEvent<TransferFlow> = registeredEvent
    fun getNotRegisteredEvent(): SingleLiveEvent<TransferFlow> = notRegisteredEvent

    /**
     * The getter builds a new list on every access, so titles are re-read from stringProvider each
     * time. Entries come back in the order written here, each pairing a Scope with a localized
     * title, an icon and a view id.
     */
    val menuItems: List<MenuItem>
        get() = listOf(
            MenuItem(
                Scope.BETWEEN_MY_ACCOUNTS,
                stringProvider.getLocalizedTextById(R.string.title_between_my_accounts),
                al.com.bkt.mobile.R.drawable.ic_between_account_48dp,
                al.com.bkt.mobile.R.id.btn_between_my_accounts
            ),
            MenuItem(
                Scope.INSTANT_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.instant_payment_title),
                al.com.bkt.mobile.R.drawable.ic_instant_payment,
                al.com.bkt.mobile.R.id.btn_instant_payment
            ),
            MenuItem(
                Scope.INTERNAL_TRANSFER,
                stringProvider.getLocalizedTextById(R.string.to_bkt),
                al.com.bkt.mobile.R.drawable.ic_transfer_to_bkt,
                al.com.bkt.mobile.R.id.btn_to_bkt
            ),
            MenuItem(
                Scope.TO_MOBILE_NUMBER,
                stringProvider.getLocalizedTextById(R.string.title_to_phone_nr),
                al.com.bkt.mobile.R.drawable.ic_transfer_to_phone_number,
                al.com.bkt.mobile.R.id.btn_to_mobile_no
            ),
            MenuItem(
                Scope.MONEY_REQUEST,
                stringProvider.getLocalizedTextById(R.string.money_request),
                al.com.bkt.mobile.R.drawable.ic_transfer_money_request,
                al.com.bkt.mobile.R.id.btn_request_money
            ),
            MenuItem(
                Scope.DOMESTIC_TRANSFER,
                stringProvider.getLocalizedTextById(R.string.to_other_banks_in_albania),
                al.com.bkt.mobile.R.drawable.ic_transfer_domestic,
                al.com.bkt.mobile.R.id.btn_to_domestic
            ),
            MenuItem(
                Scope.INTERNATIONAL_TRANSFER,
                stringProvider.getLocalizedTextById(R.string.to_international),
                al.com.bkt.mobile.R.drawable.ic_transfer_international,
                al.com.bkt.mobile.R.id.btn_to_international
            ),
            MenuItem(
                Scope.FISCALIZATION,
                stringProvider.getLocalizedTextById(R.string.button_einvoice),
                al.com.bkt.mobile.R.drawable.ic_einvoice,
                al.com.bkt.mobile.R.id.btn_einvoice
            ),
            MenuItem(
                Scope.SEND_FUNDS,
                stringProvider.getLocalizedTextById(R.string.send_funds),
                al.com.bkt.mobile.R.drawable.ic_account_with_arrow,
                al.com.bkt.mobile.R.id.btn_send_funds
            ),
            MenuItem(
                Scope.RIA_TRANSFER,
                stringProvider.getLocalizedTextById(R.string.ria_money_transfer),
                al.com.bkt.mobile.R.drawable.ic_ria_transfer,
                al.com.bkt.mobile.R.id.btn_ria_money_transfer
            )
        )

    /**
     * A missing customer record, agreement section or flag makes the chain null before isFalse is
     * applied, so that case is decided by isFalse.
     */
    fun shouldShowOnboardingForIps() =
        customerIdProvider.getCustomerInformation()?.agreementInformation?.ipsAgreement.isFalse()

    fun validateCustomerRegistration(transferFlow: TransferFlow) {
        // Nothing is returned; callers learn the result only by observing the live data and events
        // set below.
        coroutineScope.launch {
            try {
                val response = contactRepository.validatePhoneNumberRegistration(
                    customerIdProvider.getCustomerId().orEmpty()
                )
                // Confirmation is tested before approval, so a response matching both goes to
                // confirmationLiveData.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        // A non-numeric code makes toInt throw, and the catch below sends that to
                        // handleError. For example, "201" falls inside 200..399 and reaches the
                        // registration check, while "404" or a null code goes to setErrorLiveData.
                        val code = response.responseCode?.toInt()
                        if (code != null && code >= 200 && code < 400) {
                            // The payload must be a PhoneNumberRegistrationResponse; any other
                            // type or a null payload makes the cast throw, which ends in
                            // handleError.
                            with(response.response as PhoneNumberRegistrationResponse) {
                                // Comparing with true treats a null flag as not registered.
                                if (registered == true) {
                                    registeredEvent.value = transferFlow
                                } else {
                                    notRegisteredEvent.value = transferFlow
                                }
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // An HttpException is turned into a base response so it gets the same confirmation
                // and approval checks as a normal reply. If that conversion yields null, the raw
                // exception goes to handleError instead.
                when (throwable) {
                    is HttpException -> throwable.toBaseResponse()?.let {
                        when {
                            checkForConfirmation(it) -> confirmationLiveData.value = it
                            checkForApproval(it) -> approvalLiveData.value = it
                            else -> handleError(it)
                        }
                    } ?: handleError(throwable)
                    else -> handleError(throwable)
                }
            }
        }
    }
}
