/*
 * Describes one labelled key-value entry; every field, even the required flag, may be null.
 */
package al.com.bkt.mobile.data.model.consent

data class SpecificationInfo(
    val id: String?,
    val createdDate: String?,
    val key: String?,
    val value: String?,
    val label: String?,
    val isRequired: Boolean?,
    val valueType: String?
)
