/*
 * Declares an insurance view model that adds nothing to BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.framework.BaseViewModel

class InsuranceViewModel : BaseViewModel()
