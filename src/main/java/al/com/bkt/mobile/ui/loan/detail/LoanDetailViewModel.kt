/*
 * Holds the loan shown by the detail screen. initLoanItem must run before loanItem is read, or
 * reading it throws.
 */
package al.com.bkt.mobile.ui.loan.detail

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail

class LoanDetailViewModel : BaseViewModel() {
    lateinit var loanItem: LoanDetail
        private set

    fun initLoanItem(loanItem: LoanDetail) {
        this.loanItem = loanItem
    }

}
