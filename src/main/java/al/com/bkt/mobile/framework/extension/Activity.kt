package al.com.bkt.mobile.framework.extension

import androidx.activity.ComponentActivity
import androidx.activity.addCallback

fun ComponentActivity.goBack() {
    onBackPressedDispatcher.onBackPressed()
}

/**
 * Replaces the back key with [block] while the activity is at least started.
 */
fun ComponentActivity.handleBackPressed(block: () -> Unit) {
    onBackPressedDispatcher.addCallback(this) { block() }
}
