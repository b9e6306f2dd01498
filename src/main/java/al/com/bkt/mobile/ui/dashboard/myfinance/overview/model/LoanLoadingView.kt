/*
 * Loan-group row that only carries a loading flag, under viewType 10003.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class LoanLoadingView(val isLoading: Boolean) : OverviewLoan(10003)
