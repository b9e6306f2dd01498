/*
 * Inflates the connection-lost layout through its binding, plays the connection-failure animation
 * and opens the system wireless settings when the button is tapped. The style is set in onCreate,
 * before any view or dialog exists, so the sheet uses the full-screen style.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.databinding.BottomSheetConnectionLostBinding
import al.com.bkt.mobile.framework.success.Animation
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown while the device has no network; its button opens the system's network settings.
 */
class BottomSheetConnectionLost : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: BottomSheetConnectionLostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which onCreate
        // guarantees.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = BottomSheetConnectionLostBinding.inflate(inflater, container, false)
        binding.ivAnimation.setAnimation(Animation.CONNECTION_FAIL.asset)
        binding.btnGoSettings.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        return binding.root
    }

    companion object {
        fun newInstance() = BottomSheetConnectionLost()
    }
}
