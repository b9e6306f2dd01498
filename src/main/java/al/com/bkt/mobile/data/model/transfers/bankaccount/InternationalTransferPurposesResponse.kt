/*
 * Key-value purposes that an international transfer can be made for.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

import al.com.bkt.mobile.data.model.KeyValue

data class InternationalTransferPurposesResponse(
    val purposes: List<KeyValue>
)
