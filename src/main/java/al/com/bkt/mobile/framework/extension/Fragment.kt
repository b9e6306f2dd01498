package al.com.bkt.mobile.framework.extension

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Acts like the back key: the navigation graph pops, or the activity finishes.
 */
fun Fragment.goBack() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * Replaces the back key with [block] while [owner] is at least started.
 */
fun Fragment.handleBackPressed(owner: LifecycleOwner = viewLifecycleOwner, block: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(owner) { block() }
}
