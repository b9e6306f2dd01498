// The start command's harness (not a test; `mvn test` skips it by name): runs the app under Robolectric from the
// manifest's MAIN/LAUNCHER activity with the gateway stand-in in-process, follows the activities it opens, and writes
// a PNG of the screen reached. Run with `mvn -Pstart test`; the PNG goes to -Dstart.png (default target/start/screen.png).
package al.com.bkt.mobile.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Native graphics make draw produce real pixels, and the qualifiers fix a 360x640 dp screen at
 * xhdpi, 720x1280 px. The listed shadows replace Play services availability, the fused location
 * client and Firebase messaging.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PlayServices.Availability::class, PlayServices.Locations::class, FirebaseMessagingStandIn::class])
class StartHarness {

    /**
     * The loop below advances the main looper in 100 ms steps and ends after 10 s of simulated
     * time with no new screen, that is after 100 quiet steps. At most 10 screens are followed.
     */
    companion object {
        private const val SETTLE_MS = 10_000L
        private const val STEP_MS = 100L
        private const val MAX_SCREENS = 10

        // The screen tests' stand-in; it runs before Robolectric creates the manifest's Application, so its onCreate already finds it.
        @BeforeClass
        @JvmStatic
        fun startGateway() = GatewayScreenTest.startGateway()

        @AfterClass
        @JvmStatic
        fun stopGateway() = GatewayScreenTest.stopGateway()
    }

    @After
    fun tearDown() {
        // Koin's global context outlives each Robolectric run, and starting it twice fails, so it
        // is stopped before the next Application is created.
        stopKoin()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest's MAIN/LAUNCHER intent; without one there is no screen to start from.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("No MAIN/LAUNCHER activity in the manifest of ${app.packageName} yet: " +
                "the start comes with the running app (SplashActivity and BKTSmartApp are not in the build yet).")
        var screen = open(launch)
        val trail = mutableListOf(screen.get().javaClass.name)
        var waited = 0L
        // Each step also sleeps 20 ms of real time, leaving room for work done off the main
        // thread. When a new screen opens, waited is reset: a start at step 30 means another 100
        // quiet steps before the capture.
        while (waited < SETTLE_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            Thread.sleep(20)
            waited += STEP_MS
            // Each step takes at most one started intent from the queue.
            val next = shadowOf(app).nextStartedActivity ?: continue
            // Starts outside the app's package, and any start after the tenth screen, are ignored,
            // but the step still counts toward the quiet time.
            if (next.component?.packageName != app.packageName || trail.size >= MAX_SCREENS) continue
            screen.pause().stop()
            // The previous screen is stopped as if sent to the background, and destroyed only if
            // it called finish.
            if (screen.get().isFinishing) screen.destroy()
            screen = open(next)
            trail += screen.get().javaClass.name
            waited = 0L
        }
        val out = File(System.getProperty("start.png") ?: "target/start/screen.png").absoluteFile
        out.parentFile.mkdirs()
        val bitmap = screenshot(screen.get())
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start: ${trail.joinToString(" -> ")}; screen reached written to $out (${bitmap.width}x${bitmap.height})")
    }

    /**
     * The class is taken from the intent's component, or else from the activity the package
     * manager resolves; setup then drives it through create, start and resume until it is visible.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): ActivityController<Activity> {
        val name = intent.component?.className
            ?: ApplicationProvider.getApplicationContext<Application>().packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: throw AssertionError("No activity answers $intent")
        val type = try {
            Class.forName(name) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            throw AssertionError("The manifest names $name, which is not in the build yet: the start comes with the running app.", e)
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    // The activity's window, then any dialog shown over it (centred, on the usual dim).
    private fun screenshot(activity: Activity): Bitmap {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        // A window that was never laid out has zero size; it is laid out to the display, 720x1280
        // px here.
        if (decor.width == 0 || decor.height == 0) layOut(decor, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        // Only showing dialogs owned by this activity, or by no activity, are drawn. Each one lays
        // its own dim over everything drawn before it.
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity.let { a -> a == null || a == activity } }.forEach {
            val view = it.window?.decorView ?: return@forEach
            if (view.width == 0 || view.height == 0) layOut(view, bitmap.width, bitmap.height)
            canvas.drawColor(Color.argb(153, 0, 0, 0))
            canvas.save()
            // Centres the dialog: a 600 px wide dialog on a 720 px bitmap is drawn from x = 60.
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /**
     * The width is exact and the height at most the given size, so content shorter than the screen
     * keeps its own height; the view is placed at the origin.
     */
    private fun layOut(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
