package al.com.bkt.mobile.data.model.payment.uniref

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The institution a uniref (unique payment reference) pays.
 */
@Parcelize
data class UnirefDetailResponse(
    val institutionId: String,
    val institutionName: String,
    val institutionDescription: String
) : Parcelable
