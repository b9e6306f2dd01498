package al.com.bkt.mobile.barcodescanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

/**
 * Barcode scanner implementation for PDF files.
 *
 * @property context The context used to open the PDF.
 * @property barcodeFormat List of barcode formats to detect.
 * @property uri The URI of the PDF file to scan for barcodes.
 * @property listener Callback function to receive scan results.
 * @constructor Creates a barcode scanner from a PDF file.
 */
class BarcodeScannerFromPDF(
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
    private var completedPages = 0

    /**
     * Initializes the barcode scanner with specified formats.
     */
    override fun initialize() {
        // Reads barcodeFormat[0], so an empty format list throws IndexOutOfBoundsException.
        options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                barcodeFormat[0],
                *barcodeFormat.toIntArray()
            )
            .build()
        scanner = BarcodeScanning.getClient(options)
    }

    /**
     * Starts scanning the PDF for barcodes.
     * Processes each page of the PDF to detect barcodes.
     * Results are delivered through the listener callback.
     */
    override fun startScanning() {
        val resultList = mutableListOf<BarcodeResult>()
        completedPages = 0
        try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val pdfRenderer = try { PdfRenderer(parcelFileDescriptor!!) } catch (e: IOException) { parcelFileDescriptor?.close(); throw e }

            val pageCount = pdfRenderer.pageCount

            for (i in 0 until pageCount) {
                val page: PdfRenderer.Page = pdfRenderer.openPage(i)
                // Page size is in points (1/72 inch), scaled to screen density: a 612-point width
                // at 420 dpi gives 420 * 612 / 72 = 3570 px. Multiplying before dividing keeps
                // integer truncation to the end.
                val bitmap = Bitmap.createBitmap(
                    context.resources.displayMetrics.densityDpi * page.width / 72,
                    context.resources.displayMetrics.densityDpi * page.height / 72,
                    Bitmap.Config.ARGB_8888
                )
                // A new ARGB_8888 bitmap is transparent; filling it white gives unpainted areas a
                // light background.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                val image = InputImage.fromBitmap(bitmap, 0)

                // Detection is asynchronous; every page appends to the same resultList.
                scanner.process(image)
                    .addOnSuccessListener { barcodes -> notifySuccess(PdfResultCollector(resultList), barcodes) }
                    .addOnFailureListener { e -> reportFailure(e) }
                    .addOnCompleteListener { onPageComplete(i, pageCount, resultList, it) }

                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next openPage.
                page.close()
            }
            pdfRenderer.close()

        } catch (e: IOException) {
            e.printStackTrace()
            listener(resultList)
        }
    }

    private fun notifySuccess(collector: (List<Barcode>) -> Unit, barcodes: List<Barcode>) {
        collector(barcodes)
    }

    private fun reportFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun onPageComplete(
        i: Int,
        pageCount: Int,
        results: List<BarcodeResult>,
        task: Task<List<Barcode>>,
    ) {
        // Only the completion, success or failure, of the page that finishes last triggers the listener.
        if (++completedPages == pageCount) {
            listener(results)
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

}
