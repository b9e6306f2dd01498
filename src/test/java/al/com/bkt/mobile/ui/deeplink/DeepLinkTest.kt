package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A link on the bank's host with a communication's id: the system hands it to the app, which shows that communication. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : GatewayScreenTest() {

    @Test
    fun aLinkWithACommunicationIdOpensItsTemplate() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://gateway.example/communications?id=TPL2"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = app.packageManager.resolveActivity(link, 0)?.activityInfo
        assertEquals(DeepLinkHandlerActivity::class.java.name, handler?.name)

        val screen = open(DeepLinkHandlerActivity::class.java, link.setClassName(app, handler!!.name))
        // The public template TPL2 of stubs/gateway/data.json arrives and the progress gives way to it.
        idleUntil { !screen.findViewById<View>(R.id.progress).isShown }
        click(screen.findViewById(R.id.btn_approve))
        assertTrue(screen.isFinishing)
    }
}
