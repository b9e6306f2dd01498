/*
 * pay marks the state as loading, builds an HTML page in a viewModelScope coroutine and publishes
 * it in uiState for the WebView to load. On any failure it clears loading and emits ShowError with
 * the exception's message. The page is one POST form of hidden merchant, order, amount and card
 * fields, plus a script that submits it on load. uiState keeps the latest page for new collectors,
 * while uiEvent delivers each error once.
 */
package al.com.bkt.threedpay.ui

import al.com.bkt.threedpay.domain.model.CardModel
import al.com.bkt.threedpay.domain.model.ErrorModel
import al.com.bkt.threedpay.domain.model.StoreType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.jsoup.nodes.Document
import java.util.Locale
import java.util.UUID

/**
 * Builds the self-submitting 3-D Secure form that the dialog's WebView posts to the virtual POS
 * gate. The gate answers on OK_URL or FAIL_URL, which the WebView client tells apart by name.
 */
class ThreeDViewModel : ViewModel() {

    private val uiStateFlow = MutableStateFlow(ThreeDUiState())
    val uiState: StateFlow<ThreeDUiState> = uiStateFlow.asStateFlow()

    /**
     * The extra buffer slot lets emit return at once when a collector is slow; with no collector
     * the event is lost.
     */
    private val uiEventFlow = MutableSharedFlow<ThreeDUiEvent>(extraBufferCapacity = 1)
    val uiEvent: SharedFlow<ThreeDUiEvent> = uiEventFlow.asSharedFlow()

    fun pay(
        clientId: String,
        orderId: String,
        storeType: StoreType,
        amount: Double,
        cardModel: CardModel
    ) {
        uiStateFlow.value = ThreeDUiState(isLoading = true)
        viewModelScope.launch {
            // runCatching sends any exception from building the form to onFailure.
            runCatching { paymentForm(clientId, orderId, storeType, amount, cardModel) }
                .onSuccess { uiStateFlow.value = ThreeDUiState(html = it, isLoading = false) }
                .onFailure {
                    uiStateFlow.value = ThreeDUiState(isLoading = false)
                    uiEventFlow.emit(ThreeDUiEvent.ShowError(ErrorModel("-1", it.message)))
                }
        }
    }

    private fun paymentForm(
        clientId: String,
        orderId: String,
        storeType: StoreType,
        amount: Double,
        cardModel: CardModel
    ): String {
        // createShell makes an empty html, head and body skeleton whose base URI is the gate.
        val document = Document.createShell(GATE_URL)
        val form = document.body()
            .appendElement("form")
            .attr("method", "post")
            .attr("action", GATE_URL)
        // Locale.US with two decimals turns 1234.5 into "1234.50", with a dot on any device; rnd
        // is a new UUID for each form.
        mapOf(
            "clientid" to clientId,
            "oid" to orderId,
            "storetype" to storeType.value,
            "amount" to String.format(Locale.US, "%.2f", amount),
            "currency" to CURRENCY_ALL,
            "okUrl" to OK_URL,
            "failUrl" to FAIL_URL,
            "rnd" to UUID.randomUUID().toString(),
            "lang" to "en",
            "pan" to cardModel.cardNo,
            "Ecom_Payment_Card_ExpDate_Month" to cardModel.expireMonth,
            "Ecom_Payment_Card_ExpDate_Year" to cardModel.expireYear,
            "cv2" to cardModel.cvv,
        ).forEach { (name, value) ->
            form.appendElement("input")
                .attr("type", "hidden")
                .attr("name", name)
                .attr("value", value)
        }
        // The script posts the form as soon as the page loads, with no button to press.
        document.body().appendElement("script").appendText("document.forms[0].submit();")
        return document.outerHtml()
    }

    companion object {
        const val GATE_URL = "https://testvpos.asseco-see.com.tr/fim/est3Dgate"
        const val OK_URL = "https://gateway.example/threedpay/success"
        const val FAIL_URL = "https://gateway.example/threedpay/fail"
        // ISO 4217 numeric code of the Albanian lek
        private const val CURRENCY_ALL = "008"
    }
}
