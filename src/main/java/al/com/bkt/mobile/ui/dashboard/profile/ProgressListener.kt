package al.com.bkt.mobile.ui.dashboard.profile

/**
 * Forwards a progress flag to [ProfileSettingsViewModel.progressLiveData].
 */
class ProgressListener(private val model: ProfileSettingsViewModel) {
    fun postProgress(show: Boolean?) {
        // Null is forwarded unchanged; assigning value must happen on the main thread.
        model.progressLiveData.value = show
    }
}
