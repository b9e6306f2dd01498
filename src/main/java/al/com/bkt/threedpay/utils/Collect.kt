/*
 * Collects a flow in the fragment view's lifecycle scope, running action only while the view is at
 * least STARTED.
 */
package al.com.bkt.threedpay.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T> Fragment.collectEvent(
    flow: Flow<T>,
    action: (T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
            action(it)
        }
    }
}

/**
 * A StateFlow is collected the same way; its current value arrives again on each restart.
 */
fun <T> Fragment.collectState(
    stateFlow: StateFlow<T>,
    action: (T) -> Unit,
) = collectEvent(stateFlow, action)
