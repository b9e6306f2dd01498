package al.com.bkt.mobile.data.model.pension.newpension

/**
 * A pension contract of the customer, as the gateway lists it.
 */
data class Pension(
    val customerNumber: String?,
    val contractNumber: String?,
    val contractType: String?,
    val contractTypeName: String?,
    val companyId: String?,
    val companyName: String?,
    val planId: String?,
    val planName: String?,
    val paymentType: String?,
    val paymentTypeName: String?,
    val amount: Double?,
    val currency: String?,
    val accountNumber: String?,
    val startDate: String?,
    val label: String?,
    val personalQuota: Double?,
    val employerQuota: Double?,
    val quotaPrice: Double?,
    val moneyIn: Double?,
    val status: String?,
    val lastModified: String?,
    val smallCompanyImage: String?,
    val mediumCompanyImage: String?,
    val bigCompanyImage: String?,
    val smallOfferImage: String?,
    val mediumOfferImage: String?,
    val bigOfferImage: String?,
    val name: String?,
    val lastName: String?,
    val birthDay: String?,
    val ssn: String?,
    val phoneNumber: String?,
    val address: String?,
    val description: String?,
    val city: String?,
    val fatherName: String?
)
