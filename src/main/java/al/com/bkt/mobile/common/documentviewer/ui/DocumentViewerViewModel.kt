/*
 * Holds the document contents and display format for the viewer screen. setSavedDataAndClear loads
 * the contents from AppSecurity under the two companion keys, and data and base64Data then expose
 * them read-only. fileFormat starts as HTML and setFileFormat can only move it to PDF.
 */
package al.com.bkt.mobile.common.documentviewer.ui

import al.com.bkt.mobile.common.documentviewer.model.DocumentFormat
import al.com.bkt.mobile.framework.BaseViewModel
import com.seldalia.appsecurity.AppSecurity

class DocumentViewerViewModel : BaseViewModel() {
    var fileFormat = DocumentFormat.HTML
        private set
    val data: String?
        get() = savedData

    val base64Data: String?
        get() = savedBase64Data

    private var savedData: String? = null
    private var savedBase64Data: String? = null

    fun setFileFormat(fileName: String) {
        // The suffix match is case-sensitive, so "a.PDF" stays HTML, and once PDF is set nothing
        // here switches it back.
        if (fileName.endsWith(".pdf"))
            fileFormat = DocumentFormat.PDF
    }

    // Reads the document payload from secure storage once and removes it there.
    fun setSavedDataAndClear() {
        savedData = AppSecurity.getEncryptedString(DATA_SAVED_KEY, null)
        savedBase64Data = AppSecurity.getEncryptedString(BASE64_DATA_SAVED_KEY, null)
        AppSecurity.putEncryptedString(DATA_SAVED_KEY, null)
        AppSecurity.putEncryptedString(BASE64_DATA_SAVED_KEY, null)
    }

    companion object {
        const val DATA_SAVED_KEY = "TERM_DATA_SAVED_KEY"
        const val BASE64_DATA_SAVED_KEY = "TERM_BASE64_DATA_SAVED_KEY"
    }
}
