/*
 * Drives the request helpers of BaseViewModel through an empty subclass and checks, for each kind
 * of reply, which of the caller's callbacks run, in what order, and what ends up in the progress,
 * error, confirmation and approval LiveData. Each request lambda either returns a BaseResponse or
 * throws, and HTTP failures are real Retrofit HttpExceptions whose JSON error body the helpers
 * read for responseCode, responseType and responseMessage. Some helpers are called directly and
 * some inside runBlocking. In every test the assertions read the outcome right after the call
 * returns, so the tests rely on each helper having finished by then.
 */
package al.com.bkt.mobile.framework

import android.app.Application
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * How the view models' request helpers sort a reply: success, error body, unauthorized,
 * confirmation or approval request, and thrown failures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestOutcomeHandlingTest {

    /**
     * Overrides nothing, so every test exercises BaseViewModel's own behaviour.
     */
    private class ScreenViewModel : BaseViewModel()

    /**
     * JUnit 4 creates a fresh test-class instance for each test method, so each test starts with a
     * new model whose LiveData values are still unset.
     */
    private val model = ScreenViewModel()

    /**
     * Carries a responseType but no payload; it serves as the body of an HTTP 400 to show that a
     * confirmation request is recognised inside a failure too.
     */
    private val confirmationBody =
        """{"responseCode":1517,"responseType":"ConfirmationRequired","responseMessage":"Confirm the transfer"}"""

    /**
     * The default empty body gives a failure with no parseable fields, so only the HTTP status is
     * left to decide the outcome, as in the 412 case further down.
     */
    private fun httpError(code: Int, body: String = ""): HttpException =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    /**
     * Leaves out responseType, so the parsed body reads as a plain error; the message goes in
     * unescaped and must not contain a double quote.
     */
    private fun errorBody(code: Int, message: String) = """{"responseCode":$code,"responseMessage":"$message"}"""

    /**
     * observeForever needs no lifecycle owner and records every value posted from then on, so call
     * this before the request to catch both the show step and the hide step.
     */
    private fun progressSteps(): MutableList<Boolean> =
        mutableListOf<Boolean>().also { steps -> model.progressLiveData.observeForever { steps += it } }

    // handleAsyncAndError: request -> onSuccess / onError

    @Test
    fun aRedirectCodeCountsAsSuccessAndOnErrorIsToldThereWasNone() {
        val calls = mutableListOf<String>()
        val progress = progressSteps()

        model.handleAsyncAndError(true, { BaseResponse(302, response = "accounts") }, true,
            { calls += "success $it" }, { response, reason -> calls += "error $response $reason" })

        // onError also runs after a successful reply, with both arguments null, so it doubles as a
        // completion hook; the 302 here counts as success.
        assertEquals(listOf("success accounts", "error null null"), calls)
        // The first argument true turns on progress: one true before the request and one false
        // after it.
        assertEquals(listOf(true, false), progress)
    }

    @Test
    fun anErrorCodeInTheReplyGoesToOnErrorWithTheReply() {
        val reply = BaseResponse<String>(601, "You don't have enough founds!")
        var success = false
        var error: Pair<BaseResponse<*>?, Throwable?>? = null

        // A returned 601 skips onSuccess, and onError gets a reply equal to the returned one with
        // no throwable.
        model.handleAsyncAndError(false, { reply }, true, { success = true }, { response, reason -> error = response to reason })

        assertFalse(success)
        assertEquals(reply to null, error)
    }

    @Test
    fun aSuccessWithoutPayloadIsReportedAsAFailure() {
        var reason: Throwable? = null

        // A success code alone isn't enough: with the response payload left null, onError receives
        // a NullPointerException.
        model.handleAsyncAndError<String>(false, { BaseResponse(200) }, true, { }, { _, t -> reason = t })

        assertTrue(reason is NullPointerException)
    }

    @Test
    fun unauthorizedGoesToTheErrorSignalAsSecurityErrorWhenAsked() {
        var onErrorCalled = false

        // With the third argument true, a thrown 401 bypasses onError and is posted to
        // errorLiveData marked as a security error.
        model.handleAsyncAndError<String>(false, { throw httpError(401, errorBody(401, "Session expired")) }, true,
            { }, { _, _ -> onErrorCalled = true })

        assertFalse(onErrorCalled)
        val error = model.errorLiveData.value!!
        assertEquals(401, error.errorCode)
        assertTrue(error.securityError)
    }

    @Test
    fun unauthorizedNotPostedGoesToOnErrorWithTheParsedBody() {
        var error: BaseResponse<*>? = null
        var reason: Throwable? = null

        // With the third argument false, onError gets the parsed body together with the original
        // HttpException, and nothing is posted.
        model.handleAsyncAndError<String>(false, { throw httpError(412, errorBody(412, "Token expired")) }, false,
            { }, { response, t -> error = response; reason = t })

        assertEquals("Token expired", error?.responseMessage)
        assertTrue(reason is HttpException)
        assertNull(model.errorLiveData.value)
    }

    @Test
    fun aConfirmationRequestInAnErrorBodyAsksForConfirmationInstead() {
        var onErrorCalled = false

        // The responseType in the 400's body outweighs the status, so the reply goes to
        // confirmationLiveData and onError is skipped.
        model.handleAsyncAndError<String>(false, { throw httpError(400, confirmationBody) }, true,
            { }, { _, _ -> onErrorCalled = true })

        assertFalse(onErrorCalled)
        assertEquals("Confirm the transfer", model.confirmationLiveData.value?.responseMessage)
    }

    // handleAsyncAndErrorIf

    @Test
    fun aConfirmationReplyReachesNeitherCallback() {
        val calls = mutableListOf<String>()

        model.handleAsyncAndErrorIf(false, { BaseResponse<String>(1517, "Confirm", "ConfirmationRequired") }, true,
            { calls += "success" }, { _, _ -> calls += "error" })

        assertTrue(calls.isEmpty())
        assertEquals(1517, model.confirmationLiveData.value?.responseCode)
    }

    @Test
    fun preconditionFailedIsPostedAsAnErrorWhenHandled() {
        var onErrorCalled = false
        val progress = progressSteps()

        // An empty-bodied 412 is posted with its HTTP status as errorCode, and progress is still
        // hidden after the failure.
        model.handleAsyncAndErrorIf<String>(true, { throw httpError(412) }, true, { }, { _, _ -> onErrorCalled = true })

        assertFalse(onErrorCalled)
        assertEquals(412, model.errorLiveData.value?.errorCode)
        assertEquals(listOf(true, false), progress)
    }

    // handleAsync(request, onError, onSuccess)

    @Test
    fun anApprovalRequestGoesToTheApprovalSignalWithoutOnError() {
        var onErrorCalled = false

        // For handleAsync, onError comes before onSuccess. An ApprovalRequired type on a 200 reply
        // is published to approvalLiveData, and onError stays silent.
        model.handleAsync(false, { BaseResponse<String>(200, "Sent for approval", "ApprovalRequired") },
            { onErrorCalled = true }, { })

        assertFalse(onErrorCalled)
        assertEquals("Sent for approval", model.approvalLiveData.value?.responseMessage)
    }

    @Test
    fun anErrorReplyIsPublishedBeforeOnErrorRuns() {
        var messageSeenByOnError: String? = null

        // onError reads errorLiveData while it runs, so seeing the message there proves the error
        // reply was posted before onError was called.
        model.handleAsync(false, { BaseResponse<String>(3209, "No vehicle found for customer!") },
            { messageSeenByOnError = model.errorLiveData.value?.errorMessage }, { })

        assertEquals("No vehicle found for customer!", messageSeenByOnError)
    }

    @Test
    fun aThrownFailureRunsOnErrorBeforeTheErrorIsPublished() {
        var errorWhenOnErrorRan: BaseError? = null
        var onErrorCalled = false

        // A thrown failure runs in the opposite order: onError finds errorLiveData still null, and
        // the connection-lost error appears only afterwards.
        model.handleAsync(false, { throw IOException("no route") },
            { onErrorCalled = true; errorWhenOnErrorRan = model.errorLiveData.value }, { })

        assertTrue(onErrorCalled)
        assertNull(errorWhenOnErrorRan)
        // errorTitle holds a string resource id, checked against the localization module's R.
        assertEquals(al.com.bkt.localization.R.string.error_title_connection_lost, model.errorLiveData.value?.errorTitle)
    }

    // handleAsyncWithInterceptorResponseErrorCode

    @Test
    fun onlyTheInterceptedErrorCodeReachesOnResult() {
        val intercepted = mutableListOf<Int?>()

        runBlocking {
            // Interception matches the responseCode in the error body, 712, not the HTTP status
            // 400. onResult gets the parsed reply, and nothing is posted.
            model.handleAsyncWithInterceptorResponseErrorCode(false, { throw httpError(400, errorBody(712, "Already exists!")) },
                true, { }, 712) { intercepted += it.responseCode }
            // 703 doesn't match the intercepted 712, so this failure takes the normal path and its
            // message lands in errorLiveData.
            model.handleAsyncWithInterceptorResponseErrorCode(false, { throw httpError(400, errorBody(703, "Invalid iban")) },
                true, { }, 712) { intercepted += it.responseCode }
        }

        assertEquals(listOf<Int?>(712), intercepted)
        assertEquals("Invalid iban", model.errorLiveData.value?.errorMessage)
    }

    @Test
    fun anErrorCodeInACompletedReplyIsNeverIntercepted() {
        var intercepted = false

        runBlocking {
            // Only thrown HTTP failures are checked for interception, so a returned 712 reply is
            // posted as an ordinary error.
            model.handleAsyncWithInterceptorResponseErrorCode(false, { BaseResponse<String>(712, "Already exists!") },
                true, { }, 712) { intercepted = true }
        }

        assertFalse(intercepted)
        assertEquals(712, model.errorLiveData.value?.errorCode)
    }

    // handleAsyncBounceAndError

    @Test
    fun aBounceNoLongerAllowedSkipsTheRequest() {
        var requested = false
        val progress = progressSteps()

        runBlocking {
            // The arguments are delay, condition, progress flag, request, a flag, onResult and
            // onData. The condition returns false, so the request never runs and progress gets
            // only a single false, with no true before it.
            model.handleAsyncBounceAndError(0, { false }, true, { requested = true; BaseResponse<String>(200) },
                true, { _, _ -> }, { })
        }

        assertFalse(requested)
        assertEquals(listOf(false), progress)
    }

    @Test
    fun aBounceReportsTheDataThenSuccessOrTheErrorReply() {
        val calls = mutableListOf<String>()

        runBlocking {
            // A successful reply calls onData with its payload and then onResult with null, null.
            // The thrown 500 skips onData and passes the parsed body to onResult.
            model.handleAsyncBounceAndError(0, { true }, false, { BaseResponse(200, response = "rate") },
                true, { response, reason -> calls += "result $response $reason" }, { calls += "data $it" })
            model.handleAsyncBounceAndError(0, { true }, false, { throw httpError(500, errorBody(500, "Down")) },
                true, { response, _ -> calls += "result ${response?.responseMessage}" }, { calls += "data $it" })
        }

        assertEquals(listOf("data rate", "result null null", "result Down"), calls)
    }

    // delayedRequest

    @Test
    fun aDelayedRequestWhoseConditionFailsIsNotSent() {
        var requested = false

        // The trailing lambda is the data callback. With the condition false, nothing is requested
        // and progress ends false.
        model.delayedRequest(0, { false }, { requested = true; BaseResponse<String>(200) }) { }

        assertFalse(requested)
        assertEquals(false, model.progressLiveData.value)
    }

    @Test
    fun aDelayedRequestWithAnErrorReplyPublishesIt() {
        var data: Any? = null

        // A 2106 reply never reaches the data callback; its message is published to errorLiveData
        // instead.
        model.delayedRequest(0, { true }, { BaseResponse<String>(2106, "Password should not be your birthday!") }) { data = it }

        assertNull(data)
        assertEquals("Password should not be your birthday!", model.errorLiveData.value?.errorMessage)
    }
}
