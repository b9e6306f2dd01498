/*
 * Loan-group row with a nullable title and optional visibility, type 20003.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class LoanTitleView(val title: String?, val isVisible: Boolean? = null) : OverviewLoan(20003)
