/*
 * Credit-card-group row holding only a loading flag, view type 10002.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class CreditCardLoadingView(val isLoading: Boolean) : OverviewCreditCard(10002)
