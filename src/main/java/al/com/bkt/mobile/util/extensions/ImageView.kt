/*
 * A data-binding adapter that renders a string as a QR bitmap; a null bitmap leaves the current
 * image unchanged.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.bktutil.extensions.toQrBitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("srcQR")
fun ImageView.setSrcQR(qr: String) {
    val imageBitmap = qr.toQrBitmap()

    imageBitmap?.let { this.setImageBitmap(it) }
}
