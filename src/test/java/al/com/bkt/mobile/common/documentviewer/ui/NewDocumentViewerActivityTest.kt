package al.com.bkt.mobile.common.documentviewer.ui

import al.com.bkt.mobile.common.documentviewer.R
import al.com.bkt.mobile.common.documentviewer.model.DocumentFormat
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.testing.FakeAndroidKeyStore
import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.seldalia.appsecurity.AppSecurity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening a document as the app does: the contents travel through secure storage, the rest in the
 * intent, and the viewer's navigation graph hands the document to its fragment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewDocumentViewerActivityTest {

    @Test
    fun aPdfReachesTheViewerFragmentAndItsContentsAreReadOnce() {
        FakeAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppSecurity.init(app)
        val document = DocumentViewerData(
            url = null, data = null, base64data = "JVBERi0xLjQK", fileName = "contract.pdf",
            agreementNeeded = true, title = "Contract"
        )

        val intent = NewDocumentViewerActivity.callingIntent(app, document)
        val passed = intent.getParcelableExtra(NewDocumentViewerActivity.DOCUMENT_DATA, DocumentViewerData::class.java)!!
        // The extra equals the input with only base64data emptied, so every other field travels in
        // the intent unchanged.
        assertEquals(document.copy(base64data = null), passed)

        val model = DocumentViewerViewModel()
        // A second, fresh view model further down gets null from the same call, which shows that
        // the saved contents are gone after the first read.
        model.setSavedDataAndClear()
        // The format is taken from the file name, so "contract.pdf" gives PDF.
        model.setFileFormat(passed.fileName)
        assertEquals("JVBERi0xLjQK", model.base64Data)
        assertEquals(DocumentFormat.PDF, model.fileFormat)
        assertNull(DocumentViewerViewModel().apply { setSavedDataAndClear() }.base64Data)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavController(activity).apply {
            // The fragment navigator has to be registered before the graph is inflated, because
            // its destinations are fragment destinations. Its container is the activity's content
            // view.
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val graph = navController.navInflater.inflate(R.navigation.graph_document_viewer)
        val start = graph.findNode(graph.startDestinationId) as FragmentNavigator.Destination
        assertEquals(NewDocumentViewerFragment::class.java.name, start.className)
        // addInDefaultArgs merges the graph's default arguments with the given bundle. The
        // generated Args class reads the document back under the same DOCUMENT_DATA key.
        val args = start.addInDefaultArgs(bundleOf(NewDocumentViewerActivity.DOCUMENT_DATA to passed))!!
        assertEquals(passed, NewDocumentViewerFragmentArgs.fromBundle(args).documentData)
    }
}
