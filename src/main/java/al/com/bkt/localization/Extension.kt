/*
 * Resolves user-facing text from an Android string resource id or entry name, preferring the text
 * LocalizeIt holds for that name and falling back to the bundled resource. Every overload funnels
 * into Context.localizedText, which maps between id and name, unescapes newline and apostrophe
 * sequences, then fills ${name} placeholders. The Fragment overloads go through the fragment's
 * context and give an empty string while it has none, and the binding adapter lets layouts set a
 * TextView's text by key.
 */
package al.com.bkt.localization

import android.content.Context
import android.util.Log
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.seldalia.localizeit.LocalizeIt

@BindingAdapter(value = ["localizedText"])
fun TextView.localizedText(resKey: String) {
    text = context.localizedText(resKey = resKey)
}

/**
 * Returns "" when neither id nor key is given. A key alone is looked up by name among the app's
 * string resources, and an id alone gets its entry name as key. For example, the pair ("amount",
 * "10") turns "Pay ${amount}" into "Pay 10".
 */
fun Context.localizedText(@StringRes resId: Int? = null, resKey: String? = null, replacementList: List<Pair<String, String>> = listOf()): String {
    if (resId == null && resKey == null) return ""
    try {
        val tempResId = resId ?: resources.getIdentifier(resKey, "string", packageName)
        val tempResKey = resKey ?: resources.getResourceEntryName(tempResId)
        val tempText = LocalizeIt.getString(tempResKey)?.run {
            replace("\\n", "\n")
            .replace("\\'", "'")
        }
        // A null or blank LocalizeIt value falls back to the bundled resource, so the id must
        // exist.
        val textValue = if (tempText.isNullOrBlank()) {
            resources.getString(tempResId).also {
                Log.i("LocalizedText", "The default value will use for $tempResKey.")
            }
        } else {
            tempText
        }
        var finalText: String? = textValue
        if (replacementList.isNotEmpty()) {
            replacementList.forEach{ replacePair ->
                finalText = finalText?.replace("\${${replacePair.first}}", replacePair.second)
            }
        }
        return finalText
            ?: resKey?.let { return it }
            ?: ""
    } catch (resourceExc: Exception) {
        Log.i("LocalizedText", "Localization key($resId) not found")
        return resKey?.let { return it }
            ?: ""
    }

}

fun Fragment.localizedText(@StringRes resId: Int): String {
    return context?.localizedText(resId = resId)
        ?: ""
}

fun Fragment.localizedText(@StringRes resId: Int? = null, resKey: String? = null, replacementList: List<Pair<String, String>> = listOf()): String {
    return context?.localizedText(resId, resKey, replacementList)
        ?: ""
}

/**
 * The same text with its placeholders filled, for callers that name the replacements params.
 */
fun Context.localizedText(@StringRes resId: Int, params: List<Pair<String, String>>): String =
    localizedText(resId = resId, replacementList = params)

fun Fragment.localizedText(@StringRes resId: Int, params: List<Pair<String, String>>): String =
    localizedText(resId = resId, replacementList = params)

/**
 * The same text for callers that pass the context or fragment as the first argument.
 */
fun localizedText(context: Context, @StringRes resId: Int): String = context.localizedText(resId = resId)

@JvmName("localizedTextOf")
fun localizedText(fragment: Fragment, @StringRes resId: Int): String = fragment.localizedText(resId = resId)
