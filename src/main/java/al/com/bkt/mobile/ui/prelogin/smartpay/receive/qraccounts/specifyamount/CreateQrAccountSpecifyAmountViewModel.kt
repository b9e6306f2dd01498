/*
 * Holds the ticket the amount steps edit, and turns it into a create ticket request whose result
 * is published through an event.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.data.model.smartpay.ticket.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.QrTicket
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import androidx.lifecycle.LiveData

/**
 * Shared by the specify amount steps: they fill qrTicketModel, and createTicket asks for the QR
 * of that amount on the ticket's account.
 */
class CreateQrAccountSpecifyAmountViewModel(
    private val repository: SmartPayRepository
) : BaseViewModel() {

    /**
     * Null until the activity sets it from its intent.
     */
    var qrTicketModel: QrTicketModel? = null

    private val createTicketEvent = SingleLiveEvent<QrTicket>()
    val createTicketLiveData: LiveData<QrTicket> = createTicketEvent

    fun createTicket() {
        // Without a ticket, no request is sent and no error is shown.
        val ticket = qrTicketModel ?: return
        // The request takes iban, amount and description as they are at this moment; e.g. an
        // amount set to 1500.0 by a step is sent as 1500.0. On failure a server response is
        // handled in preference to the exception, and with neither, nothing is handled.
        handleAsyncAndErrorIf(
            request = { repository.createTicket(CreateTicketRequest(ticket.iban, ticket.amount, ticket.description)) },
            onSuccess = { createTicketEvent.value = it },
            onError = { response, throwable ->
                if (response != null) handleError(response) else throwable?.let { handleError(it) }
            }
        )
    }
}
