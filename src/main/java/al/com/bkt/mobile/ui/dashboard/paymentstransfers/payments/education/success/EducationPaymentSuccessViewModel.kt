/*
 * Empty view model for the education payment success screen; everything comes from BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.success

import al.com.bkt.mobile.framework.BaseViewModel

class EducationPaymentSuccessViewModel : BaseViewModel()
