// Stand-in for the bank's API gateway (not part of the app): one HTTP answer, in the app's BaseResponse envelope.
package stubs.gateway

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class Reply(val status: Int, val body: JsonElement?, val headers: Map<String, String> = emptyMap()) {

    companion object {
        fun ok(result: Any?, message: String = "Success"): Reply =
            Reply(200, envelope(200, message, "Success", result))

        fun error(status: Int, responseCode: Int, message: String, responseType: String = "Error", result: Any? = null): Reply =
            Reply(status, envelope(responseCode, message, responseType, result))

        fun confirmation(message: String, result: Any? = null): Reply =
            error(400, 1517, message, "ConfirmationRequired", result)

        /** A business user's order waits for an authorizer: the app reads responseType "ApprovalRequired". */
        fun approval(message: String, result: Any? = null): Reply = Reply(200, envelope(200, message, "ApprovalRequired", result))

        fun unauthorized(message: String = "Unauthorized"): Reply = error(401, 401, message)

        fun notFound(message: String): Reply = error(404, 404, message)

        fun badRequest(message: String): Reply = error(400, 400, message)

        fun raw(status: Int, body: JsonElement): Reply = Reply(status, body)

        fun envelope(code: Int, message: String, type: String, result: Any?): JsonObject =
            Json.obj("responseCode" to code, "responseMessage" to message, "responseType" to type, "result" to result)
    }
}
