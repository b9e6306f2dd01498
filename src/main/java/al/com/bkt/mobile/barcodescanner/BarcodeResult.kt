package al.com.bkt.mobile.barcodescanner

import java.io.Serializable

/**
 * A decoded barcode, handed back to the caller in the result intent.
 */
interface BarcodeResult : Serializable {
    val displayValue: String
}
