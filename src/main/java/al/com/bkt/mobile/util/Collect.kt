/*
 * Collects a SharedFlow of events or a StateFlow of state from a Fragment, launched in the view
 * lifecycle scope so it ends with the view.
 */
package al.com.bkt.mobile.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T> Fragment.collectEvent(
    sharedFlow: SharedFlow<T>,
    action: (T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // lifecycle here is the fragment's own, so collection stops below RESUMED and restarts on
        // each resume.
        sharedFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect {
            action(it)
        }
    }
}

fun <T> Fragment.collectState(
    stateFlow: StateFlow<T>,
    action: (T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect {
            action(it)
        }
    }
}
