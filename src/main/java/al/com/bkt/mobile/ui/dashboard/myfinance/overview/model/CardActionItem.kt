/*
 * Credit-card-group row holding one label string, view type 5002.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class CardActionItem(val actionText: String) : OverviewCreditCard(5002)
