/*
 * Opens the scanner with settings as a payment screen passes them, then checks the titles shown.
 * It builds the BarcodeView's decoder and feeds it generated images: the two requested formats
 * decode and a third format gives null. It then calls the view's private callback with a read QR
 * result. That result must come back in the activity's result intent and must finish the activity.
 */
package al.com.bkt.mobile.barcodescanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.journeyapps.barcodescanner.BarcodeResult as CameraResult

/**
 * The camera scanner as a payment screen opens it: the camera's decoder reads the formats the
 * settings ask for, and the first code read goes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeScannerActivityTest {

    @Test
    fun aCodeOfARequestedFormatIsReadAndHandedBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Camera permission is granted before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val settings = BarcodeReaderSettings(
            title = "Scan the bill",
            description = "Hold the code inside the frame",
            barcodeFormat = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128),
            toolbarTitle = "Pay a bill"
        )
        // The settings reach the activity only as this intent extra.
        val intent = BarcodeScannerActivity.callingIntent(app).putExtra(BarcodeScannerActivity.SETTINGS_KEY, settings)
        val activity = Robolectric.buildActivity(BarcodeScannerActivity::class.java, intent).setup().get()

        assertEquals("Scan the bill", activity.findViewById<TextView>(R.id.tv_barcode_reader_title).text.toString())
        assertEquals("Pay a bill", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())

        val barcodeView = activity.findViewById<BarcodeView>(R.id.barcode_view)
        // Built with empty hints, so the formats it reads come from the activity's settings.
        val decoder = barcodeView.decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>())
        assertEquals("BILL-0042", decoder.decode(image("BILL-0042", com.google.zxing.BarcodeFormat.QR_CODE)).text)
        assertEquals("BILL-0042", decoder.decode(image("BILL-0042", com.google.zxing.BarcodeFormat.CODE_128)).text)
        // CODE_39 was not in the settings, so decoding it gives null rather than the text.
        assertNull(decoder.decode(image("BILL-0042", com.google.zxing.BarcodeFormat.CODE_39)))

        // The camera's decoder hands what it reads to the callback that the activity set.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(barcodeView) as BarcodeCallback
        // Acts as one read from the camera: a QR result with no raw bytes and no result points.
        callback.barcodeResult(CameraResult(Result("BILL-0042", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(
            listOf(GenericBarcodeResult("BILL-0042")),
            shadowOf(activity).resultIntent.getSerializableExtra(BarcodeScannerActivity.BARCODE_RESULT_KEY)
        )
        assertTrue(activity.isFinishing)
    }

    /**
     * Encodes the text into a bit matrix about 300 by 300 and turns it into an image the decoder
     * can read.
     */
    private fun image(text: String, format: com.google.zxing.BarcodeFormat): RGBLuminanceSource {
        val matrix = MultiFormatWriter().encode(text, format, 300, 300)
        // Pixels are row-major: index i maps to column i % width and row i / width; with width
        // 300, i = 301 gives (1, 1). Set bits become opaque black and clear ones opaque white.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix[i % matrix.width, i / matrix.width]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        return RGBLuminanceSource(matrix.width, matrix.height, pixels)
    }
}
