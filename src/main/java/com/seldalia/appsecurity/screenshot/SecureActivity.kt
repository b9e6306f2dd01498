/*
 * Base activity that inflates the subclass layout into the shared activity_secure container and
 * applies the screenshot policy read from AppSecurity. Under DECLINE_ALL the window gets
 * FLAG_SECURE in onCreate and keeps it. Under DECLINE_ONLY_BACKGROUND a guard view is shown and
 * the content hidden between onPause and onResume. When declineScreenRecording is set, onResume
 * adds FLAG_SECURE and onPause removes it unless the level is DECLINE_ALL.
 */
package com.seldalia.appsecurity.screenshot

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.appsecurity.R
import kotlinx.android.synthetic.main.activity_secure.*

abstract class SecureActivity : AppCompatActivity() {
    // Layout resource supplied by each subclass and inflated into frameRoot in onCreate.
    abstract val layoutId: Int
    private var guardView: View? = null
    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_secure)

        // Inflated with attachToRoot false and then added explicitly, so contentView holds the
        // subclass view itself for later visibility toggling.
        contentView = layoutInflater.inflate(layoutId, frameRoot, false)
        frameRoot.addView(contentView)

        (AppSecurity.screenShotDeclineLevel).let {
            when (it) {
                ScreenShotDeclineLevel.DECLINE_ALL ->
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                ScreenShotDeclineLevel.DECLINE_ONLY_BACKGROUND -> {
                    // The guard starts GONE and becomes visible only in onPause; under other
                    // levels guardView stays null.
                    guardView = layoutInflater
                        .inflate(AppSecurity.screenShotGuardView, frameRoot, false).also { view ->
                            frameRoot.addView(view)
                            view.visibility = View.GONE
                        }
                }
                ScreenShotDeclineLevel.DECLINE_NOTHING -> {
                }
            }
        }
    }

    override fun onPause() {
        AppSecurity.also {
            if (it.screenShotDeclineLevel == ScreenShotDeclineLevel.DECLINE_ONLY_BACKGROUND) {
                guardView?.visibility = View.VISIBLE
                contentView?.visibility = View.GONE
            }
            if (it.declineScreenRecording) {
                // Under DECLINE_ALL the flag set in onCreate must stay, so it is cleared only for
                // the other levels; onResume adds it back.
                if (it.screenShotDeclineLevel != ScreenShotDeclineLevel.DECLINE_ALL) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppSecurity.also {
            if (it.declineScreenRecording)
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            if (it.screenShotDeclineLevel == ScreenShotDeclineLevel.DECLINE_ONLY_BACKGROUND) {
                contentView?.visibility = View.VISIBLE
                guardView?.visibility = View.GONE
            }
        }
    }
}
