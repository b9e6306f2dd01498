/*
 * Credit-card-group row with a nullable title and optional visibility, type 20002.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class CreditCardTitleView(val title: String?, val isVisible: Boolean? = null) : OverviewCreditCard(20002)
