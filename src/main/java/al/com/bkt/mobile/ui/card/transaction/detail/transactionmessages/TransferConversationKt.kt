/*
 * Flattens a conversation response into one TransferConversation per message, in the response's
 * order. Both participants are mapped once. Each message takes the current customer's data when
 * its customer number equals the provider's id, and the other party's data otherwise.
 */
@file:JvmName("TransferConversationKt")

package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.transfers.chat.ConversationResponse
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.util.DateFormats

fun ConversationResponse.mapToTransferConversation(customerIdProvider: CustomerIdProvider): List<TransferConversation> {
    val messages = messages ?: emptyList()
    val customerInformationMapped = customerInformation?.toChatUserInformation()
    val otherCustomerInformationMapped = otherCustomerInformation?.toChatUserInformation()
    // Every item gets the response's oid as its id. For example, with customers A, A, B, the
    // first/last flags are true/false, false/true and true/true, marking where each run of
    // same-sender messages starts and ends.
    return messages.mapIndexed { currentIndex, message ->
        val firstMessage = message.customerNumber != messages.getOrNull(currentIndex - 1)?.customerNumber
        val lastMessage = messages.getOrNull(currentIndex + 1)?.customerNumber != message.customerNumber
        val me = customerIdProvider.getCustomerId() == message.customerNumber
        val selectedCustomerInformation = if (me) customerInformationMapped else otherCustomerInformationMapped
        TransferConversation(
            oid,
            selectedCustomerInformation,
            message.message.orEmpty(),
            formatStringDate(
                message.created,
                DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS.format,
                DateFormats.TRANSFER_MESSAGE_DATE_FORMAT.format
            ),
            firstMessage,
            lastMessage,
            me
        )
    }
}
