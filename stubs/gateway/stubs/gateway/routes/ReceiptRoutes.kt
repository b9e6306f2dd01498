// Stand-in for the bank's API gateway (not part of the app): receipts as one-page PDF documents,
// written from the transaction or account in the state: ReceiptReportService.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.str
import java.util.Base64

object ReceiptRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/receipts/transaction") { call -> transactionReceipt(call, state, "receipt") }
        router.get("services/receipts/e-albania") { call -> transactionReceipt(call, state, "e-albania") }
        router.get("services/receipts/savings-account") { call -> accountReceipt(call, state, "savings-account") }
        router.get("services/receipts/new-account") { call -> accountReceipt(call, state, "new-account") }
    }

    private fun transactionReceipt(call: Call, state: GatewayState, kind: String): Reply {
        val reference = call.query("referenceNumber")
        val tx = state.list("transactions").firstOrNull { it.str("referenceNumber") == reference && it.str("customerNumber") in call.owners }
            ?: return Reply.notFound(call.text("error_not_found"))
        return receipt("$kind-$reference.pdf", fieldLines(tx, "referenceNumber", "accountNumber", "amount", "currency", "description", "date"))
    }

    private fun accountReceipt(call: Call, state: GatewayState, kind: String): Reply {
        val account = call.ownAccount(call.query("accountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        return receipt("$kind-${account.str("number")}.pdf", fieldLines(account, "number", "iban", "type", "currency", "openedDate", "balance"))
    }

    private fun fieldLines(item: JsonObject, vararg keys: String): List<String> = keys.map { "$it: ${item.str(it).orEmpty()}" }

    private fun receipt(name: String, lines: List<String>): Reply =
        Reply.ok(Json.obj("name" to name, "content" to Base64.getEncoder().encodeToString(pdf(lines))))

    /** A one-page PDF with the lines in Helvetica, top to bottom. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.joinToString("\n") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*" }
        val content = "BT /F1 11 Tf 14 TL 50 800 Td\n$text\nET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$content\nendstream"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            val offset = out.toString().toByteArray(Charsets.ISO_8859_1).size
            out.append("${i + 1} 0 obj\n$body\nendobj\n")
            offset
        }
        val xref = out.toString().toByteArray(Charsets.ISO_8859_1).size
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
