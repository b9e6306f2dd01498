/*
 * Gson-mapped response envelope with a code, message, type and a generic "result" payload, all
 * nullable and null by default.
 */
package al.com.bkt.mobile.framework

import com.google.gson.annotations.SerializedName

open class BaseResponse<T>(
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("responseMessage")
    val responseMessage: String? = null,
    @SerializedName("responseType")
    val responseType: String? = null,
    @SerializedName("result")
    val response: T? = null
)
