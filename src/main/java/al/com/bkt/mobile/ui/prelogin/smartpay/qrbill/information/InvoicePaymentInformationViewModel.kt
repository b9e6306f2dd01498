/*
 * Holds no state or logic of its own beyond BaseViewModel.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.information

import al.com.bkt.mobile.framework.BaseViewModel

class InvoicePaymentInformationViewModel : BaseViewModel() {

}
