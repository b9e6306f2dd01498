package al.com.bkt.mobile.bktutil.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * @return Current locale
 */
fun Context.getCurrentLocale(): Locale =
    if (Build.VERSION.SDK_INT >= 24) {
        // From API 24 the configuration holds a locale list, and the first entry is the primary
        // one.
        resources.configuration.locales[0]
    } else {
        resources.configuration.locale
    }

/**
 * @return Boolean if permissions fine and coarse location are granted
 */
fun Context.hasLocationPermission(): Boolean {
    // Both fine and coarse must be granted, so a coarse-only grant returns false.
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
}

/**
 * @return [Boolean] if the permission POST_NOTIFICATIONS is granted or is not required
 */
fun Context.hasNotificationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // Permission is automatically granted on Android versions below 13
        true
    } else {
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    }
}

/**
 * @return Boolean if permission WRITE_EXTERNAL_STORAGE has been granted
 */
fun Context.hasWriteStoragePermission(): Boolean =
    (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
        PackageManager.PERMISSION_GRANTED) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 *  Start activity from given Intent
 */
fun Context.navigate(intent: Intent, onFailure: ((Throwable) -> Unit)? = null) {
    // An intent no installed app can handle throws here. Without onFailure the error is swallowed.
    try {
        startActivity(intent)
    } catch (t: Exception) {
        onFailure?.invoke(t)
    }
}

/**
 * Start activity from given Intent
 */
fun Fragment.navigate(intent: Intent, onFailure: ((Throwable) -> Unit)? = null) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    requireContext().navigate(intent, onFailure)
}
