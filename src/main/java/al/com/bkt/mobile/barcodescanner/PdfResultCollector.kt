/*
 * Appends each detected barcode's display value to the caller's list, which the PDF scanner shares
 * across all pages.
 */
package al.com.bkt.mobile.barcodescanner

import com.google.mlkit.vision.barcode.common.Barcode

internal class PdfResultCollector(private val list: MutableList<BarcodeResult>) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        // A null display value is stored as an empty string.
        barcodes.forEach { barcode ->
            list.add(GenericBarcodeResult(barcode.displayValue.orEmpty()))
        }
    }
}
