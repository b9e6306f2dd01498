package kotlinx.android.synthetic.main.activity_secure

import android.app.Activity
import android.widget.FrameLayout
import com.seldalia.appsecurity.R

/**
 * The view accessor that the retired Kotlin Android Extensions plug-in generated for
 * activity_secure, which SecureActivity imports.
 */
val Activity.frameRoot: FrameLayout
    get() = requireViewById<FrameLayout>(R.id.frameRoot)
