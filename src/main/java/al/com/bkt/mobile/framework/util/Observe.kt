package al.com.bkt.mobile.framework.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [source] for as long as this owner lives; [block] gets each value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observe(source: LiveData<T>, block: (T) -> Unit) {
    source.observe(this, LifecycleObserverAdapter(block as (Any?) -> Unit))
}
