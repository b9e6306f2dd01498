package al.com.bkt.mobile.framework.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The same as [LifecycleOwner.observe], with the owner passed first.
 */
fun <T> observe(owner: LifecycleOwner, source: LiveData<T>, block: (T) -> Unit) {
    owner.observe(source, block)
}
