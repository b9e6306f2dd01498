/*
 * Pairs company details with the corporate customer's details into one profile value, neither
 * nullable.
 */
package al.com.bkt.mobile.data.model.profile

data class CorporateProfileInformation(
    val companyInformation: CompanyInformation,
    val customerInformation: CorporateCustomerInformation,
)
