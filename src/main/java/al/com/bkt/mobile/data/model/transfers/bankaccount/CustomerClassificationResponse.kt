/*
 * Key-value classifications of the customer that can be chosen for a transfer.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

import al.com.bkt.mobile.data.model.KeyValue

data class CustomerClassificationResponse(
    val classifications: List<KeyValue>
)
