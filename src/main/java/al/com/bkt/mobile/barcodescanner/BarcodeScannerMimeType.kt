package al.com.bkt.mobile.barcodescanner

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

/**
 * Value class representing MIME types supported by the barcode scanner.
 */
@JvmInline
@Parcelize
value class BarcodeScannerMimeType private constructor(val mimeType: String) : Parcelable {
    companion object {
        /**
         * MIME type for any image file.
         */
        val IMAGE = BarcodeScannerMimeType("image/*")

        /**
         * MIME type for PDF documents.
         */
        val PDF = BarcodeScannerMimeType("application/pdf")
    }
}
