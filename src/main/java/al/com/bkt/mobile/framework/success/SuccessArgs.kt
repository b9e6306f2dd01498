/*
 * Bundles the title, description, animation, optional buttons, image, reference and warning values
 * for a success display into one Parcelable object.
 */
package al.com.bkt.mobile.framework.success

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so a new field is carried automatically;
 * only title and description are required.
 */
@Parcelize
data class SuccessArgs(
    val title: String,
    val description: String,
    val animationAsset: Animation = Animation.SUCCESS,
    val txtPrimaryBtn: String? = null,
    val txtTertiaryBtn: String? = null,
    val actionButtons: List<ActionButton>? = null,
    val imageDrawable: Int? = null,
    val infoText: String? = null,
    val bundle: Bundle? = null,
    val referenceNumber: String? = null,
    val transactionType: String? = null,
    val warningTitle: String? = null,
    val warningDescription: String? = null,
    val warningIcon: Int? = null,
) : Parcelable
