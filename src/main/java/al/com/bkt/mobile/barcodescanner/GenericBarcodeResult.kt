package al.com.bkt.mobile.barcodescanner

/**
 * A barcode read from the camera, an image or a PDF: just its text.
 */
data class GenericBarcodeResult(val value: String) : BarcodeResult {
    override val displayValue: String
        get() = value
}
