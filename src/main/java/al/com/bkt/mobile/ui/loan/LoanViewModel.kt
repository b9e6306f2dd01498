/*
 * Loan activity's view model; it declares nothing beyond BaseViewModel.
 */
package al.com.bkt.mobile.ui.loan

import al.com.bkt.mobile.framework.BaseViewModel

class LoanViewModel : BaseViewModel() {

}
