// Stand-in for the bank's API gateway (not part of the app): small JSON helpers for the routes.
package stubs.gateway

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

object Json {
    val gson: Gson = GsonBuilder().serializeNulls().create()

    fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
        val o = JsonObject()
        pairs.forEach { (k, v) -> o.add(k, of(v)) }
        return o
    }

    fun arr(items: Iterable<Any?>): JsonArray {
        val a = JsonArray()
        items.forEach { a.add(of(it)) }
        return a
    }

    fun of(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is String -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Char -> JsonPrimitive(v.toString())
        is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), of(x)) } }
        is Iterable<*> -> arr(v)
        is Array<*> -> arr(v.asIterable())
        else -> gson.toJsonTree(v)
    }

    fun parse(text: String): JsonElement = JsonParser.parseString(text)
}

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.dbl(key: String): Double? = get(key)?.takeUnless { it.isJsonNull }?.let {
    try { it.asDouble } catch (e: Exception) { null }
}

fun JsonObject.int(key: String): Int? = get(key)?.takeUnless { it.isJsonNull }?.let {
    try { it.asInt } catch (e: Exception) { null }
}

fun JsonObject.bool(key: String): Boolean? = get(key)?.takeUnless { it.isJsonNull }?.let {
    try { it.asBoolean } catch (e: Exception) { null }
}

fun JsonObject.child(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/** The array under a key, added empty when missing: changes to it go straight into this object. */
fun JsonObject.liveArray(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(key, it) }

fun JsonObject.objs(key: String): MutableList<JsonObject> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }?.toMutableList()
        ?: mutableListOf()

fun JsonObject.set(key: String, value: Any?): JsonObject {
    add(key, Json.of(value))
    return this
}

/** A copy without the given keys (e.g. to hide passwords). */
fun JsonObject.without(vararg keys: String): JsonObject {
    val copy = deepCopy()
    keys.forEach { copy.remove(it) }
    return copy
}
