/*
 * Parcelable pre-login template payload; unlike the post-login one it has a communication type but
 * no dataset.
 */
package al.com.bkt.mobile.data.model.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreLoginTemplateResponse(
    val customerNumber: String,
    val communicationType: String,
    val template: String,
    val action: List<Action>
): Parcelable
