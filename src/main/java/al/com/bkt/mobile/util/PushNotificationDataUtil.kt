/*
 * Unwraps a push payload: customData is parsed as a JSON object, its "Data" field is read as a
 * string, and Gson maps that string to PushNotificationData.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import android.util.Log
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class PushNotificationDataUtil {

    fun mapToPushNotificationData(customData: String?): PushNotificationData? {
        return try {
            if (customData.isNullOrEmpty()) return null

            val jsonObject = JSONObject(customData)
            // getString throws JSONException when the key is missing, so such payloads yield null.
            val data = jsonObject.getString(DATA)

            Gson().fromJson(data, PushNotificationData::class.java)
        } catch (e: JSONException) {
            Log.e(TAG, e.toString())
            null
        }
    }

    companion object {
        const val TAG = "PushDataUtil"
        const val DATA = "Data"
    }
}
