/*
 * Holds customer identity, and isRetailUser defaults to true only when companyNumber is null,
 * unless a value is passed explicitly.
 */
package al.com.bkt.mobile.data.model.profile

data class UserData(
    val customerNumber: String,
    val companyNumber: String?,
    val firstName: String,
    val isRetailUser: Boolean = (companyNumber == null)
)
