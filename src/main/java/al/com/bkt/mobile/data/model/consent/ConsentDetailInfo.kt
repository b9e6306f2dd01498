/*
 * Groups a nullable title with a nullable list of SpecificationInfo entries.
 */
package al.com.bkt.mobile.data.model.consent

data class ConsentDetailInfo(
    val title: String?,
    val details: List<SpecificationInfo>?
)
