/*
 * Holds the settings for one storyly id and converts them to and from JSON. The segmentation,
 * userData and storylyPayload properties are delegated to observers that call onDataUpdate after
 * each assignment, each with its own event kind. toJson writes the same keys that parse reads, and
 * parse builds its instance through the secondary constructor.
 */
package com.fentavio.storyly

import androidx.annotation.Keep
import com.fentavio.storyly.data.managers.processing.DataUpdateEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.json.JSONArray
import org.json.JSONObject

@Keep
data class StorylyInit(
    val storylyId: String
) {
    /**
     * Declared before the delegated properties, so it is still null while the secondary
     * constructor assigns them, and construction sends no event.
     */
    internal var onDataUpdate: ((DataUpdateEvent) -> Unit)? = null

    var segmentation: StorylySegmentation
            by SegmentationObserver(StorylySegmentation(null), StorylySegmentation(null), this)

    var userData: Map<String, String>
            by UserDataObserver(mapOf(), mapOf(), this)

    var storylyPayload: String?
            by StorylyPayloadObserver(null, null, this)

    internal var customParameter: String? = null
    internal var isTestMode: Boolean = false

    constructor(
        storylyId: String,
        segmentation: StorylySegmentation = StorylySegmentation(null),
        isTestMode: Boolean = false,
        storylyPayload: String? = null,
        customParameter: String? = null,
        userData: Map<String, String> = mapOf()
    ) : this(storylyId) {
        // Custom parameters longer than 200 characters are dropped
        this.customParameter = customParameter?.let { parameter ->
            parameter.takeIf { it.length <= 200 }
        }
        this.segmentation = segmentation
        this.isTestMode = isTestMode
        this.storylyPayload = storylyPayload
        this.userData = userData
    }

    internal fun toJson(): JsonObject {
        return buildJsonObject {
            put("id", storylyId)
            putJsonArray("segments") {
                // A null segment set is written as an empty array, which parse turns back into
                // null segmentation.
                segmentation.segments?.forEach { add(it) }
            }
            // A null customParameter or storylyPayload is written as JSON null rather than
            // omitted.
            put("custom_parameter", customParameter)
            put("is_test", isTestMode)
            put("storyly_payload", storylyPayload)
            put("user_data", buildJsonObject {
                userData.forEach { (key, value) ->
                    put(key, value)
                }
            })
        }
    }

    companion object {
        internal fun parse(jsonStr: String?): StorylyInit? {
            // A null string gives null; malformed JSON makes the JSONObject constructor throw
            // JSONException.
            return jsonStr?.let {
                val json = JSONObject(it)
                // A missing id becomes an empty string, but a non-string id makes this cast throw
                // ClassCastException, as does a non-boolean is_test.
                val appId: String = if (json.has("id")) json.get("id") as String else ""
                val segmentSet: Set<String>? = if (json.has("segments")) {
                    json.get("segments")
                        .let { it as JSONArray }
                        .let { array -> List(array.length()) { array.getString(it) } }
                } else {
                    null
                }?.toSet()
                val customParameter: String? =
                    if (json.has("custom_parameter")) json.get("custom_parameter") as? String else null
                val isTest: Boolean =
                    if (json.has("is_test")) json.get("is_test") as Boolean else false
                val storylyPayload =
                    if (json.has("storyly_payload")) json.get("storyly_payload") as? String else null
                val userData: Map<String, String> = if (json.has("user_data")) {
                    val userDataMap = mutableMapOf<String, String>()
                    val userDataJson = json.get("user_data") as JSONObject
                    val keys = userDataJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // Every user_data value must be a string; a number makes this cast throw.
                        userDataMap[key] = userDataJson.get(key) as String
                    }
                    userDataMap
                } else mapOf()

                // Because this goes through the secondary constructor, a custom_parameter over 200
                // characters is dropped here too.
                StorylyInit(
                    storylyId = appId,
                    segmentation = StorylySegmentation(
                        (if (segmentSet?.isNotEmpty() == true) segmentSet else null)
                    ),
                    isTestMode = isTest,
                    storylyPayload = storylyPayload,
                    customParameter = customParameter,
                    userData = userData
                )
            }
        }
    }
}
