/*
 * Empty view model that supplies the success fragment's required type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.framework.BaseViewModel

class AddFundsSuccessViewModel : BaseViewModel()
