/*
 * Holds the document's format and its two payloads for the viewer screens. It takes the payloads
 * once from AppSecurity encrypted storage, where the activity's intent builder put them, and then
 * erases them there. It also exposes a read-only string LiveData set once at construction, and
 * cancels the download notification on request.
 */
package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.util.DownloadNotificationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seldalia.appsecurity.AppSecurity

class DocumentViewerViewModel(
    private val downloadNotificationManager: DownloadNotificationManager
) : BaseViewModel() {

    private val lastRevisitedDate = MutableLiveData<String>()
    val lastRevisitedDateLiveData: LiveData<String> get() = lastRevisitedDate

    /**
     * Starts as HTML; setFileFormat can only move it to PDF, never back.
     */
    var fileFormat: TermsConditionsFormat = TermsConditionsFormat.HTML
        private set

    var data: String? = null
        private set

    var base64Data: String? = null
        private set

    init {
        lastRevisitedDate.value = "December 16, 2013"
    }

    fun cancelDownloadNotification() = downloadNotificationManager.cancelNotification()

    fun setFileFormat(fileName: String) {
        // The suffix test is case-sensitive: "terms.pdf" gives PDF, while "terms.PDF" or an empty
        // name keeps HTML.
        if (fileName.endsWith(".pdf"))
            fileFormat = TermsConditionsFormat.PDF
    }

    fun setSavedDataAndClear() {
        // Both keys are read before the writes below wipe them; reversing that order would always
        // yield null.
        data = AppSecurity.getEncryptedString(DATA_SAVED_KEY, null)
        base64Data = AppSecurity.getEncryptedString(BASE64_DATA_SAVED_KEY, null)

        AppSecurity.putEncryptedString(DATA_SAVED_KEY, null)
        AppSecurity.putEncryptedString(BASE64_DATA_SAVED_KEY, null)
    }

    companion object {
        const val DATA_SAVED_KEY = "TERM_DATA_SAVED_KEY"
        const val BASE64_DATA_SAVED_KEY = "TERM_BASE64_DATA_SAVED_KEY"
    }
}
