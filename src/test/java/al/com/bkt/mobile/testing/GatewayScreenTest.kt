package al.com.bkt.mobile.testing

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.R as AuthR
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register.TransferToMobileRegistrationActivity
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.gateway.GatewayServer
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/**
 * Base of the screen tests: the gateway stand-in runs for the class (the app reaches it through
 * gateway.url), Robolectric creates BKTSmartApp, whose Koin is stopped after each test. The
 * helpers open screens, act on views and read what they show, as SignInTest does.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PlayServices.Availability::class, PlayServices.Locations::class, FirebaseMessagingStandIn::class, FingerprintSensor::class])
abstract class GatewayScreenTest {

    companion object {
        var gateway: GatewayServer? = null

        @BeforeClass
        @JvmStatic
        fun startGateway() {
            FakeAndroidKeyStore.install()
            gateway = GatewayServer.start(0).also { System.setProperty("gateway.url", it.baseUrl); GatewayCertificate.trust(it) }
        }

        @AfterClass
        @JvmStatic
        fun stopGateway() {
            System.clearProperty("gateway.url")
            gateway?.stop()
        }
    }

    /** The device is online, as the screens that check the connection first expect. */
    @Before
    fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @After
    fun stopAppKoin() {
        stopKoin()
    }

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    protected fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle(500) }

    /** The next activity the app started, as its Intent. */
    protected fun nextStarted(): Intent? {
        repeat(100) {
            shadowOf(app).nextStartedActivity?.let { return it }
            idle(100)
        }
        return null
    }

    /** Runs the activity [intent] starts for [caller]'s result, lets [act] work in it until it finishes, and hands its result back to [caller]. */
    protected fun <T : Activity> runForResult(caller: Activity, type: Class<T>, intent: Intent, act: (T) -> Unit) {
        val started = open(type, intent)
        act(started)
        idleUntil { started.isFinishing }
        shadowOf(caller).receiveResult(intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    }

    /** Approves the terms [intent] opens in the document viewer and hands the viewer's result back to [caller]. */
    protected fun approveInViewer(caller: Activity, intent: Intent) {
        assertEquals(NewDocumentViewerActivity::class.java.name, intent.component?.className)
        runForResult(caller, NewDocumentViewerActivity::class.java, intent) { tap(it.findViewById(R.id.btn_agreement_approve)) }
    }

    /** The registration for transfers to mobile numbers that [menu] started: Register, Continue, and its result back to [menu]. */
    protected fun registerForMobileTransfers(menu: Activity) =
        runForResult(menu, TransferToMobileRegistrationActivity::class.java, nextStarted()!!) {
            tap(it.findViewById(R.id.app_btn_register))
            idle(1_000)
            tap(it.findViewById(R.id.app_btn_primary))
        }

    /** Orders to other banks after the cut-off time go out the next business day: as a rule, the stand-in's clock is a weekday morning. */
    protected fun beforeTheCutOff(): TestRule = object : ExternalResource() {
        override fun before() { gateway!!.state.clock = Clock.fixed(Instant.parse("2026-12-16T08:00:00Z"), ZoneOffset.UTC) }
        override fun after() { gateway!!.state.clock = Clock.systemDefaultZone() }
    }

    /** Runs the main looper until [done] holds (or ~20 s pass, for a loaded 2-core machine), leaving the gateway's replies time to arrive. */
    protected fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            idle(100)
            Thread.sleep(40)
        }
    }

    protected fun idle(ms: Long) {
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Types into an EditText, or into the first one inside an input view. */
    protected fun type(field: View, text: String) {
        editText(field)!!.setText(text)
        idle(300)
    }

    /** Types into a field as a user does, after tapping into it: an AppTextField tells its listener only while focused. */
    protected fun enter(field: View, text: String) {
        editText(field)!!.requestFocus()
        type(field, text)
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    /** What a user can press: a view that is shown, enabled and not covered by a dialog its activity shows; anything else fails the test. */
    private fun pressable(view: View): View {
        check(view.isShown) { "not shown, a user can't press it: $view" }
        check(view.isEnabled) { "disabled, a user can't press it: $view" }
        val activity = activityOf(view.context)
        val top = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.isShown == true && activityOf(it.context) === activity }
        check(top == null || top.window!!.decorView === view.rootView) {
            val shownBy = (activity as? FragmentActivity)?.supportFragmentManager?.let(::dialogFragments)?.firstOrNull { it.dialog === top }
            "covered by a shown ${shownBy?.javaClass?.simpleName ?: top!!.javaClass.simpleName} ${texts(top!!.window!!.decorView)}, a user can't press it: $view"
        }
        return view
    }

    private fun activityOf(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

    /** Runs the main looper until the dialogs [activity] shows have closed (messages close by themselves after a few seconds). */
    protected fun dialogsGone(activity: FragmentActivity) = idleUntil { dialogs(activity.supportFragmentManager).none { it.isShown } }

    /** Signs [customerNumber] in and opens the dashboard as the app does then; the "Fast login" offer that soon covers it is answered Later, as a user does. */
    protected fun signedInDashboard(customerNumber: String = "1000001"): DashboardActivity {
        SignedIn.signIn(gateway!!, customerNumber)
        return open(DashboardActivity::class.java, DashboardActivity.callingIntent(app, tempPass = "")).also(::laterOnFastLogin)
    }

    /** Answers Later on the "Fast login" offer that the dashboard shows 1.5 s after it opens (where the customer may use it). */
    protected fun laterOnFastLogin(dashboard: DashboardActivity) {
        idle(2_000)
        dialogView(dashboard.supportFragmentManager, R.id.btn_later)?.let(::tap)
    }

    /** A click as a user's: only on a view a user can press (pressable). */
    protected fun click(view: View) {
        pressable(view).performClick()
    }

    /** A finger's press and release: primary buttons act on the release only, not on performClick. */
    protected fun tap(view: View) {
        pressable(view)
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(300)
    }

    /** Clicks the nearest clickable view around the text shown under [root]. */
    protected fun tap(root: View, text: String) {
        val label = views(root).firstOrNull { it is TextView && it.text.toString() == text } ?: error("no $text in ${texts(root)}")
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.let(::click)
        idle(500)
    }

    /** Sign-in's one-time password (the stand-in's 123456), then [password] twice on the new-password screen and Next once it is enabled. */
    protected fun otpThenNewPassword(login: FragmentActivity, nav: NavController, password: String) {
        idleUntil { nav.currentDestination?.id == AuthR.id.otpFragment }
        idle(1_000)
        type(login.findViewById(AuthR.id.et_otp), "123456")
        idleUntil { nav.currentDestination?.id == AuthR.id.newPasswordFragment }
        idle(500)
        tap(views(login.findViewById(AuthR.id.et_password)).first { it is EditText })
        type(login.findViewById(AuthR.id.et_password), password)
        tap(views(login.findViewById(AuthR.id.et_repeat_password)).first { it is EditText })
        type(login.findViewById(AuthR.id.et_repeat_password), password)
        val next = login.findViewById<View>(AuthR.id.btn_next)
        idleUntil { next.isEnabled }
        assertTrue(shownTexts(login).toString(), next.isEnabled)
        click(next)
    }

    /** Clicks the nearest clickable view around the first text under [root] that contains [text] (or that text itself). */
    protected fun clickAroundText(root: View, text: String) {
        val label = views(root).firstOrNull { it is TextView && it.text.contains(text) } ?: error("no view shows $text: ${texts(root)}")
        click(generateSequence(label) { it.parent as? View }.firstOrNull { it.isClickable } ?: label)
    }

    /** The user allows what the system's permission dialog asks for the activity's last request. */
    protected fun allowRequestedPermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idle(500)
    }

    protected fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the activity's window and of every dialog its fragments show. */
    protected fun shownTexts(activity: FragmentActivity): List<String> =
        texts(activity.window.decorView) + dialogs(activity.supportFragmentManager).flatMap { texts(it) }

    /** The windows of the dialogs and bottom sheets that [fm]'s fragments (or theirs) show, each fragment's before its children's. */
    protected fun dialogs(fm: FragmentManager): List<View> = dialogFragments(fm).mapNotNull { it.dialog?.window?.decorView }

    private fun dialogFragments(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f -> listOfNotNull(f as? DialogFragment) + dialogFragments(f.childFragmentManager) }

    /** The window of the first dialog or bottom sheet that [fm]'s fragments (or theirs) show. */
    protected fun dialogRoot(fm: FragmentManager): View? = dialogs(fm).firstOrNull()

    /** The view [id] of a dialog or bottom sheet that [fm]'s fragments (or theirs) show. */
    protected fun dialogView(fm: FragmentManager, id: Int): View? = dialogs(fm).firstNotNullOfOrNull { it.findViewById<View>(id) }
}
