package al.com.bkt.mobile.data.model.profile

/**
 * The company of a business user: identityNumber is its tax number (NIPT).
 */
data class CompanyInformation(
    val companyNumber: String,
    val identityNumber: String?
)
