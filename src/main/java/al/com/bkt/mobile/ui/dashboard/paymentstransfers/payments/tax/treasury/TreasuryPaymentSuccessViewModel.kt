/*
 * Adds nothing to BaseViewModel and serves as the success fragment's view model type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.framework.BaseViewModel

class TreasuryPaymentSuccessViewModel : BaseViewModel()
