/*
 * Loads the onboarding questionnaire and submits its answers for scoring through
 * InvestmentRepository, publishing results as LiveData and observable flags. getQuestions fills
 * questionList or questionsErrorLiveData and drives loadingState, while calculateScore maps each
 * question's chosen code into a request and sends the score result through a one-shot event. Both
 * methods treat codes 200 to 399 as success and route other bodies through confirmation, approval
 * or error handling inherited from BaseViewModel. validate recomputes isValid from the current
 * selections.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.mobile.data.model.investment.register.Answer
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreRequest
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreResponse
import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestion
import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestionsResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvestmentQuestionnaireViewModel(
        private val investmentRepository: InvestmentRepository
) : BaseViewModel() {

    private val mutableQuestionList = MutableLiveData<List<OnboardingQuestion>>()
    val questionList: LiveData<List<OnboardingQuestion>> get() = mutableQuestionList

    private val mutableQuestionsError = MutableLiveData<ErrorViewState>()
    val questionsErrorLiveData: LiveData<ErrorViewState> get() = mutableQuestionsError

    private val mutableCalculateScoreEvent = SingleLiveEvent<CalculateScoreResponse>()
    val calculateScoreEvent: LiveData<CalculateScoreResponse>
        get() = mutableCalculateScoreEvent

    /**
     * Starts true so a loading state shows before getQuestions finishes; each getQuestions branch
     * except the 401/412 return clears it.
     */
    val loadingState = ObservableBoolean(true)

    /**
     * Stays false until validate is called with a list where every question has a choice.
     */
    val isValid = ObservableBoolean(false)

    fun calculateScore(questions: List<OnboardingQuestion>) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val answers = questions.map {
                    // A question with no selection is sent with an empty choice code rather than
                    // being dropped, so the request always has one answer per question.
                    Answer(it.selectedChoiceCode ?: "", it.code)
                }
                val request = CalculateScoreRequest(answers)

                val response = investmentRepository.calculateScore(request)

                // Confirmation is checked before approval, and both before the status code, so a
                // confirmation body with code 200 still goes to confirmationLiveData.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        // Accepts codes 200 through 399, so 302 counts as success while 400 goes
                        // to setErrorLiveData; a null responseCode makes the check false.
                        if (response.responseCode?.toInt() in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_BAD_REQUEST - 1) {
                            // If response is null, the NullPointerException from !! lands in the
                            // catch below and goes to handleError.
                            val scoreResponse = response.response!! as CalculateScoreResponse
                            mutableCalculateScoreEvent.value = scoreResponse
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        // When the HTTP error body can't be turned into a response, the exception
                        // itself is passed to handleError instead.
                        t.toBaseResponse()?.let {
                            when {
                                checkForConfirmation(it) -> confirmationLiveData.value = it
                                checkForApproval(it) -> approvalLiveData.value = it
                                else -> handleError(it)
                            }
                        } ?: handleError(t)
                    }
                    else -> handleError(t)
                }
            } finally {
                // Runs on success, error and exception alike, so the progress indicator is cleared
                // on every path.
                progressLiveData.value = false
            }
        }
    }

    fun getQuestions() {
        coroutineScope.launch {
            try {
                loadingState.set(true)

                val response = investmentRepository.getOnboardingQuestions()

                if (response.responseCode?.toInt() in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_BAD_REQUEST - 1) {
                    val questionsResponse =
                            response.response!! as OnboardingQuestionsResponse
                    loadingState.set(false)
                    mutableQuestionList.value = questionsResponse.questions

                    loadingState.set(false)
                    // A successful load also replaces any earlier error with an empty
                    // ErrorViewState, so observers can drop a stale error message.
                    mutableQuestionsError.value = ErrorViewState(null, null)
                } else {
                    loadingState.set(false)
                    mutableQuestionsError.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 are reported through errorLiveData with the flag set to true and
                    // return at once, leaving loadingState and the questions error untouched.
                    if (
                            throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                            throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED
                    ) {
                        errorLiveData.value = BaseError(
                                null, throwable.message(), throwable.code(),
                                true
                        )
                        return@launch
                    }

                    val errorResponse = throwable.toBaseResponse()

                    when {
                        errorResponse != null -> {
                            when {
                                // Only confirmation is checked here, not approval; other parsed
                                // bodies become a questions error carrying both the body and the
                                // exception.
                                checkForConfirmation(errorResponse) -> confirmationLiveData.value =
                                        errorResponse
                                else -> {
                                    loadingState.set(false)
                                    mutableQuestionsError.value = ErrorViewState(errorResponse, throwable)
                                }
                            }
                        }
                        else -> {
                            loadingState.set(false)
                            mutableQuestionsError.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    loadingState.set(false)
                    mutableQuestionsError.value = ErrorViewState(null, throwable)
                }
            }
        }
    }

    fun validate(items: List<OnboardingQuestion>) {
        // all returns true for an empty list, so no questions makes the form valid; an empty code
        // counts as unanswered, matching the empty string calculateScore sends.
        isValid.set(items.all { !it.selectedChoiceCode.isNullOrEmpty() })
    }
}
