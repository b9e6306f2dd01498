/*
 * An institution whose bills can be paid; customerInformations lists the identifiers it accepts
 * for its customers, and both lists may be null.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class BillInstitution(
    val id: String,
    val name: String,
    val shortName: String,
    val imagePath: String,
    val serviceCategory: String,
    val paymentStartDay: String,
    val paymentEndDay: String,
    val customerInformations: List<CustomerInformation>?,
    val extraFields: List<ExtraField>?
)
