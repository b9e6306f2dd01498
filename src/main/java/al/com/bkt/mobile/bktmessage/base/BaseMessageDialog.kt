/*
 * Base for bottom-anchored message dialogs. Subclasses supply a layout and a background drawable,
 * which onCreateView and onStart apply, with full width and wrap-content height. onViewCreated
 * reads a DisplayDuration from the arguments and, unless it is Long.MAX_VALUE milliseconds,
 * schedules a dismissal after that delay. Subclasses fill the arguments under the KEY_ constants
 * and must call super.onViewCreated.
 */
package al.com.bkt.mobile.bktmessage.base

import al.com.bkt.mobile.bktmessage.DisplayDuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseMessageDialog : DialogFragment() {
    abstract fun layout(): Int
    abstract fun insetDialogDrawable(): Int

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_DESCRIPTION = "description"
        const val KEY_DURATION = "duration"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(layout(), container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The modified attributes are assigned back so the window applies the new bottom
            // gravity.
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.BOTTOM
            }
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    requireContext(), insetDialogDrawable()
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed overload is used. Older versions cast instead, so a missing or
        // mismatched value gives null and no auto-dismiss.
        val duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(KEY_DURATION, DisplayDuration::class.java)
        } else {
            requireArguments().getSerializable(KEY_DURATION) as? DisplayDuration
        }

        // A duration of Long.MAX_VALUE keeps the dialog open until dismissed manually
        if (duration != null && duration.inWholeMilliseconds != Long.MAX_VALUE) {
            // The fragment's lifecycleScope cancels the pending delay if the fragment is destroyed
            // first. dismissAllowingStateLoss avoids an exception if state was already saved.
            lifecycleScope.launch {
                delay(duration.inWholeMilliseconds)
                this@BaseMessageDialog.dismissAllowingStateLoss()
            }
        }
    }
}
