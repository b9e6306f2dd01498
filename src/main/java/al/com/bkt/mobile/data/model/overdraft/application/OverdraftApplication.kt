package al.com.bkt.mobile.data.model.overdraft.application

/**
 * One overdraft application of the customer: name is the product's name, applicationDate
 * yyyy-MM-dd.
 */
data class OverdraftApplication(
    val caseId: String? = null,
    val name: String? = null,
    val status: String? = null,
    val statusDescription: String? = null,
    val imagePath: String? = null,
    val requestedOverdraftLimit: Double? = null,
    val overdraftCurrency: String? = null,
    val applicationDate: String? = null
)
