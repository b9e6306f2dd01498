package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category or subcategory of insurance; code names the insurance type of a subcategory.
 */
@Parcelize
data class InsuranceCategory(
    val id: String,
    val name: String,
    val code: String,
    val description: String?,
    val imagePath: String?,
    var isSelected: Boolean = false
) : Parcelable
