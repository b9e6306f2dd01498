/*
 * Holds the chosen scan mode as a single-event value and exposes it read-only as LiveData.
 * startBarcodeScanner writes the mode; the fragment observes it to launch the scanner and reads it
 * again when scan results come back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

class EInvoiceMenuViewModel : BaseViewModel() {
    private val barcodeScanModeEvent = SingleLiveEvent<EInvoiceBarcodeScanMode>()
    val startBarcodeScannerByMode: LiveData<EInvoiceBarcodeScanMode> = barcodeScanModeEvent

    // E-invoice payloads contain at least two ';' separators
    fun isValidEInvoiceData(data: String): Boolean = data.count { it == ';' } > 1

    fun startBarcodeScanner(mode: EInvoiceBarcodeScanMode) {
        barcodeScanModeEvent.value = mode
    }
}
