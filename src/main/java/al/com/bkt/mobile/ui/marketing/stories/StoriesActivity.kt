/*
 * Plays a full-screen sequence of marketing stories and lets the user open each story's link. The
 * story list and starting index arrive as intent extras and are stored in the view model. The
 * progress view's onNext/onPrev callbacks move the view model's index, and the activity redraws
 * from the currentStory it publishes. If the last story ends while a click request is still
 * running, finishing waits on pendingFinish until the click result or the end of progress closes
 * the screen.
 */
package al.com.bkt.mobile.ui.marketing.stories

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityStoriesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import jp.shts.android.storiesprogressview.StoriesProgressView
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoriesActivity : BaseActivity<StoriesViewModel, ActivityStoriesBinding>(), StoriesProgressView.StoriesListener {

    companion object {
        /**
         * The extra keys here must match the ones bindViewModel reads back.
         */
        fun callingIntent(ctx: Context, stories: ArrayList<StoryModel>, startingPosition: Int = 0): Intent {
            val intent = Intent(ctx, StoriesActivity::class.java)
            intent.putParcelableArrayListExtra("stories", stories)
            intent.putExtra("starting_position", startingPosition)
            return intent
        }

        // Holding a finger down pauses the stories; a release after a long press consumes the touch so no tap fires.
        private fun handleTouch(activity: StoriesActivity, view: View, event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    activity.touchDownTime = System.currentTimeMillis()
                    activity.binding.storiesProgressView.pause()
                    // Returning false hands the down event on to the view's own handling, which
                    // the later click depends on.
                    false
                }

                MotionEvent.ACTION_UP -> {
                    val touchDownDuration = System.currentTimeMillis() - activity.touchDownTime
                    activity.binding.storiesProgressView.resume()
                    // With the 500 ms threshold, a 700 ms hold returns true and blocks reverse or
                    // skip, while a 200 ms tap returns false and the click runs.
                    activity.longPressMillis < touchDownDuration
                }

                else -> false
            }
        }
    }

    private var touchDownTime = 0L
    /**
     * Set only by onComplete while a click request is in flight, and read by the click-result and
     * progress observers.
     */
    private var pendingFinish = false
    private var longPressMillis = 500L
    /**
     * The reverse and skip areas share this listener, so both pause while held.
     */
    private val touchListener = View.OnTouchListener { view, event ->
        handleTouch(this, view, event)
    }

    override fun bindViewModel(model: StoriesViewModel, dataBinding: ActivityStoriesBinding) {
        intent?.let { intent ->
            val stories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("stories", StoryModel::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<StoryModel>("stories")
            }
            // If the extra is missing, the view model keeps its empty list.
            stories?.let { model.stories = it }
        }

        // This must run before the progress view is set up, because startStories reads storyIndex.
        intent?.let { intent ->
            model.setStartingPosition(intent.getIntExtra("starting_position", 0))
        }

        observe(model.currentStory) { story ->
            Glide.with(dataBinding.imageView.context)
                .load(story.imageUrl)
                .centerCrop()
                .into(dataBinding.imageView)
            dataBinding.btnClickEvent.text = story.buttonTitle
        }

        observe(model.clickEventResult) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            startActivity(intent)

            // If the stories ended while the request ran, the screen closes right after the link
            // is opened.
            if (pendingFinish) {
                finish()
            }
        }

        // When the request ends without a result, the screen waiting on it closes here.
        observe(model.progressLiveData) {
            if (it == false && pendingFinish) {
                finish()
            }
        }

        dataBinding.storiesProgressView.apply {
            setStoriesCount(model.stories.size)
            setStoriesCountWithDurations(model.durationsAsLongArray)
            setStoriesListener(this@StoriesActivity)
            // Playback starts at the position taken from the intent, not necessarily the first
            // story.
            startStories(model.storyIndex)
        }

        // Publishes the story at storyIndex so the first image and button title appear; later
        // stories come from onNext and onPrev.
        model.startFirstStory()

        val viewReverse = dataBinding.viewReverse
        viewReverse.click {
            dataBinding.storiesProgressView.reverse()
        }
        viewReverse.setOnTouchListener(touchListener)

        val viewSkip = dataBinding.viewSkip
        viewSkip.click {
            dataBinding.storiesProgressView.skip()
        }
        viewSkip.setOnTouchListener(touchListener)

        dataBinding.btnClickEvent.click {
            model.sendClickEvent()
        }
    }

    override fun getViewModel(): Lazy<StoriesViewModel> = viewModel<StoriesViewModel>()

    override fun getLayoutId() = R.layout.activity_stories

    override fun onComplete() {
        // A true progress value means a click request is still running, so finishing is deferred
        // to the observers.
        if (vModel().progressLiveData.value == true) {
            pendingFinish = true
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Releases the progress view before the activity is torn down.
        binding.storiesProgressView.destroy()
        super.onDestroy()
    }

    override fun onNext() {
        vModel().goToNextStory()
    }

    override fun onPrev() {
        vModel().goToPreviousStory()
    }
}
