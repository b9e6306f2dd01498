package al.com.bkt.mobile.util

import al.com.bkt.mobile.framework.BaseActivity
import com.seldalia.appsecurity.AppSecurity

/**
 * Keeps the language the user picked; BaseActivity applies it to every screen.
 */
class LanguageProvider {
    fun saveSelectedLanguage(language: String) {
        AppSecurity.putEncryptedString(BaseActivity.SELECTED_LANGUAGE, language)
    }
}
