/*
 * Loan-group row holding one label string, with view type 7003.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class LoanActionItem(val actionText: String) : OverviewLoan(7003)
