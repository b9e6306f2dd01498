package al.com.bkt.mobile.bktutil.model

/**
 * Different app events. E.g. events that happen one part on the app and it should update some
 * other part of the app
 */
sealed class AppEvent {
    /**
     * Sealed hierarchy, so a `when` over AppEvent can be exhaustive and adding a subclass forces
     * every such `when` to handle it.
     */
    object InvestmentUserStatusUpdate : AppEvent()

    object SavingsAccountUpdate: AppEvent()

    /**
     * A class rather than an object because it carries the new position; instances compare by
     * identity, not by value.
     */
    class SmartPayNavPositionUpdate(val newPosition: Int) : AppEvent()

    object OverdraftApplicationHasBeenMade : AppEvent()

    object BeneficiaryListUpdate : AppEvent()

    object MoneyRequestListUpdate : AppEvent()

    object PensionUpdatedEvent: AppEvent()

    object InstantPaymentAccountListRefreshEvent: AppEvent()

    data object IpsOnboardedEvent: AppEvent()

    object InvoicePaymentConsentUpdateEvent: AppEvent()
}
