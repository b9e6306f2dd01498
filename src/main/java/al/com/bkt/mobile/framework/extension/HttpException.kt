package al.com.bkt.mobile.framework.extension

import al.com.bkt.mobile.framework.BaseResponse
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * Reads the error body as a [BaseResponse]; null when there is none or it is not one. The body is
 * peeked, not consumed, so it can be read again.
 */
@Suppress("UNCHECKED_CAST")
fun <T> HttpException.toBaseResponse(): BaseResponse<T>? = try {
    response()?.errorBody()?.source()?.peek()?.readUtf8()
        ?.takeIf { it.isNotBlank() }
        ?.let { Gson().fromJson(it, BaseResponse::class.java) as BaseResponse<T>? }
} catch (e: Exception) {
    null
}

@JvmName("toAnyBaseResponse")
fun HttpException.toBaseResponse(): BaseResponse<*>? = toBaseResponse<Any>()
