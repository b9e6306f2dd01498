package al.com.bkt.mobile.barcodescanner

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What BarcodeScannerActivity shows and reads. With [uri] set it scans that image instead of the
 * camera.
 */
@Parcelize
data class BarcodeReaderSettings(
    val title: String,
    val description: String,
    val barcodeFormat: List<BarcodeFormat>,
    val toolbarTitle: String? = null,
    val uri: Uri? = null,
    val allowScanFromGallery: Boolean = false,
    val scanFromGalleryMimeTypes: List<BarcodeScannerMimeType> = emptyList()
) : Parcelable
