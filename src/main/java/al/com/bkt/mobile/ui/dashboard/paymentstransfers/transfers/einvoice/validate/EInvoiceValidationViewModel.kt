/*
 * Empty view model; the validation screen works from navigation arguments alone.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.validate

import al.com.bkt.mobile.framework.BaseViewModel

class EInvoiceValidationViewModel : BaseViewModel() {
}
