/*
 * Reads BarcodeReaderSettings from the launching intent and either decodes an image URI given in
 * those settings or runs live camera decoding once camera permission is granted. An optional
 * gallery button lets the user pick an image or document, which replaces the current `scanner`
 * with one built for that file. Every decoding path reports through `resultCallback`, which puts
 * the list into the result intent and finishes with RESULT_OK. Back presses, the back icon and a
 * refused permission finish without a successful result. The result launchers are property
 * initializers, so they are registered while the activity is constructed, before it starts.
 */
package al.com.bkt.mobile.barcodescanner

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.databinding.ActivityBarcodeScannerBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import java.io.Serializable
import java.util.Locale

class BarcodeScannerActivity : AppCompatActivity() {

    companion object {
        const val SETTINGS_KEY = "SETTINGS_KEY"
        const val BARCODE_RESULT_KEY = "BARCODE_RESULT_KEY"

        /**
         * Only the activity class is set here, so callers must add a BarcodeReaderSettings extra
         * under SETTINGS_KEY. Without it `settings` stays null, the gallery button is hidden and
         * the camera view is never given a decoder.
         */
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, BarcodeScannerActivity::class.java)
        }
    }

    private lateinit var binding: ActivityBarcodeScannerBinding

    /**
     * Holds the image or PDF scanner in use. The camera path decodes through `binding.barcodeView`
     * and leaves this null.
     */
    private var scanner: BarcodeScanner? = null
    private var settings: BarcodeReaderSettings? = null
    /**
     * Set once in onCreate. It picks the progress layout in updateUi and, in startScanning,
     * chooses between delegating to `scanner` and starting camera decoding.
     */
    private var fromImageUri: Boolean = false

    /**
     * The list is written as a Serializable extra, so the list instance given by each scanner must
     * be serializable. onDestroy nulls this callback, and every caller reaches it with `?.`, so
     * late results after destruction are dropped.
     */
    private var resultCallback: ((List<al.com.bkt.mobile.barcodescanner.BarcodeResult>) -> Unit)? = {
        val intent = Intent()
        intent.putExtra(BARCODE_RESULT_KEY, it as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerBackHandler()
        binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            onBackClicked(it)
        }

        settings = intent?.let {
            // API 33 added the typed getParcelableExtra. Older versions use the untyped call with
            // a safe cast, so an extra of another type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(SETTINGS_KEY, BarcodeReaderSettings::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(SETTINGS_KEY) as? BarcodeReaderSettings
            }
        }

        fromImageUri = settings?.uri != null

        setupGalleryButton()
        updateUi()
        initScanner()
    }

    override fun onDestroy() {
        settings = null
        resultCallback = null

        scanner?.destroy()
        scanner = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera preview and decoding while the activity is not in the foreground.
        // onResume restarts them.
        binding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    private fun initScanner() {
        // resultCallback is only null after onDestroy, so in practice this always runs from
        // onCreate.
        resultCallback?.let { cb ->
            if (settings?.uri != null) {
                // initialize must run before startScanning. Because fromImageUri is true on this
                // path, the activity's startScanning forwards to this scanner.
                scanner = BarcodeScannerFromImage(
                    context = this,
                    barcodeFormat = settings?.barcodeFormat?.map { it.code } ?: emptyList(),
                    uri = settings?.uri ?: Uri.EMPTY,
                    listener = cb
                ).apply {
                    initialize()
                }
                startScanning()
            } else {
                // The camera path is gated by the permission flow, which ends in startScanning or
                // finish.
                requestCameraPermission()
            }
        }
    }

    private fun updateUi() {
        settings?.let { settings ->
            if (fromImageUri) {
                binding.nonBlockingProgress.visibility = View.VISIBLE
                binding.cameraScanningGroup.visibility = View.GONE
            } else {
                binding.nonBlockingProgress.visibility = View.GONE
                binding.cameraScanningGroup.visibility = View.VISIBLE
            }
            binding.tvBarcodeReaderTitle.text = settings.title
            binding.tvBarcodeReaderDescription.text = settings.description

            // When no toolbar title is given, the view keeps whatever visibility the layout sets.
            if (settings.toolbarTitle != null) {
                binding.tvToolbarTitle.visible()
                binding.tvToolbarTitle.text = settings.toolbarTitle
            }
        }
    }

    private fun onBackClicked(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Called by permissionLauncher. A denial, including a permanent one where the system returns
     * at once without prompting, shows a toast and closes the screen.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startScanning()
        } else {
            Toast.makeText(
                this,
                localizedText(R.string.barcode_reader_permission_required),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    private val imageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ::onImagePicked)

    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument(), ::onDocumentPicked)

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    //region Gallary Utils
    private fun onDocumentPicked(uri: Uri?) {
        // A null URI means the user backed out of the picker, and the current screen state is left
        // as is.
        uri ?: return

        val mimeType = getMimeType(uri)

        resultCallback?.let {
            // The match is a substring test, so "application/pdf" selects the PDF scanner. A null
            // or non-PDF type falls back to image decoding.
            scanner = if (mimeType?.contains("pdf") == true) {
                BarcodeScannerFromPDF(
                    context = this,
                    barcodeFormat = settings?.barcodeFormat?.map { it.code } ?: emptyList(),
                    uri = uri,
                    listener = it
                )
            } else {
                BarcodeScannerFromImage(
                    context = this,
                    barcodeFormat = settings?.barcodeFormat?.map { it.code } ?: emptyList(),
                    uri = uri,
                    listener = it
                )
            }
            scanner?.initialize()
            // This calls the scanner directly rather than the activity's startScanning. In camera
            // mode fromImageUri is false, so that method would rebuild the camera decoder instead
            // of decoding the picked file.
            scanner?.startScanning()
        }
    }

    private fun onImagePicked(uri: Uri?) {
        uri ?: return

        resultCallback?.let {
            scanner = BarcodeScannerFromImage(
                context = this,
                barcodeFormat = settings?.barcodeFormat?.map { it.code } ?: emptyList(),
                uri = uri,
                listener = it
            ).apply {
                initialize()
                startScanning()
            }
        }

    }

    private fun getMimeType(uri: Uri): String? {
        // Content URIs get their type from the providing app. Other schemes guess it from the
        // extension, which is lowercased first, so "scan.PDF" maps like "scan.pdf".
        val mimeType: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(Locale.getDefault())
            )
        }

        return mimeType
    }

    //endregion

    private fun requestCameraPermission() {
        // There are three outcomes: already granted starts at once, a needed rationale shows the
        // dialog first, otherwise the system prompt is launched directly.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startScanning()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                runOnUiThread {
                    showPermissionRationale()
                }
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun registerBackHandler() {
        handleBackPressed {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun showPermissionRationale() {
        // The dialog cannot be cancelled, so the user must either continue to the system prompt or
        // leave the screen.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(
                localizedText(
                    R.string.barcode_reader_permission_required_title
                )
            )
            .setMessage(
                localizedText(
                    R.string.barcode_reader_permission_required_description
                )
            )
            .setPositiveButton(
                localizedText(
                    R.string.barcode_reader_permission_required_positive_button
                )
            ) { dialog, which ->
                onRationaleConfirmed(dialog, which)
            }
            .setNegativeButton(
                localizedText(
                    R.string.barcode_reader_permission_required_negative_button
                )
            ) { dialog, which ->
                onRationaleDeclined(dialog, which)
            }
            .show()
    }

    private fun onRationaleConfirmed(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        dialog.dismiss()
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun onRationaleDeclined(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        dialog.dismiss()
        Toast.makeText(
            this,
            localizedText(R.string.barcode_reader_permission_required),
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    private fun setupGalleryButton() {
        // Anything other than an explicit true, including null settings, hides the button.
        if (settings?.allowScanFromGallery == true) {
            binding.tvScanFromGallery.visible()
            binding.tvScanFromGallery.text = localizedText(
                R.string.scan_from_gallery_button_title
            )

            binding.tvScanFromGallery.click {
                val mimeTypes = settings?.scanFromGalleryMimeTypes ?: emptyList()

                // A list holding only IMAGE, or an empty list, uses GetContent with the image
                // type. Any other list, for example IMAGE plus one more type, uses OpenDocument
                // with all its MIME strings, and the result is routed by getMimeType in
                // onDocumentPicked.
                if (mimeTypes.isNotEmpty()) {
                    if (mimeTypes.size == 1 && mimeTypes.firstOrNull() == BarcodeScannerMimeType.IMAGE) {
                        imageLauncher.launch(BarcodeScannerMimeType.IMAGE.mimeType)
                    } else {
                        documentLauncher.launch(mimeTypes.map { it.mimeType }.toTypedArray())
                    }
                } else {
                    imageLauncher.launch(BarcodeScannerMimeType.IMAGE.mimeType)
                }
            }
        } else {
            binding.tvScanFromGallery.gone()
        }
    }

    private fun startScanning() {
        // Camera scanner
        if (!fromImageUri) {
            // Settings are read again from the intent rather than from the field, so this path
            // does not depend on the field still being set.
            val settings = intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(SETTINGS_KEY, BarcodeReaderSettings::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>(SETTINGS_KEY) as? BarcodeReaderSettings
                }
            }

            val list = ArrayList<com.google.zxing.BarcodeFormat>()
            // The loop redoes setup for every format, so after the last pass the decoder factory
            // holds every requested format. The indicator shows the last format's shape, and
            // decodeContinuous is registered again each time. An empty or missing format list
            // starts no decoding. valueOf throws if a name has no matching ZXing format.
            settings?.barcodeFormat?.forEach {
                list.add(com.google.zxing.BarcodeFormat.valueOf(it.name))
                binding.scanIndicator.setIndicatorShape(it.shape)
                binding.barcodeView.decoderFactory = DefaultDecoderFactory(list)
                binding.barcodeView.decodeContinuous { result -> handleResult(result) }
            }
        } else {
            scanner?.startScanning()
        }
    }

    private fun handleResult(result: BarcodeResult) {
        // Reads with no text are skipped, and decoding continues. The first read with text is
        // wrapped in a one-element list, and the callback finishes the activity.
        if (result.text != null) {
            resultCallback?.invoke(
                listOf(
                    GenericBarcodeResult(
                        value = result.text
                    )
                )
            )
        }
    }
}
