/*
 * A view model that adds no state or members to BaseViewModel.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.success

import al.com.bkt.mobile.framework.BaseViewModel

class InvoicePaymentSettingsSuccessViewModel : BaseViewModel()
