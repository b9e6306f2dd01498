package al.com.bkt.mobile.barcodescanner

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * The barcode kinds the scanner reads: [code] is ML Kit's format, the name matches ZXing's, and
 * [shape] is the frame shown while scanning.
 */
enum class BarcodeFormat(val code: Int, val shape: ScanIndicatorView.Shape) {
    QR_CODE(Barcode.FORMAT_QR_CODE, ScanIndicatorView.Shape.SQUARE),
    CODE_128(Barcode.FORMAT_CODE_128, ScanIndicatorView.Shape.RECTANGLE),
    CODE_39(Barcode.FORMAT_CODE_39, ScanIndicatorView.Shape.RECTANGLE)
}
