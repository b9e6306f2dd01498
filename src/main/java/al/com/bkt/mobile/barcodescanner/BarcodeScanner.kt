package al.com.bkt.mobile.barcodescanner

/**
 * A source of barcodes (an image, a PDF) scanned once started.
 */
interface BarcodeScanner {
    fun initialize()

    fun startScanning()

    fun stopScanning()

    fun destroy()
}
