package al.com.bkt.mobile.testing

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.TokenProvider
import com.google.gson.JsonParser
import org.koin.core.context.GlobalContext
import stubs.gateway.GatewayServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * A signed-in session as the app keeps it after sign-in: the token pair the gateway stand-in issues
 * for the customer's password, in the app's TokenProvider, and the customer number in its
 * CustomerIdProvider. Call it once BKTSmartApp has started Koin, before the screen opens.
 */
object SignedIn {

    fun signIn(gateway: GatewayServer, customerNumber: String = "1000001", password: String = "Test1234") {
        val form = listOf("grant_type" to "password", "username" to customerNumber, "password" to password)
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL(gateway.baseUrl + "v1/oauth/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        val tokens = connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
        val koin = GlobalContext.get()
        with(koin.get<TokenProvider>()) {
            putAccessToken(tokens.get("access_token").asString)
            putRefreshToken(tokens.get("refresh_token").asString)
            setHandshake(true)
        }
        koin.get<CustomerIdProvider>().putCustomerId(customerNumber)
    }
}
