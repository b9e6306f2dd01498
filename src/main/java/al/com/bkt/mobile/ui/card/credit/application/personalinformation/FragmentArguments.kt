/*
 * Supplies the fragment's arguments as a Bundle, reading them on each call and throwing
 * IllegalStateException when none were set.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Provides access to [Fragment.getArguments].
 */
class FragmentArguments(
    private val fragment: Fragment
) : Function0<Bundle> {

    override operator fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
