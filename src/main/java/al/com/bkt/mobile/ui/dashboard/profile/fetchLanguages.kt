/*
 * Loads the available languages from the settings view model's repository and publishes them as
 * Language items with icon and tag. When showProgress is set, the shared progress flag wraps the
 * call. Any failure goes to handleError.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.prelogin.Language
import androidx.lifecycle.MutableLiveData

suspend fun fetchLanguages(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    settingsViewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            viewModel.progressLiveData.value = true
        }

        val languages = settingsViewModel.bktSmartRepository.getLanguages()

        // The exposed LiveData is read-only, so it is cast to post the mapped list.
        (settingsViewModel.languages as MutableLiveData).value = languages.map {
            Language(
                name = it.language,
                drawable = settingsViewModel.drawableProvider.getLanguageIcon(it.tag),
                code = it.tag
            )
        }

    } catch (e: Throwable) {
        viewModel.handleError(e)
    } finally {
        // Runs after both success and failure, so the progress flag set above is cleared on every
        // path.
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}
