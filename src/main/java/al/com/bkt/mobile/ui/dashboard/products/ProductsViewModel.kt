/*
 * Builds the product menu for the dashboard's products screen and publishes it through a
 * single-delivery LiveData, keeping only entries the user's scopes allow and whose service status
 * is not PASSIVE. In init it also relays selected app-bus events to its own one-shot events. Two
 * network checks, IPS onboarding and invoice payment consent, show progress while they run, route
 * confirmation and approval responses to the base class, and publish either a result or an error.
 * updateMenuItems must run first: updateMenuItemServiceStatus edits only the list already
 * published and does nothing while that list is null.
 */
package al.com.bkt.mobile.ui.dashboard.products

import al.com.bkt.mobile.R
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class ProductsViewModel(
    private val scopeManager: ScopeManager,
    private val stringProvider: StringProvider,
    private val smartPayDataProvider: SmartPayDataProvider,
    private val customerIdProvider: CustomerIdProvider,
    private val merchantIbanSettingsRepository: MerchantIbanSettingsRepository,
    private val eventBus: EventBus,
    private val ipsOnboardingCheckUseCase: IpsOnboardingCheckUseCase
) : BaseViewModel() {
    /**
     * Readable by callers but changed only through setIpsOnboarded, either by the bus event in
     * init or by a successful isIpsTermsApproved call.
     */
    var ipsOnboarded: Boolean = false
        private set

    /**
     * Collects the shared event bus for as long as viewModelScope lives and turns each matching
     * event into a post on this view model's own events; any other event type is ignored.
     */
    init {
        viewModelScope.launch {
            eventBus.getEvent { event ->
                when (event) {
                    is AppEvent.InvestmentUserStatusUpdate -> {
                        investmentUserStatusUpdatedEvent.postValue(Unit)
                    }

                    is AppEvent.OverdraftApplicationHasBeenMade -> {
                        overdraftApplicationStatusUpdatedEvent.postValue(Unit)
                    }

                    is AppEvent.InvoicePaymentConsentUpdateEvent -> {
                        // Posts null, which observers can tell apart from the true or false value
                        // that isReceiveInvoicePaymentConsentApproved posts after a successful
                        // check.
                        receiveInvoicePaymentConsentEventSource.postValue(null)
                    }

                    is AppEvent.IpsOnboardedEvent-> {
                        // Updates only the flag: notify is false, so ipsTermsApprovedEvent is not
                        // fired for bus-driven onboarding.
                        setIpsOnboarded(true, false)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Holds the filtered menu and is also read back by updateMenuItemServiceStatus as the base for
     * status changes.
     */
    private val _productListLiveData = SingleLiveEvent<List<ProductMenuItem>>()

    val productListLiveData: LiveData<List<ProductMenuItem>>
        get() = _productListLiveData

    /**
     * Each private event source is exposed below only as read-only LiveData, so only this class
     * can post to it.
     */
    private val investmentUserStatusUpdatedEvent = SingleLiveEvent<Unit>()
    private val investmentUserStatusUpdatedLiveData: LiveData<Unit> = investmentUserStatusUpdatedEvent
    private val overdraftApplicationStatusUpdatedEvent = SingleLiveEvent<Unit>()
    private val overdraftApplicationStatusUpdatedLiveData: LiveData<Unit> = overdraftApplicationStatusUpdatedEvent
    private val receiveInvoicePaymentConsentEventSource = SingleLiveEvent<Boolean?>()
    private val receiveInvoicePaymentConsentLiveData: LiveData<Boolean?> = receiveInvoicePaymentConsentEventSource
    private val ipsTermsApprovedEventSource = SingleLiveEvent<Boolean>()
    private val ipsTermsApprovedLiveData: LiveData<Boolean> = ipsTermsApprovedEventSource

    val investmentUserStatusUpdated: LiveData<Unit> get() = investmentUserStatusUpdatedLiveData
    val overdraftApplicationStatusUpdated: LiveData<Unit> get() = overdraftApplicationStatusUpdatedLiveData
    val receiveInvoicePaymentConsentEvent: LiveData<Boolean?> get() = receiveInvoicePaymentConsentLiveData
    val ipsTermsApprovedEvent: LiveData<Boolean> get() = ipsTermsApprovedLiveData

    /**
     * Menu entries are built once, with their text resolved when the view model is created;
     * updateMenuItems puts these same instances into each new list.
     */
    private val openNewAccountItem = ProductMenuItem(
        id = OPEN_NEW_ACCOUNT_MENU_ID,
        scope = Scope.OPEN_NEW_ACCOUNT,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.open_a_current_account),
        icon = R.drawable.ic_between_account_48dp,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.open_a_current_account_description)
    )

    private val openDepositItem = ProductMenuItem(
        id = DEPOSIT_MENU_ID,
        scope = Scope.OPEN_DEPOSIT,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.open_a_deposit_account),
        icon = R.drawable.ic_between_account_48dp,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.open_a_deposit_account_description)
    )

    /**
     * Starts as LOADING, which filterVisibleItems lets through, so the entry shows until
     * updateMenuItemServiceStatus marks it ACTIVE or PASSIVE.
     */
    private val creditCardItem = ProductMenuItem(
        id = APPLY_FOR_CREDIT_CARD_MENU_ID,
        scope = Scope.APPLY_FOR_CREDIT_CARD,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.apply_for_credit_card),
        icon = R.drawable.ic_card_48dp,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.apply_for_credit_card_product_description),
        serviceStatus = ProductMenuServiceStatus.LOADING
    )

    private val myApplicationsItem = ProductMenuItem(
        id = MY_APPLICATIONS_MENU_ID,
        scope = Scope.MY_APPLICATIONS,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.my_applications),
        icon = al.com.bkt.mobile.uicomponents.R.drawable.ic_card_with_plus,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.my_applications_description)
    )

    private val installmentItem = ProductMenuItem(
        id = POST_INSTALLMENT_MENU_ID,
        scope = Scope.DIVIDE_PURCHASE_IN_INSTALLMENTS,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.divide_in_installments),
        icon = R.drawable.ic_installment,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.divide_purchase_in_installments),
        serviceStatus = ProductMenuServiceStatus.LOADING
    )

    private val insuranceItem = ProductMenuItem(
        id = APPLY_NEW_INSURANCE,
        scope = Scope.INSURANCE,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.buy_a_new_insurance),
        icon = R.drawable.ic_insurance_48dp,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.buy_a_new_insurance_description)
    )

    private val investmentItem = ProductMenuItem(
        id = ENABLE_INVESTMENT,
        scope = Scope.INVESTMENT,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.start_invest),
        icon = R.drawable.ic_moneygram_48dp,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.start_invest_description),
        serviceStatus = ProductMenuServiceStatus.LOADING
    )

    /**
     * A null scope skips the rights check, so this entry depends only on the conditions checked in
     * updateMenuItems.
     */
    private val smartPayItem = ProductMenuItem(
        id = SMART_PAY_MENU_ID,
        scope = null,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.smart_pay_button),
        icon = R.drawable.ic_scan_barcode,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.smart_pay_product_description)
    )

    private val smartPensionItem = ProductMenuItem(
        id = SMART_PENSION_MENU_ID,
        scope = Scope.NEW_PENSION,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.smart_pension),
        icon = R.drawable.ic_smart_pension,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.smart_pension_description)
    )

    private val digitalLoanItem = ProductMenuItem(
        id = DIGITAL_LOAN_MENU_ID,
        scope = Scope.APPLY_FOR_LOAN,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.digital_loan_title),
        icon = R.drawable.ic_digital_loan,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.digital_loan_description)
    )

    private val overdraftItem = ProductMenuItem(
        id = APPLY_FOR_OVERDRAFT_MENU_ID,
        scope = Scope.OVERDRAFT_APPLICATION,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.apply_for_overdraft),
        icon = R.drawable.ic_overdraft,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.apply_for_overdraft_description),
        serviceStatus = ProductMenuServiceStatus.LOADING
    )

    /**
     * Also has a null scope; updateMenuItems adds it only when the customer is a business
     * supervisor.
     */
    private val receiveMoneySettingsItem = ProductMenuItem(
        id = RECEIVE_MONEY_SETTINGS_MENU_ID,
        scope = null,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.products_receive_money),
        icon = R.drawable.ic_smartpos_product,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.products_receive_money_description),
    )

    private val instantPaymentItem = ProductMenuItem(
        id = INSTANT_PAYMENT_MENU_ID,
        scope = Scope.INSTANT_PAYMENT,
        title = stringProvider.getLocalizedTextById(LocalizationR.string.instant_payment_title),
        icon = R.drawable.ic_instant_payment,
        description = stringProvider.getLocalizedTextById(LocalizationR.string.instant_payment_description)
    )

    /**
     * Keeps an item when its scope is null or granted by scopeManager, and its status is anything
     * but PASSIVE. For example, creditCardItem in LOADING state stays if APPLY_FOR_CREDIT_CARD is
     * granted, but goes once marked PASSIVE.
     */
    private fun List<ProductMenuItem>.filterVisibleItems(): List<ProductMenuItem> {
        return filter { item ->
            val hasRight = item.scope == null || scopeManager.hasRight(item.scope)

            hasRight && item.serviceStatus != ProductMenuServiceStatus.PASSIVE
        }
    }

    /**
     * notify defaults to true; only the event-bus path in init passes false.
     */
    private fun setIpsOnboarded(value: Boolean, notify: Boolean = true) {
        ipsOnboarded = value

        if (notify) {
            ipsTermsApprovedEventSource.postValue(value)
        }
    }

    /**
     * Builds a new list by calling copy() on each item, so updateMenuItemServiceStatus sets
     * statuses on the copies instead of on the items held in the current list.
     */
    fun List<ProductMenuItem>.copy(): List<ProductMenuItem> {
        val newList = mutableListOf<ProductMenuItem>()

        forEach {
            newList.add(it.copy())
        }

        return newList
    }

    /**
     * Returns false when there is no corporate profile or no customer information, not only when
     * the flag itself is false.
     */
    fun isBusinessSupervisor(): Boolean {
        return customerIdProvider.getCorporateProfileInformation()?.customerInformation?.businessSupervisor ?: false
    }

    /**
     * Despite its name it returns nothing: the result arrives through ipsTermsApprovedEvent and
     * the ipsOnboarded flag, or through the confirmation, approval or error LiveData.
     */
    fun isIpsTermsApproved() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // Confirmation and approval checks come before the status code check, so a
                // response needing either is routed there whatever its code.
                runCatching {
                    val response = ipsOnboardingCheckUseCase(viewModelScope, Dispatchers.IO)
                    when {
                        response.checkForConfirmation() -> confirmationLiveData.value = response
                        response.checkForApproval() -> approvalLiveData.value = response
                        else -> {
                            // Codes 200 to 399 count as success, so a 204 or a 302 reaches the
                            // Boolean cast while a 400 goes to setErrorLiveData.
                            if(response.responseCode in 200..399){
                                setIpsOnboarded(response.response as Boolean, true)
                            }else {
                                setErrorLiveData(response)
                            }
                        }
                    }
                }.onFailure { t ->
                    when (t) {
                        is HttpException -> {
                            // An HTTP failure may still carry a body that needs confirmation or
                            // approval; when it can't be turned into a response, the raw exception
                            // goes to handleError instead.
                            val httpErrorResponse = t.toBaseResponse()

                            if (httpErrorResponse != null) {
                                when {
                                    httpErrorResponse.checkForConfirmation() -> confirmationLiveData.value =
                                        httpErrorResponse

                                    httpErrorResponse.checkForApproval() -> approvalLiveData.value =
                                        httpErrorResponse

                                    else -> handleError(httpErrorResponse)
                                }
                            } else {
                                handleError(t)
                            }
                        }

                        else -> {
                            handleError(t)
                        }
                    }
                }
            } finally {
                // Runs on success and on every failure branch, so the progress indicator is always
                // cleared when the call ends.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow as isIpsTermsApproved, but the result is the success field of the merchant
     * settings response, posted on receiveInvoicePaymentConsentEvent.
     */
    fun isReceiveInvoicePaymentConsentApproved() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                runCatching {
                    val response = merchantIbanSettingsRepository.isAgreementApproved()
                    when {
                        response.checkForConfirmation() -> confirmationLiveData.value = response
                        response.checkForApproval() -> approvalLiveData.value = response
                        else -> {
                            if(response.responseCode in 200..399){
                                // Casts the payload to MerchantSettingsResponse; a payload of
                                // another type throws here and is handled by the non-HTTP branch
                                // of onFailure.
                                receiveInvoicePaymentConsentEventSource.postValue((response.response as MerchantSettingsResponse).success)
                            }else {
                                setErrorLiveData(response)
                            }
                        }
                    }
                }.onFailure { t ->
                    when (t) {
                        is HttpException -> {
                            val httpErrorResponse = t.toBaseResponse()

                            if (httpErrorResponse != null) {
                                when {
                                    httpErrorResponse.checkForConfirmation() -> confirmationLiveData.value =
                                        httpErrorResponse

                                    httpErrorResponse.checkForApproval() -> approvalLiveData.value =
                                        httpErrorResponse

                                    else -> handleError(httpErrorResponse)
                                }
                            } else {
                                handleError(t)
                            }
                        }

                        else -> {
                            handleError(t)
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Currently the same as isBusinessSupervisor; updateMenuItems asks this method so the
     * receive-money rule is kept in one place.
     */
    fun shouldShowReceiveMoneySettings(): Boolean {
        return isBusinessSupervisor()
    }

    /**
     * Sets one entry to ACTIVE or PASSIVE, re-filters and republishes. For example, menuId 111
     * with isActive false marks the overdraft copy PASSIVE, so the new list is one item shorter.
     */
    fun updateMenuItemServiceStatus(
        menuId: Int,
        isActive: Boolean
    ) {
        // If no list has been published yet the chain stops at null and nothing is posted; an id
        // not in the list changes no item but the list is still filtered and republished.
        _productListLiveData.value?.copy()?.apply {
            // Only the first item with a matching id is changed, which is why the ids in the
            // companion object are kept distinct.
            firstOrNull { it.id == menuId }?.also {
                it.serviceStatus = when (isActive) {
                    true -> ProductMenuServiceStatus.ACTIVE
                    false -> ProductMenuServiceStatus.PASSIVE
                }
            }
        }?.filterVisibleItems()?.also {
            // An item removed here stays out of later updates through this method, since it is no
            // longer in the published list; only updateMenuItems brings it back.
            _productListLiveData.value = it
        }
    }

    /**
     * Rebuilds the whole menu from the item fields, so statuses set earlier by
     * updateMenuItemServiceStatus on copied items are not carried over. List order is display
     * order: six fixed entries, then the optional ones, then the five status-driven entries.
     */
    fun updateMenuItems() {
        val menuItems = arrayListOf(
            openNewAccountItem,
            openDepositItem,
            instantPaymentItem,
            myApplicationsItem,
            insuranceItem,
            smartPensionItem
        )

        // Smart Pay is shown only to retail users who have activated it; business users never see
        // it here.
        if (smartPayDataProvider.isSmartPayActivated() && customerIdProvider.getUserType() == UserType.RETAIL) {
            menuItems.add(smartPayItem)
        }

        if (shouldShowReceiveMoneySettings()) {
            menuItems.add(receiveMoneySettingsItem)
        }

        // These five are added last for every user; all but digitalLoanItem start as LOADING and
        // wait for a status update.
        menuItems.apply {
            add(investmentItem)
            add(installmentItem)
            add(creditCardItem)
            add(digitalLoanItem)
            add(overdraftItem)
        }

        // Assigned with value rather than postValue, so this method is expected to run on the main
        // thread.
        _productListLiveData.value = menuItems.filterVisibleItems()
    }

    /**
     * Ids are compared against item ids in updateMenuItemServiceStatus; callers pass them in to
     * mark an entry active or passive.
     */
    companion object {
        const val OPEN_NEW_ACCOUNT_MENU_ID = 101
        const val DEPOSIT_MENU_ID = 102
        const val APPLY_FOR_CREDIT_CARD_MENU_ID = 103
        const val MY_APPLICATIONS_MENU_ID = 104
        const val APPLY_NEW_INSURANCE = 105
        const val ENABLE_INVESTMENT = 106
        const val POST_INSTALLMENT_MENU_ID = 107
        const val SMART_PAY_MENU_ID = 108
        const val SMART_PENSION_MENU_ID = 109
        const val DIGITAL_LOAN_MENU_ID = 110
        const val APPLY_FOR_OVERDRAFT_MENU_ID = 111
        const val RECEIVE_MONEY_SETTINGS_MENU_ID = 112
        const val INSTANT_PAYMENT_MENU_ID = 113
    }
}
