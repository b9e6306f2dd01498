// Stand-in for the maker's localization SDK (com.seldalia.localizeit), which no registry serves.
// An in-memory string table per language, filled from JSON, with fallbacks to another language and to the app's string resources.
package com.seldalia.localizeit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.seldalia.core.MobKitModule
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("StaticFieldLeak")
object LocalizeIt : MobKitModule {

    private const val KEY = "key"

    private var context: Context? = null

    private val strings = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()

    private val selectedLanguageData = MutableLiveData<String>()

    val selectedLanguage: LiveData<String>
        get() = selectedLanguageData

    var fallbackLanguage: String? = null

    var supportedLanguages: List<String> = emptyList()

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * A language outside a non-empty supported list is replaced by the fallback language.
     */
    fun changeLanguage(language: String) {
        val newLanguage = if (supportedLanguages.isEmpty() || language in supportedLanguages) {
            language
        } else {
            fallbackLanguage ?: language
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            selectedLanguageData.value = newLanguage
        } else {
            selectedLanguageData.postValue(newLanguage)
        }
    }

    /**
     * Each element is an object with "key" and one string property per language, for example
     * {"key": "login", "en": "Log in", "sq": "Hyr"}. Later values replace earlier ones; elements
     * without a key and non-string values are skipped.
     */
    fun appendStringsJson(json: JsonArray) {
        json.forEach { element ->
            if (!element.isJsonObject) return@forEach
            val item = element.asJsonObject
            val key = item.get(KEY)?.takeIf { it.isJsonPrimitive }?.asString ?: return@forEach
            item.entrySet().forEach { (language, value) ->
                if (language != KEY && value.isJsonPrimitive) {
                    strings.getOrPut(language) { ConcurrentHashMap() }[key] = value.asString
                }
            }
        }
    }

    /**
     * The text for key in the selected language, else in the fallback language, else the app's
     * string resource of that name; null when none has it.
     */
    fun getString(key: String): String? {
        val language = selectedLanguageData.value ?: fallbackLanguage
        language?.let { strings[it]?.get(key) }?.let { return it }
        fallbackLanguage?.let { strings[it]?.get(key) }?.let { return it }
        return context?.let { ctx ->
            val id = ctx.resources.getIdentifier(key, "string", ctx.packageName)
            if (id != 0) ctx.getString(id) else null
        }
    }
}
