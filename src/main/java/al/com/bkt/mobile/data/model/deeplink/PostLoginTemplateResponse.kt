/*
 * Parcelable post-login template payload carrying a customer number, template name, action list
 * and a free-form dataset.
 */
package al.com.bkt.mobile.data.model.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PostLoginTemplateResponse(
    val customerNumber: String,
    val template: String,
    val action: List<Action>,
    val dataset: Map<String, @RawValue Any>,
): Parcelable
