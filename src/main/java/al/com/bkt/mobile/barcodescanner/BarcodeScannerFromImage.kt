package al.com.bkt.mobile.barcodescanner

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

/**
 * Barcode scanner implementation for image files.
 *
 * @property context The context used to load the image.
 * @property barcodeFormat List of barcode formats to detect.
 * @property uri The URI of the image file to scan for barcodes.
 * @property listener Callback function to receive scan results.
 * @constructor Creates a barcode scanner from an image file.
 */
class BarcodeScannerFromImage(
    private val context: Context,
    private val barcodeFormat: List<Int>,
    private val uri: Uri,
    private val listener: (List<BarcodeResult>) -> Unit,
) : BarcodeScanner {

    /**
     * Set only by initialize(), so startScanning() before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var options: BarcodeScannerOptions
    private lateinit var scanner: com.google.mlkit.vision.barcode.BarcodeScanner

    /**
     * Initializes the barcode scanner with specified formats.
     */
    override fun initialize() {
        // Specify the barcode formats you want to scan for
        options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                barcodeFormat[0], // Start with the first format
                *barcodeFormat.toIntArray() // Add all formats
            )
            .build()
        // Building the options reads barcodeFormat[0], so an empty format list throws
        // IndexOutOfBoundsException.
        scanner = BarcodeScanning.getClient(options)
    }

    /**
     * Starts scanning the image for barcodes.
     * Loads the image from URI and processes it to detect barcodes.
     * Results are delivered through the listener callback.
     */
    override fun startScanning() {
        // Each outcome ends in one listener call: decoded results on success, or this list still
        // empty on failure.
        val resultList = mutableListOf<BarcodeResult>()
        try {
            // Reads the image here, throwing IOException if the URI can't be opened; detection
            // itself runs asynchronously.
            val image = InputImage.fromFilePath(context, uri)
            scanner.process(image)
                .addOnSuccessListener { barcodes -> notifySuccess(ImageResultCollector(resultList), barcodes) }
                .addOnFailureListener { e -> reportFailure(resultList, e) }
        } catch (e: IOException) {
            e.printStackTrace()
            listener(resultList)
        }
    }

    /**
     * Stops scanning for barcodes.
     * Note: This implementation performs no action.
     */
    override fun stopScanning() {
    }

    /**
     * Cleans up any resources used by the scanner.
     * Note: This implementation performs no action.
     */
    override fun destroy() {
    }

    /**
     * Inner so it can reach the outer listener; it appends, then reports the same list.
     */
    private inner class ImageResultCollector(
        private val collector: MutableList<BarcodeResult>,
    ) : (List<Barcode>) -> Unit {

        override fun invoke(barcodes: List<Barcode>) {
            // A barcode without displayValue is kept as an empty string.
            barcodes.forEach { barcode ->
                collector.add(GenericBarcodeResult(barcode.displayValue.orEmpty()))
            }
            listener(collector)
        }

    }

    private fun notifySuccess(collector: (List<Barcode>) -> Unit, barcodes: List<Barcode>) {
        collector(barcodes)
    }

    private fun reportFailure(results: List<BarcodeResult>, throwable: Throwable) {
        throwable.printStackTrace()
        listener(results)
    }

}
