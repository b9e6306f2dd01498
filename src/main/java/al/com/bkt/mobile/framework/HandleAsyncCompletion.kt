package al.com.bkt.mobile.framework

/**
 * Handles safely the asynchronous work that needs Progress and Error Management.
 *
 * Used for suspend functions that do not return value or they just update the points.
 *
 * @param block the asynchronous work.
 * @param onDone invoked when either the asynchronous work has ended either it failed.
 * */
internal class HandleAsyncCompletion(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val block: suspend () -> Unit,
    private val onDone: (response: BaseResponse<*>?, reason: Throwable?) -> Unit
) {

    suspend fun run() {
        try {
            if (showProgress) {
                model.progressLiveData.value = true
            }
            block()
            // onDone gets (null, null) only after block completes; if onDone throws here, it is
            // called again with that error.
            onDone(null, null)
        } catch (e: Throwable) {
            onDone(null, e)
        } finally {
            if (showProgress) {
                model.progressLiveData.value = false
            }
        }
    }
}
