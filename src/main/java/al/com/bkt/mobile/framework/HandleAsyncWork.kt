package al.com.bkt.mobile.framework

/**
 * Handles safely the asynchronous work that needs Progress and Error Management.
 *
 * Used for suspend functions that do not return value or they just update the points.
 *
 * @param showProgress `true` if we want to add `showProgress&hideProgress` of the viewModel.
 * @param block the asynchronous work.
 * */
internal class HandleAsyncWork(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val block: suspend () -> Unit
) {

    /**
     * Failures from block never propagate; they go to model.handleError, and finally resets the
     * progress flag on both paths.
     */
    suspend fun run() {
        try {
            if (showProgress) {
                model.progressLiveData.value = true
            }
            block()
        } catch (e: Throwable) {
            model.handleError(e)
        } finally {
            if (showProgress) {
                model.progressLiveData.value = false
            }
        }
    }

}
