/*
 * Empty view model that gives the payments activity its BaseViewModel type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments

import al.com.bkt.mobile.framework.BaseViewModel

class PaymentsViewModel() : BaseViewModel()
