package al.com.bkt.mobile.data.model.translation

/**
 * One translated string: key is the string's name and translation maps each language code to its
 * text, e.g. {"sq": "...", "en": "..."}.
 */
data class TranslationKey(
    val key: String,
    val translation: Map<String, String>
)
