/*
 * Exercises SnapOnScrollListener against a real LinearSnapHelper on a laid-out horizontal
 * RecyclerView, calling its scroll callbacks by hand instead of through the RecyclerView. After
 * setUp the content offset is 0, so item 2, spanning pixels 400 to 600, sits under the 500 px
 * centre. Each scrollBy moves the content and lays it out again so the snap helper sees the new
 * child positions. Every report is appended to the shared reported list in call order, and the
 * assertions compare that whole list.
 */
package al.com.bkt.mobile.uicomponents.recyclerview

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A horizontal list of ten 200 px items in a 1000 px window: the snap position is the item under
 * the middle, and the listener hears of it only when it changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnapOnScrollListenerTest {

    private lateinit var recyclerView: RecyclerView
    /**
     * Attached to the list in setUp and passed to each listener under test.
     */
    private val snapHelper = LinearSnapHelper()
    private val reported = mutableListOf<Int>()
    /**
     * Records only snap changes; clicks play no part in these tests.
     */
    private val listener = object : OnSnapPositionChangeListener {
        override fun onSnapPositionChange(position: Int) {
            reported += position
        }

        override fun onItemClicked(position: Int) = Unit
    }

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        // Fixed 200 by 100 px children, so item n spans n*200 to n*200+200 in
                        // content pixels.
                        layoutParams = RecyclerView.LayoutParams(200, 100)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

                override fun getItemCount() = 10
            }
        }
        snapHelper.attachToRecyclerView(recyclerView)
        // A first measure and layout creates the child views; before it the list has no children
        // for the helper to choose from.
        layout()
    }

    private fun layout() {
        // EXACTLY specs pin the list to 1000 by 100 px, independent of any parent.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1000, 100)
    }

    private fun scrollBy(dx: Int) {
        recyclerView.scrollBy(dx, 0)
        // A layout pass follows each scroll, so child positions are settled before the next
        // callback reads them.
        layout()
    }

    @Test
    fun idleStateReportsEachNewSnapPositionOnce() {
        val onScroll = SnapOnScrollListener(snapHelper, listener)

        onScroll.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        // A second idle call finds item 2 again and reports nothing; in the default behaviour
        // onScrolled reports nothing either.
        onScroll.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        onScroll.onScrolled(recyclerView, 0, 0)
        // At offset 400 the centre falls on content pixel 900, inside item 4 (800 to 1000); the
        // drag state reports nothing and the following idle reports 4.
        scrollBy(400)
        onScroll.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_DRAGGING)
        onScroll.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)

        assertEquals(listOf(2, 4), reported)
    }

    @Test
    fun notifyOnScrollReportsWhileScrollingAndIgnoresTheScrollState() {
        // NOTIFY_ON_SCROLL checks on every onScrolled, while the idle call before it adds nothing.
        val onScroll = SnapOnScrollListener(snapHelper, listener, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL)

        onScroll.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        onScroll.onScrolled(recyclerView, 0, 0)
        scrollBy(100)
        onScroll.onScrolled(recyclerView, 100, 0)
        scrollBy(100)
        // After 200 px the centre falls on content pixel 700, the middle of item 3; over the three
        // onScrolled calls only 2 and 3 are heard, each once.
        onScroll.onScrolled(recyclerView, 100, 0)

        assertEquals(listOf(2, 3), reported)
    }
}
