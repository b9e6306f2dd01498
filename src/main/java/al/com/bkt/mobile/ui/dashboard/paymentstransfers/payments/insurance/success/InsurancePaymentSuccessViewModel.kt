/*
 * Empty BaseViewModel subclass that gives the success fragment its own view model type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.success

import al.com.bkt.mobile.framework.BaseViewModel

class InsurancePaymentSuccessViewModel : BaseViewModel()
