/*
 * getBackStackEntry throws IllegalArgumentException when the destination is absent; that becomes
 * false.
 */
package al.com.bkt.mobile.extensions

import androidx.navigation.NavController

fun NavController.isFragmentInBackStack(destinationId: Int): Boolean = try {
    getBackStackEntry(destinationId)
    true
} catch (e: IllegalArgumentException) {
    false
}
