/*
 * Empty view model that supplies the settings activity's required type parameter.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business

import al.com.bkt.mobile.framework.BaseViewModel

class InvoicePaymentSettingsActivityViewModel : BaseViewModel() {
}
