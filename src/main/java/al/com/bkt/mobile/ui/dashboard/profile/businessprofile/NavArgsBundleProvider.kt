/*
 * Returns the fragment's arguments bundle on demand, failing with IllegalStateException if none
 * were set.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
