/*
 * Holds the story list and the current index for the stories screen, and publishes the story at
 * that index through currentStory. The activity sets the list and starting position, calls
 * startFirstStory, and then moves the index in response to progress-view callbacks. sendClickEvent
 * reports a click on the current story and routes the reply to the confirmation, approval, result
 * or error LiveData inherited from BaseViewModel, with progressLiveData true while it runs.
 */
package al.com.bkt.mobile.ui.marketing.stories

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventResponse
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StoriesViewModel(
    private val repository: MarketingRepository,
    private val headerProvider: HeaderProvider,
) : BaseViewModel() {

    /**
     * Changed only through setStartingPosition and the two navigation methods.
     */
    var storyIndex: Int = 0
        private set

    var stories: List<StoryModel> = emptyList()

    private val mutableCurrentStory = MutableLiveData<StoryModel>()

    val currentStory: LiveData<StoryModel> = mutableCurrentStory

    private val clickEventTrigger = SingleLiveEvent<MarketingClickEventResponse>()

    val clickEventResult: LiveData<MarketingClickEventResponse> = clickEventTrigger

    private fun publishCurrentStory() {
        // Requires storyIndex to be a valid index into stories; postValue delivers to observers
        // later on the main thread.
        mutableCurrentStory.postValue(stories[storyIndex])
    }

    fun goToNextStory() {
        // No upper bound is checked, so callers must keep the index below stories.size.
        storyIndex++
        publishCurrentStory()
    }

    fun goToPreviousStory() {
        // Reversing on the first story leaves the index at 0 and republishes nothing.
        if (storyIndex - 1 < 0) {
            return
        }
        storyIndex--
        publishCurrentStory()
    }

    fun sendClickEvent() {
        // Uses the last published story; if none has been published yet, nothing is sent.
        mutableCurrentStory.value?.let { story ->
            coroutineScope.launch {
                try {
                    // Set before the call so the activity's onComplete defers finishing.
                    progressLiveData.value = true
                    val headers = headerProvider.publicHeaders()
                    val request = MarketingClickEventRequest(story.requestId, story.name)
                    val response = repository.clickEvent(headers, request)
                    response.run {
                        when {
                            checkForConfirmation(this) -> {
                                confirmationLiveData.value = this
                            }

                            checkForApproval(this) -> {
                                approvalLiveData.value = this
                            }

                            // Codes 200 to 399 count as success, so "204" passes; a null code
                            // yields null, which is not in the range, and goes to the error
                            // branch.
                            responseCode?.toInt() in 200..399 -> {
                                clickEventTrigger.postValue(response.response!!)
                            }

                            else -> {
                                setErrorLiveData(this)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    if (e is HttpException) {
                        // The error body is parsed into a base response; if that gives null, the
                        // raw exception is handled instead.
                        e.toBaseResponse()?.run {
                            when {
                                checkForConfirmation(this) -> {
                                    confirmationLiveData.value = this
                                }

                                checkForApproval(this) -> {
                                    approvalLiveData.value = this
                                }

                                else -> {
                                    handleError(this)
                                }
                            }
                        } ?: handleError(e)
                    } else {
                        handleError(e)
                    }
                } finally {
                    // Always reset, which lets a deferred finish in the activity go ahead.
                    progressLiveData.value = false
                }
            }
        }
    }

    val durationsAsLongArray: LongArray
        get() = stories.map { it.duration }.toLongArray()

    fun startFirstStory() {
        publishCurrentStory()
    }

    fun setStartingPosition(position: Int) {
        storyIndex = position
    }
}
