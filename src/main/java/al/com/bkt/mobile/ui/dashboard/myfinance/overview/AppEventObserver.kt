/*
 * Routes app-wide events to the overview view model. Each of four event types posts to its own
 * observable value: true for money-request and savings-account updates, and Unit for pension and
 * investment-status updates. Any other event is ignored.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.bktutil.model.AppEvent

/**
 * Forwards [AppEvent]s to the matching observable values of the [OverviewViewModel].
 */
internal class AppEventObserver(
    private val model: OverviewViewModel,
) : (AppEvent) -> Unit {

    /**
     * The checks run in order and each match returns, so at most one value is posted per event.
     */
    override fun invoke(appEvent: AppEvent) {
        if (appEvent is AppEvent.MoneyRequestListUpdate) {
            model.moneyRequestListUpdated.postValue(true)
            return
        }
        if (appEvent is AppEvent.PensionUpdatedEvent) {
            model.pensionUpdated.postValue(Unit)
            return
        }
        if (appEvent is AppEvent.InvestmentUserStatusUpdate) {
            model.investmentUserStatusUpdated.postValue(Unit)
            return
        }
        if (appEvent is AppEvent.SavingsAccountUpdate) {
            model.savingsAccountUpdated.postValue(true)
        }
    }
}
