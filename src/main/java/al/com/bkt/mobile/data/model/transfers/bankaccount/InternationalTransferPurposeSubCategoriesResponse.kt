/*
 * Key-value subcategories of an international transfer's purpose.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

import al.com.bkt.mobile.data.model.KeyValue

data class InternationalTransferPurposeSubCategoriesResponse(
    val purposeSubCategories: List<KeyValue>
)
