package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of an application drop-down: code is sent, name is shown.
 */
@Parcelize
data class CustomerField(
    val code: String,
    val name: String
) : Parcelable
